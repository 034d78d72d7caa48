/*
 * Receives paged-list boundary events for assignments; each override only calls the base
 * implementation, so no extra loading happens here.
 */
package com.velberio.home

import androidx.paging.PagedList
import com.velberio.data.Assignment
import com.velberio.data.source.AppRepository

class AssignmentListBoundaryCallback(
    val appRepository: AppRepository
) : PagedList.BoundaryCallback<Assignment>() {

    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
    }

    override fun onItemAtEndLoaded(itemAtEnd: Assignment) {
        super.onItemAtEndLoaded(itemAtEnd)
    }

    override fun onItemAtFrontLoaded(itemAtFront: Assignment) {
        super.onItemAtFrontLoaded(itemAtFront)
    }
}
