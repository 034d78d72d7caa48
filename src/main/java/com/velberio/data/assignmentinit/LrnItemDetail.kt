/*
 * Carries an item's id, reference and organisation id, each nullable.
 */
package com.velberio.data.assignmentinit

data class LrnItemDetail(
    val id: String?,
    val reference: String?,
    val organisation_id: String?
)
