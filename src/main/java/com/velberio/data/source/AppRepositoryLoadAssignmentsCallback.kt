/*
 * Handles the result of fetching the assignment list. On error it logs the message, lets the
 * repository check for token expiry, and publishes both a task error status and a page-loading
 * status. On success it hands the list to LoadAssignmentsSuccess on an IO thread.
 */
package com.velberio.data.source

import com.velberio.data.Assignment
import com.velberio.data.PagedLoadingStatus
import com.velberio.data.Task
import com.velberio.data.TaskStatus
import com.velberio.data.source.remote.RemoteDataSourceCallback
import com.velberio.utils.ioThread
import com.velberio.utils.notifyUserWithLog

class AppRepositoryLoadAssignmentsCallback(internal val repository: AppRepository,
                                           private val isRefreshing: Boolean) :
    RemoteDataSourceCallback<List<Assignment>> {
    override fun onError(msg: String) {
        notifyUserWithLog(msg = "Assignment List Error $msg")
        repository.checkForTokenExpireAndInActiveCurrentUser(msg)
        repository.changeTaskStatus(TaskStatus.error(Task.ASSIGNMENT_LISTING, msg))
        // Only a first load, not a refresh, passes the error message into the page status.
        if(!isRefreshing) {
            repository.updatePageLoadingStatus(AppRepository.ID_ASSIGNMENT_LIST,
                PagedLoadingStatus.ERROR, errorMsg = msg)
        }else{
            // a failed refresh leaves the list marked as loaded
            repository.updatePageLoadingStatus(AppRepository.ID_ASSIGNMENT_LIST,
                PagedLoadingStatus.LOADED)
        }
    }

    override fun onSuccess(t: List<Assignment>) {
        // LoadAssignmentsSuccess receives this callback, through which it can read the internal
        // repository.
        ioThread(LoadAssignmentsSuccess(this, t))
    }

}
