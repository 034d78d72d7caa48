/*
 * Pairs a signature string with its accompanying date string.
 */
package com.velberio.data

data class HmacSignatureData(
    val signature: String,
    val date: String
)
