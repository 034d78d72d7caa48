package com.velberio.backgroundservices.download

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.velberio.R
import com.velberio.data.Assignment
import com.velberio.data.AssignmentActionStatus
import com.velberio.data.source.AppRepository
import com.velberio.data.source.remote.RemoteDataSourceCallback
import com.velberio.utils.NotificationDetails
import com.velberio.utils.getNotification
import com.velberio.utils.isConnectedToNetwork
import com.velberio.utils.showOnGoingNotification

/**
 * Service class responsible to download all queued assignments.
 * Class work with other helper classes. it creates notification
 * for foreground service. this background service stops when there are not more
 * assignments to download from queue.
 */
class DownloadAssignmentService : Service() {

    private val appRepository: AppRepository by lazy {
        AppRepository(application)
    }

    override fun onCreate() {
        super.onCreate()
        // A foreground service must call startForeground soon after it starts; the same ID 111101
        // is reused later so the ongoing notification replaces this one.
        startForeground(
            111101, getNotification(
                this, NotificationDetails(
                    message = AssignmentActionStatus.DOWNLOADING.label + ".",
                    icon = R.drawable.ic_notification,
                    notificationId = 111101
                )
            )
        )
        // A new service downloads nothing yet: an assignment left DOWNLOADING by a killed process
        // goes back to the queue, so the DOWNLOADING check in onStartCommand does not turn every
        // start away.
        appRepository.requeueAssignmentLeftIn(AssignmentActionStatus.DOWNLOADING, AssignmentActionStatus.DOWNLOADING_QUEUE)
    }

    /**
     * Starts downloading the queued assignments unless one is already downloading;
     * stops the service when the queue is empty.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Only one assignment downloads at a time; a repeated start while one is downloading does
        // nothing.
        if (appRepository.getAssignmentCountByActionStatus(AssignmentActionStatus.DOWNLOADING) > 0)
            return START_NOT_STICKY

        // An empty queue ends the service and removes its notification.
        if (appRepository.getAssignmentCountByActionStatus(
                AssignmentActionStatus.DOWNLOADING_QUEUE
            ) == 0
        ) {
            stopDownloadingService()
            return START_NOT_STICKY
        }

        checkAssignmentFromDwonloadQueueAndDownload()
        return START_NOT_STICKY
    }


    /**
     * We first check whether there are any assignments in the queue.
     * If there is one, we check the internet connectivity before downloading it;
     * otherwise the service stops.
     */
    private fun checkAssignmentFromDwonloadQueueAndDownload() {

        appRepository.getAssignmentByActionStatus(AssignmentActionStatus.DOWNLOADING_QUEUE)?.let {

            // Without a network every queued assignment is marked DOWNLOAD_FAIL at once, and the
            // service stops.
            if (!isConnectedToNetwork(this)) {
                appRepository.updateAllAssignmentActionStatus(
                    AssignmentActionStatus.DOWNLOADING_QUEUE,
                    AssignmentActionStatus.DOWNLOAD_FAIL
                )
                stopDownloadingService()
                return
            }

            // The early return keeps the service running while the download is in progress.
            downloadNow(it)
            return
        }

        stopDownloadingService()

    }

    /**
     * Shows the ongoing notification, marks the assignment as downloading
     * and continues with the queue once the download finishes or fails.
     */
    private fun downloadNow(assignment: Assignment) {
        showOnGoingNotification(
            this,
            NotificationDetails(
                message = AssignmentActionStatus.DOWNLOADING.label + " | " + assignment.chapterName,
                icon = R.drawable.ic_notification,
                notificationId = 111101
            )
        )

        // The status is set to DOWNLOADING before the request, so a new start command sees a
        // download in progress and returns early.
        appRepository.updateAssignmentActionStatus(
            assignment, AssignmentActionStatus.DOWNLOADING
        )

        appRepository.downloadAssignmentPackage(assignment,
            object : RemoteDataSourceCallback<Unit> {
                override fun onSuccess(t: Unit) {
                    // Success and failure both move on to the next queued assignment, so one
                    // failure does not stall the queue.
                    checkAssignmentFromDwonloadQueueAndDownload()
                }

                override fun onError(msg: String) {
                    checkAssignmentFromDwonloadQueueAndDownload()
                }

            })
    }

    /**
     * this code removes the notification..
     * stopSelf to stop the service.
     */
    private fun stopDownloadingService() {
        // Passing true also removes the foreground notification.
        stopForeground(true)
        stopSelf()
    }


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

}
