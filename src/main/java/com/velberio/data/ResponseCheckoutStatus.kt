/*
 * Holds a checkout status reply, which defaults to false and an empty status string.
 */
package com.velberio.data

data class ResponseCheckoutStatus(
    val checkoutStatus: Boolean? = false,
    val assignmentStatus: String = ""
)
