/*
 * Holds home activity state: whether the notification dot shows, which home content is selected
 * (it starts as "Assignment list"), a paged assignment list that uses the caller's boundary
 * callback, and the due-soon and overdue counts. The dot visibility is derived from the
 * repository's notification count.
 */
package com.velberio.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.velberio.base.BaseViewModel
import com.velberio.data.Assignment

class HomeActivityViewModal(application: Application) : BaseViewModel(application) {

    private val notificationCountLivedata: LiveData<Int> by lazy { appRepository.getNotificationCountLivedata() }

    /**
     * For example, a count of 3 maps to true, while 0 or null maps to false.
     */
    val notificationDotVisibilityLivedata: LiveData<Boolean> by lazy { Transformations.map(notificationCountLivedata) { it != null && it > 0 } }

    val selectedHomeContentTypeLivedata: LiveData<SelectedHomeContent> by lazy { MutableLiveData<SelectedHomeContent>().apply { postValue(SelectedHomeContent("Assignment list")) } }

    private val notificationDotState: NotificationDotState by lazy { NotificationDotState() }

    var notificationSettingDialogDisplayed: Boolean = false

    fun getAssignmentPagedListData(boundaryCallback: AssignmentListBoundaryCallback): LiveData<PagedList<Assignment>> {
        // Throws NullPointerException when the repository returns no data source; each call builds
        // a new LiveData.
        return (appRepository.getAssignmentDataSource()?: throw NullPointerException()).toLiveData(config = pageListConfig, boundaryCallback = boundaryCallback)
    }

    fun changeHomeContainer(selectedHomeContent: SelectedHomeContent) {
        // Matching selectedContent means nothing is posted, so observers are not notified again.
        // This reads value, which may not yet show a pending postValue.
        if (selectedHomeContentTypeLivedata.value?.selectedContent == selectedHomeContent.selectedContent) return
        (selectedHomeContentTypeLivedata as MutableLiveData<SelectedHomeContent>).postValue(selectedHomeContent)
    }

    fun onDueCountUpdate(count: Int) {
        // Each count setter stores its field and then runs updateNotificationDotState.
        notificationDotState.duesoonCount = count
        updateNotificationDotState()
    }

    fun onOverdueCountUpdate(count: Int) {
        notificationDotState.overDueCount = count
        updateNotificationDotState()
    }

    private fun updateNotificationDotState() {
    }
}
