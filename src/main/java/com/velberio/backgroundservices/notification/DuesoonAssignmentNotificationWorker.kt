/*
 * Posts one notification for each due-soon assignment the repository reports, then updates the
 * repository's records and asks it to reschedule the notification worker. WorkManager calls
 * doWork, which builds an AppRepository from the application instance and hands it to
 * checkAndThrowNotification. That method queries with the current date-time, logs the result and,
 * only when notifications are enabled, posts the notifications with consecutive ids. After that it
 * saves the next id, passes every listed id to updateNotificationShootStatusOfAll and calls
 * checkAndResheduleNotificationWorker(false).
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

class DuesoonAssignmentNotificationWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {
    /**
     * Returns Result.success even when BimApplication.instance is null, so WorkManager never
     * retries this run.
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
        val notificationDetailList = appRepository.getAllDuesoonAssignmentsNotificationDetail(
            getTodayOrCurrentDateTime(true)
        )
        // The id is read before the enabled check, so when notifications are off the same value is
        // written back unchanged at updateNotificationId.
        var notificationId = appRepository.getNotificationId(false)

        if (notificationDetailList.isNotEmpty())
            notifyUserWithLog(
                "NOTIFICATION",
                "due soon List ${notificationDetailList.size} ${notificationDetailList[0]}"
            )
        else
            notifyUserWithLog("NOTIFICATION", "due soon List empty ${notificationDetailList.size} ")

        if (appRepository.isNotificationEnable) {
            // Ids are used in order. For example, a stored id of 5 and three assignments post ids
            // 5, 6 and 7, and 8 is saved afterwards.
            notificationDetailList.forEach { it ->
                val title =
                    applicationContext.getString(R.string.label_assignment_duesoon)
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
                notificationId++
            }
        }
        appRepository.updateNotificationId(notificationId)
        // This runs whether or not notifications are enabled, so assignments found while
        // notifications are off are still passed on.
        appRepository.updateNotificationShootStatusOfAll(notificationDetailList.map { notificationDetail ->
            notificationDetail.id
        })
        appRepository.checkAndResheduleNotificationWorker(false)
    }
}
