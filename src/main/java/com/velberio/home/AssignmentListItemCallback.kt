/*
 * Lets list items trigger assignment actions and check network connectivity.
 */
package com.velberio.home

import com.velberio.data.Assignment

interface AssignmentListItemCallback {

    fun performActionOnAssignment(assignment: Assignment, assignmentListAction: String)

    fun isConnectedToNetwork(): Boolean
}
