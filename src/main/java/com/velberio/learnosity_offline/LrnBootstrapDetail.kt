/*
 * Pairs an assignment request with its Learnosity signature; either may be null.
 */
package com.velberio.learnosity_offline

import com.velberio.data.LearnositySignature
import com.velberio.data.assignmentinit.AssignmentRequest

data class LrnBootstrapDetail(
    val activity: AssignmentRequest?,
    val securityObject: LearnositySignature?
) {
}
