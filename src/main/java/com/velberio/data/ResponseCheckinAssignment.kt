/*
 * Holds a check-in reply with a nullable checkout flag and an assignment id.
 */
package com.velberio.data

data class ResponseCheckinAssignment(
    val checkoutStatus: Boolean?,
    val assignmentId: String?
)
