/*
 * Holds parallel nullable lists of encoded form field names and values.
 */
package com.velberio.data.source.remote.retrofit

data class PostReqBody(
    val encodedNames: List<String>?,
    val encodedValues: List<String>?
)
