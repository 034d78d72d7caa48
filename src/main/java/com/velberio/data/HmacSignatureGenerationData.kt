/*
 * Bundles a request method type, an API endpoint and a string-to-string map.
 */
package com.velberio.data

data class HmacSignatureGenerationData(
    val requestMethodType: String,
    val apiEndPoint: String,
    val map: Map<String, String>
)
