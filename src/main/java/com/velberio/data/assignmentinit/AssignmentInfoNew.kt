/*
 * Holds the same two nullable values as AssignmentInfo, with the signature first.
 */
package com.velberio.data.assignmentinit

import com.velberio.data.LearnositySignature

data class AssignmentInfoNew(var security: LearnositySignature?, val request: AssignmentRequest?)
