/*
 * Holds one session's identifiers, question list and push flag; course_id defaults to "none",
 * metadata to null and submit to false.
 */
package com.velberio.data.assignmentsessionstuff

data class SessionData(
    val session_id: String?,
    val user_id: String?,
    val activity_id: String?,
    val activity_name: String?,
    val consumer_key: String?,
    val course_id: String = "none",
    val questions: ArrayList<String>?,
    var needs_pushing: String,
    var metadata: Any? = null,
    var submit: Boolean = false,
)
