/*
 * Holds nullable session data alongside a nullable list of question responses.
 */
package com.velberio.data.assignmentsessionstuff

data class SessionDetail(
    val sessionData: SessionData?,
    val questionResponsesList: ArrayList<AssignmentQuestionResponses>?
)
