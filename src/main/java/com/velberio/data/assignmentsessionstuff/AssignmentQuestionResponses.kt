package com.velberio.data.assignmentsessionstuff

/**
 * Every field is nullable and question and response are typed Any, so parsed content can be of any
 * shape and callers must check for null and cast before use.
 */
data class AssignmentQuestionResponses(
    val id: String?,
    val user_id: String?,
    val response_id: String?,
    val type: String?,
    val question: Any?, // WTF IT CAN BE ANYTHING?!
    val response: Any?, // WTFFFFFFF IT CAN BE ANY FUCKING THING??????
    val creation_date: String?,
    val mod_date: String?,
    val persist_until: String?,
    var pushed_once: Boolean?,
    var needs_pushing: String?,
    var order: String?,
    var consumer_key: String?,
    var session_id: String?
)
