/*
 * Wraps an untyped list of sessions that is empty by default but nullable.
 */
package com.velberio.data

import java.util.ArrayList

data class AssignmentUserSession(
    val sessions: ArrayList<Any>? = arrayListOf()
)
