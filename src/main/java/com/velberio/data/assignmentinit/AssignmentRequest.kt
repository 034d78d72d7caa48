/*
 * Carries one assignment session's request fields, with the state read from the JSON key "state".
 * The session id, type, state, template and config fields are mutable so callers can change them
 * in place.
 */
package com.velberio.data.assignmentinit

import com.google.gson.annotations.SerializedName

data class AssignmentRequest(
    var session_id: String?,
    val retrieve_tags: Boolean?,
    var type: String?,
    val saveAssessmentNav: Boolean?,
    val features: RequestFeatures?,
    val user_id: String?,
    val name: String?,
    val activity_id: String?,
    @SerializedName("state")
    var assignmentState: String?,
    var activity_template_id: String?,
    val rendering_type: String?,
    var config: RequestConfig?,
    var defaultBreadcrumb: RequestBreadcrumb?,

    var items: ArrayList<Any>? = ArrayList()
) {
    /**
     * This check is case-sensitive, unlike the resume check in AssignmentInit, so "Initial" or a
     * null state gives false.
     */
    val isAssignmentStateInitial get() = assignmentState == AssignmentState.INITIAL.value
}
