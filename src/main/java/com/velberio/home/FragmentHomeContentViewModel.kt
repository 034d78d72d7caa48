/*
 * Serves a home list grouped by assignment category. The adapter callback asks for each category's
 * paged list and item count; both are built from appRepository on the first request and cached by
 * category name, so later requests get the same LiveData. The view model also records the first
 * visible list position and publishes the first visible category. onPullToRefreshSuccess empties
 * both caches, so the next requests build new LiveData from the repository.
 */
package com.velberio.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.velberio.base.BaseViewModel
import com.velberio.data.Assignment
import com.velberio.data.AssignmentActionStatus

class FragmentHomeContentViewModel(application: Application) : BaseViewModel(application), AssignmentListCategoryAdapterCallback {

    private val assignmentListBoundaryCallback by lazy { AssignmentListBoundaryCallback(appRepository) }

    /**
     * Keyed by the enum name; entries stay until onPullToRefreshSuccess clears the map.
     */
    private val assignmentCategoryPagedListLivedataMap: MutableMap<String, LiveData<PagedList<Assignment>>> by lazy { mutableMapOf<String, LiveData<PagedList<Assignment>>>() }

    private val assignmentCategoryContentCountLivedataMap: MutableMap<String, LiveData<Int>> by lazy { mutableMapOf<String, LiveData<Int>>() }

    /**
     * Starts at 0, so until a change method runs, isFirstVisiblePosition is true only for position
     * 0.
     */
    private var firstVisibleItemPosition: Int = 0

    /**
     * Exposed as read-only, but changeFirstVisibleCategory casts it back to MutableLiveData to
     * write it, and it may write null.
     */
    val currentFirstVisibleAssignmentListCategoryLivedata: LiveData<AssignmentListCategory> by lazy {
        MutableLiveData<AssignmentListCategory>()
    }

    var netoworkConnectivityLiveData: LiveData<Boolean> = MutableLiveData<Boolean>()

    val internetConnectivityLiveData: MutableLiveData<Int>?

    // Only categories that currently have content are listed
    val assignmentCategoryListLivedata: MutableLiveData<List<AssignmentListCategory>> by lazy {
        MutableLiveData<List<AssignmentListCategory>>().apply {
            // Counts are read once, on first access, and later count changes do not rebuild this
            // list; because the value goes through postValue, it can still be null right after
            // that first access.
            postValue(AssignmentListCategory.values().filter { appRepository.getAssignmentCategoryContentCount(it) > 0 })
        }
    }

    init {
        internetConnectivityLiveData = MutableLiveData<Int>()
    }

    override fun getAssignmentPagedListLivedata(assignmentListCategory: AssignmentListCategory): LiveData<PagedList<Assignment>> {
        // For example, the first call for a category misses the map, builds LiveData with
        // pageListConfig and stores it; a second call for that category returns the same instance,
        // so observers are not handed a new paged list.
        return assignmentCategoryPagedListLivedataMap[assignmentListCategory.name]
                ?: appRepository
                        .getAssignmentDataSource(assignmentListCategory)
                        .toLiveData(config = pageListConfig).apply {
                            assignmentCategoryPagedListLivedataMap[assignmentListCategory.name] = this
                        }
    }

    override fun getAssignmentCategoryCountlivedata(assignmentListCategory: AssignmentListCategory): LiveData<Int> {
        // Same look-up-then-store pattern as the paged lists, with a separate map.
        return assignmentCategoryContentCountLivedataMap[assignmentListCategory.name] ?: appRepository.getAssingmentCategoryContentCountLivedata(assignmentListCategory).apply {
            assignmentCategoryContentCountLivedataMap[assignmentListCategory.name] = this
        }
    }

    /**
     * Stores the position and publishes the category on currentFirstVisibleAssignmentListCategoryLivedata.
     */
    fun changeFirstVisibleCategory(position: Int, assignmentListCategory: AssignmentListCategory?) {
        firstVisibleItemPosition = position
        (currentFirstVisibleAssignmentListCategoryLivedata as MutableLiveData<AssignmentListCategory?>).value = assignmentListCategory
    }

    fun changeCurrentVisibleItemPosition(position: Int) {
        firstVisibleItemPosition = position
    }

    override fun isFirstVisiblePosition(position: Int): Boolean {
        return position == firstVisibleItemPosition
    }

    fun getCurrentFirstVisiblePosition(): Int {
        return firstVisibleItemPosition
    }

    fun updateAssignmentActionStatus(assignment: Assignment, assignmentActionStatus: AssignmentActionStatus, errorMsg: String = "") {
        appRepository.updateAssignmentActionStatus(assignment, assignmentActionStatus)
    }

    fun updateAssignmentActionStatus(assignmentId: String, assignmentActionStatus: AssignmentActionStatus) {
        appRepository.updateAssignmentActionStatus(assignmentId, assignmentActionStatus)
    }

    fun onPullToRefreshSuccess() {
        // Observers that already hold the old LiveData keep it; only later look-ups get fresh
        // ones.
        assignmentCategoryPagedListLivedataMap.clear()
        assignmentCategoryContentCountLivedataMap.clear()
    }

    fun watchDownloadUploadFailItems(): LiveData<Assignment> {
        return appRepository.watchDownloadUploadFailItems()
    }

    fun watchUploadFailItems(): LiveData<Assignment> {
        return appRepository.watchUploadFailItems()
    }
}
