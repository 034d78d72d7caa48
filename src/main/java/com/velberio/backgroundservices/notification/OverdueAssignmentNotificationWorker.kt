/*
 * Posts one notification for each overdue assignment the repository reports, then updates the
 * repository's records and reschedules through checkAndResheduleNotificationWorker(true). doWork
 * builds an AppRepository from the application instance and calls checkAndThrowNotification. That
 * method queries with the current date-time and logs the count. Only when notifications are
 * enabled does it read the stored notification id, post one notification per item with consecutive
 * ids and save the next id. Every listed id is passed to updateNotificationShootStatusOfAll either
 * way.
 */
package com.velberio.backgroundservices.notification

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.velberio.BimApplication
import com.velberio.R
import com.velberio.data.source.AppRepository
import com.velberio.utils.NotificationDetails
import com.velberio.utils.convertDate
import com.velberio.utils.getTodayOrCurrentDateTime
import com.velberio.utils.notifyUserWithLog
import com.velberio.utils.shootNotificationForAssignmentStatus

class OverdueAssignmentNotificationWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {
    /**
     * Returns success even when BimApplication.instance is null, so a missing application causes
     * no retry.
     */
    override fun doWork(): Result {
        val application = BimApplication.instance
        if (application != null) {
            val appRepository = AppRepository(application)
            checkAndThrowNotification(appRepository, application.applicationContext)
        }
        return Result.success()
    }

    private fun checkAndThrowNotification(appRepository: AppRepository, applicationContext: Context) {
        val notificationDetailList = appRepository.getAllOverdueAssignmentsNotificationDetail(
            getTodayOrCurrentDateTime(true)
        )
        if (notificationDetailList.isNotEmpty())
            notifyUserWithLog(
                "NOTIFICATION",
                "due soon List ${notificationDetailList.size} ${notificationDetailList[0]}"
            )
        else
            notifyUserWithLog("NOTIFICATION", "due soon List empty ${notificationDetailList.size} ")

        if (appRepository.isNotificationEnable) {
            // Unlike the due-soon worker, the id is read and saved only inside this branch, so the
            // stored id is left untouched when notifications are off.
            var notificationId = appRepository.getNotificationId(false)
            notificationDetailList.forEach { it ->
                val title =
                    applicationContext.getString(R.string.label_assignment_overdue)
                val body =
                    applicationContext.getString(R.string.label_assignment_notification_format_label,
                        it.assignmentName,
                        convertDate(it.ass_dueTime.toLong()))
                shootNotificationForAssignmentStatus(
                    applicationContext, NotificationDetails(
                        title,
                        body,
                        R.drawable.ic_notification,
                        notificationId
                    )
                )
                // Three overdue items starting at id 12 use ids 12, 13 and 14, and
                // updateNotificationId then stores 15.
                notificationId++
            }
            appRepository.updateNotificationId(notificationId)
        }
        // Runs outside the enabled check, so every listed item is passed on even when nothing was
        // posted.
        appRepository.updateNotificationShootStatusOfAll(notificationDetailList.map { notificationDetail ->
            notificationDetail.id
        })
        appRepository.checkAndResheduleNotificationWorker(true)
    }
}
