/*
 * Wraps a nullable list of question response records into one response object.
 */
package com.velberio.data.assignmentsessionstuff

data class AssignmentSessionDataResponse(
    val data: List<AssignmentQuestionResponses>?,
)
