/*
 * Holds a job call's HTTP status code and raw body, both nullable.
 */
package com.velberio.data

data class JobResponseBody (
    val statusCode : Int?,
    val body : String?
)
