/*
 * Wraps an untyped list of question responses that is empty by default but nullable.
 */
package com.velberio.data

import java.util.ArrayList

data class AssignmentUserResponses(
    val questionResponses: ArrayList<Any>? = arrayListOf()
)
