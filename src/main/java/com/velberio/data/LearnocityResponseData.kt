/*
 * Wraps a list of LearnocityResponse entries as the data field.
 */
package com.velberio.data

data class LearnocityResponseData(
    val data : List<LearnocityResponse>
)
