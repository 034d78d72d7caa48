/*
 * Wraps the request and signature read from the JSON key "learnosity". It reads the session id,
 * activity template id and resume state from the request, and writes state changes back into that
 * request in place.
 */
package com.velberio.data.assignmentinit

import com.google.gson.annotations.SerializedName

data class AssignmentInit(
    @SerializedName("learnosity")
    val assignmentInfo: AssignmentInfo
) {
    /**
     * Returns an empty string when the request or its session id is null.
     */
    fun getAssignmentSessionId() = assignmentInfo.request?.session_id ?: ""

    /**
     * The match ignores case, and a null request or state gives false because null never equals
     * "resume".
     */
    fun isAssignmentIsInResumeState() =
        assignmentInfo.request?.assignmentState.equals(AssignmentState.RESUME.value, true)

    fun getAssignmentActivityId() = assignmentInfo.request?.activity_template_id ?: ""

    fun changeAssignmentInitializationState(assignmentState: AssignmentState) {
        // This stores the lowercase value; it does nothing when the request is null.
        assignmentInfo.request?.assignmentState = assignmentState.value
    }
}
