/*
 * Lists the assignment categories, each with a label string and an item color.
 */
package com.velberio.home

import com.velberio.R

enum class AssignmentListCategory(val labelResId: Int, val assignmentListingItem_colorResId: Int) {

    DUE_SOON(R.string.label_due_soon, R.color.assignment_list_item_red),

    OVERDUE(R.string.label_overdue, R.color.assignment_list_item_grey)

}
