/*
 * Holds optional feature switches; only desmos has a default, false, and only desmos can be
 * reassigned.
 */
package com.velberio.data.assignmentinit

data class RequestFeatures(
    val calculator: Boolean?,
    val liveTutor: Boolean?,
    val needHelp: Boolean?,
    var desmos: Boolean? = false,
    val checkLimit: Int?,
    val releaseRev: Boolean?
)
