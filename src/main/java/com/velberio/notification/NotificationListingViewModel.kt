/*
 * Keeps an in-memory list of notifications and republishes it through updateListAdapter after
 * every change. Batches from the repository's live data are merged in by id, with no duplicates,
 * and sorted newest shootTime first. Removing one item or clearing all edits the local list and
 * posts it first, then deletes in the repository.
 */
package com.velberio.notification

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velberio.base.BaseViewModel
import com.velberio.data.source.AssNotificationDetail
import com.velberio.utils.getTodayOrCurrentDateTime

class NotificationListingViewModel(application: Application) : BaseViewModel(application) {

    val currentTime: Long by lazy {
        getTodayOrCurrentDateTime(true)
    }

    /**
     * Typed as LiveData but backed by a MutableLiveData that starts as an empty list, so
     * updateList can cast it back and post to it.
     */
    val updateListAdapter: LiveData<List<AssNotificationDetail>> by lazy {
        MutableLiveData<List<AssNotificationDetail>>().apply { value = ArrayList() }
    }

    val notificationListLivedata: LiveData<List<AssNotificationDetail>> by lazy {
        appRepository.getShootedNotificationListLivedata()
    }

    private val existingNotificationList: ArrayList<AssNotificationDetail> by lazy {
        ArrayList<AssNotificationDetail>()
    }

    /**
     * position must be a valid index into the local list, or removeAt throws; the item's id is
     * read from the removed element.
     */
    fun removeItemFromList(position: Int): String {
        val item = existingNotificationList.removeAt(position)
        updateList()
        appRepository.deleteNotification(item.id)
        return ""
    }

    fun clearAllNotifications() {
        existingNotificationList.clear()
        updateList()
        appRepository.deleteAllNotification()
    }

    /**
     * Example: local ids [1,2] and incoming [2,3] append only 3; incoming [1,2] returns early with
     * no post and no repository call.
     */
    fun checkAndUpdateExitingList(list: List<AssNotificationDetail>) {

        if (list.isEmpty()) {
            return
        }

        val existingIds: List<Int>
        val newItems: List<AssNotificationDetail>?
        if (existingNotificationList.isEmpty()) {
            existingNotificationList.addAll(list)
        } else {
            existingIds = existingNotificationList.map { it.id }
            newItems = list.filter { !existingIds.contains(it.id) }
            if (newItems.isEmpty())
                return else existingNotificationList.addAll(newItems)
        }

        if (existingNotificationList.size > 1)
            existingNotificationList.sortByDescending {
                it.shootTime
            }

        updateList()
        // Every id now in the local list is passed on, not only the newly added ones.
        appRepository.updateNotificationViewStatusofAll(existingNotificationList.map { it.id })
    }

    /**
     * postValue delivers on the main thread, so callers on any thread can use this.
     */
    private fun updateList() {
        (updateListAdapter as MutableLiveData<List<AssNotificationDetail>>).postValue(existingNotificationList)
    }
}
