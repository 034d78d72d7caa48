/*
 * Holds a nullable status flag, numeric code and message, so any may be absent.
 */
package com.velberio.data.assiognmentsubmission

data class LearnosityResponseDetail(
    val status: Boolean?, val code: Int?, val message: String?
)
