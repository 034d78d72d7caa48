/*
 * Holds one response's nullable status text and LearnocityResponseResult results.
 */
package com.velberio.data

data class LearnocityResponse (
    val status : String?,
    val results : LearnocityResponseResult?
)
