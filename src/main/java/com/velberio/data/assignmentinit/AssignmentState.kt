/*
 * Lists the two assignment states as the lowercase strings that requests store.
 */
package com.velberio.data.assignmentinit

enum class AssignmentState(val value: String) {
    RESUME("resume"),
    INITIAL("initial")

}
