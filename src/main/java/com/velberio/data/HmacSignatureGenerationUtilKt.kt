@file:JvmName("HmacSignatureGenerationUtilKt")

package com.velberio.data

/**
 * Request method names put first in the signed data string and compared in generateSignature.
 */
const val REQUEST_METHOD_TYPE_GET = "GET"

const val REQUEST_METHOD_TYPE_POST = "POST"
