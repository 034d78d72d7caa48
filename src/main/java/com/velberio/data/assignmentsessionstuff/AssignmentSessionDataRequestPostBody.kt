/*
 * Bundles a nullable signature with an action that defaults to "get" and a default user request.
 */
package com.velberio.data.assignmentsessionstuff

import com.velberio.data.LearnositySignature

data class AssignmentSessionDataRequestPostBody
  (val security: LearnositySignature?,
    private val action: String = "get",
    val usrequest: UserRequest = UserRequest())
