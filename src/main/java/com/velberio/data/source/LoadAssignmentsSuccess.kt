/*
 * Applies a loaded assignment list to the local database. An empty list stops the due-soon and
 * overdue workers and clears this user's assignments and unsent notifications. A non-empty list
 * gets its dates set, is inserted, prunes stale rows and reschedules notifications. Both paths
 * then mark the listing task and the list page as loaded.
 */
package com.velberio.data.source

import com.velberio.data.Assignment
import com.velberio.data.PagedLoadingStatus
import com.velberio.data.Task
import com.velberio.data.TaskStatus
import com.velberio.utils.stopAssignmentDueSoonWorker
import com.velberio.utils.stopAssignmentOverDeueWorker

internal class LoadAssignmentsSuccess(
    private val callback: AppRepositoryLoadAssignmentsCallback,
    private val assignments: List<Assignment>
) : () -> Unit {

    override fun invoke() {
        when {
            // An empty server list means this user has no assignments, so local copies and pending
            // reminders are removed.
            assignments.isEmpty() -> {

                stopAssignmentDueSoonWorker()
                stopAssignmentOverDeueWorker()

                // delete all assignments
                val userId = callback.repository.getUserId()
                callback.repository.localDB.assignmentDao().deleteAll(userId)
                callback.repository.localDB.assignmentNotificationDetailDao()
                    .delAllNotShootedNotificationOfUser(userId)
            }
            else -> {
                // Dates are set with the server time zone before the insert, so the stored rows
                // hold the computed values.
                val serverTimeZone = callback.repository.getServerTimeZone()
                assignments.forEach { assignment ->
                    assignment.assignmentDetail?.setupStartAndEndDateValue(serverTimeZone)
                }

                // map changes the same Assignment objects in place; the filter then drops any that
                // canInsertAssignmentInDb rejects.
                callback.repository.localDB.assignmentDao().insert(assignments.map {
                    it.isNetworkConnected = true
                    it
                }.filter {
                    callback.repository.canInsertAssignmentInDb(it)
                })
                // This gets the full list, so assignments skipped by the filter still count as
                // present on the server.
                callback.repository.checkAndDeleteAssignmentsFromDb(assignments)
                callback.repository.calculateNotificationTimeAndScheduleWorker()
            }
        }
        // This runs in both branches, so loading indicators clear even when the list is empty.
        callback.repository.changeTaskStatus(TaskStatus.loaded(Task.ASSIGNMENT_LISTING))
        callback.repository
            .updatePageLoadingStatus(AppRepository.ID_ASSIGNMENT_LIST, PagedLoadingStatus.LOADED)
    }

}
