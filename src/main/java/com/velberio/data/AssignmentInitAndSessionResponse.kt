/*
 * Pairs assignment init data with an optional session response and session data, both null by
 * default.
 */
package com.velberio.data

import com.velberio.data.assignmentinit.AssignmentInit
import com.velberio.data.assignmentsessionstuff.AssignmentQuestionResponses
import com.velberio.data.assignmentsessionstuff.SessionResponse
import java.util.ArrayList

data class AssignmentInitAndSessionResponse(
    val assignmentInit: AssignmentInit,
    val sessionResponse: SessionResponse? = null,
    var sessionData: ArrayList<AssignmentQuestionResponses>? = null
) {
    /**
     * Declared outside the constructor, so equals ignores it and copy resets it to empty.
     */
    var jobRef = ""
}
