/*
 * Holds a checkout job reply with an untyped response body and a job reference.
 */
package com.velberio.data

data class ResponseCheckoutAssignment(
    val job_response_body: Any?,
    val job_reference: String?
)
