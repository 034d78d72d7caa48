/*
 * Lists the four states an assignment can be in.
 */
package com.velberio.data

enum class AssignmentStatus {
    COLLECTED,
    NOT_STARTED,
    LOCKED,
    IN_PROGRESS
}
