/*
 * Pairs an optional assignment request with a nullable signature that can be replaced.
 */
package com.velberio.data.assignmentinit

import com.velberio.data.LearnositySignature

data class AssignmentInfo(
    val request: AssignmentRequest?,
    var security: LearnositySignature?
)
