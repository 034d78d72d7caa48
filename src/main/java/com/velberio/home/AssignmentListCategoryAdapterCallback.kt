package com.velberio.home

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.velberio.data.Assignment

/**
 * Supplies the per-category LiveData the adapter observes on each bind.
 */
interface AssignmentListCategoryAdapterCallback {
    fun isFirstVisiblePosition(position: Int):Boolean

    fun getAssignmentPagedListLivedata(assignmentListCategory: AssignmentListCategory): LiveData<PagedList<Assignment>>

    fun getAssignmentCategoryCountlivedata(assignmentListCategory: AssignmentListCategory): LiveData<Int>
}
