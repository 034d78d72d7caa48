/*
 * Runs as a foreground service that asks the remote side for a package URL, one queued assignment
 * at a time. All shared state lives in the assignment action statuses held by the repository.
 * onCreate returns leftover POLLING items to POLLING_QUEUE, and onStartCommand picks one queued
 * assignment only if none is POLLING. startPollingFor marks the assignment POLLING and calls
 * pollingAssignmentForPkgUrl. A "Pkg Url Null." error is retried every 2 s until the polling count
 * reaches 3, any other error marks DOWNLOAD_FAIL, and success moves the assignment to
 * DOWNLOADING_QUEUE and starts the download worker. Each outcome calls
 * checkForAnotherAssignmentInPollingQueue, which chains to the next queued item or stops the
 * service.
 */
package com.velberio.backgroundservices.polling

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder

import com.velberio.R
import com.velberio.data.Assignment
import com.velberio.data.AssignmentActionStatus
import com.velberio.data.source.AppRepository
import com.velberio.data.source.remote.RemoteDataSourceCallback
import com.velberio.utils.NotificationDetails
import com.velberio.utils.getNotification
import com.velberio.utils.getStringFromResource
import com.velberio.utils.ioThread
import com.velberio.utils.isConnectedToNetwork
import com.velberio.utils.mainThread
import com.velberio.utils.showOnGoingNotification
import com.velberio.utils.startDownloadingWorker

class PollingService : Service() {
    /**
     * Lazy, so the repository is first built in onCreate, when the service already has its
     * application.
     */
    private val appRepository by lazy { AppRepository(application) }

    override fun onCreate() {
        super.onCreate()
        startForeground(
            POLLING_NOTIFICATION_ID,
            getNotification(
                this, NotificationDetails(
                    getString(R.string.app_name),
                    AssignmentActionStatus.POLLING.label,
                    R.drawable.ic_notification,
                    POLLING_NOTIFICATION_ID
                )
            )
        )
        // A new service polls nothing yet: an assignment left POLLING by a killed process goes
        // back to the queue, so the POLLING check in onStartCommand does not turn every start away.
        appRepository.requeueAssignmentLeftIn(AssignmentActionStatus.POLLING, AssignmentActionStatus.POLLING_QUEUE)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Only one assignment is polled at a time. A later start while one is POLLING does
        // nothing, because the running chain drains the queue through
        // checkForAnotherAssignmentInPollingQueue.
        if (appRepository.getAssignmentCountByActionStatus(AssignmentActionStatus.POLLING) > 0)
            return START_NOT_STICKY

        if (appRepository.getAssignmentCountByActionStatus(AssignmentActionStatus.POLLING_QUEUE) == 0) {
            stopPollingService()
            return START_NOT_STICKY
        }

        val assignment =
            appRepository.getAssignmentByActionStatus(AssignmentActionStatus.POLLING_QUEUE)

        // The count check above does not guarantee a row here, so a null result also stops the
        // service.
        if (assignment == null)
            stopPollingService()
        else
            startPollingFor(assignment)

        return START_NOT_STICKY
    }

    private fun stopPollingService() {
        stopForeground(true)
        stopSelf()
    }

    private fun startPollingFor(assignment: Assignment) {
        // Offline, this assignment (already POLLING on a retry) and the whole queue are failed at
        // once rather than retried, then the service stops.
        if (!isConnectedToNetwork(this@PollingService)) {
            appRepository.updateAssignmentActionStatus(assignment, AssignmentActionStatus.DOWNLOAD_FAIL)
            appRepository.updateAllAssignmentActionStatus(
                AssignmentActionStatus.POLLING_QUEUE,
                AssignmentActionStatus.DOWNLOAD_FAIL
            )
            stopPollingService()
            return
        }

        // The notification reuses POLLING_NOTIFICATION_ID, so it is posted under the foreground
        // notification's id with the chapter name appended.
        showOnGoingNotification(
            this, NotificationDetails(
                getStringFromResource(R.string.app_name),
                "${AssignmentActionStatus.POLLING.label} | ${assignment.chapterName}",
                R.drawable.ic_notification,
                POLLING_NOTIFICATION_ID
            )
        )
        // Marking the assignment POLLING before the remote call makes any onStartCommand arriving
        // meanwhile return early.
        appRepository.updateAssignmentActionStatus(assignment, AssignmentActionStatus.POLLING)

        appRepository.pollingAssignmentForPkgUrl(assignment, object : RemoteDataSourceCallback<Unit> {
            override fun onError(msg: String) {
                if (msg == "Pkg Url Null.") {
                    // Once the repository's polling count for this id is 3 or more, the assignment
                    // fails and the next queued one is tried instead of retrying again.
                    if (appRepository.getAssignmentPollingCount(assignment.assignmentId) >= 3) {
                        appRepository.updateAssignmentActionStatus(
                            assignment,
                            AssignmentActionStatus.DOWNLOAD_FAIL
                        )
                        checkForAnotherAssignmentInPollingQueue()
                        return
                    }

                    // Package URL not ready yet: retry after a short delay
                    mainThread {
                        // The Handler is created inside mainThread so it is bound to the main
                        // looper. The retry re-enters startPollingFor, which checks the network
                        // again and re-marks the assignment POLLING.
                        Handler().postDelayed({
                            startPollingFor(assignment)
                        }, 2000)
                    }
                } else {
                    // Any error message other than "Pkg Url Null." fails the assignment at once,
                    // with no retry.
                    appRepository.updateAssignmentActionStatus(
                        assignment,
                        AssignmentActionStatus.DOWNLOAD_FAIL
                    )
                    checkForAnotherAssignmentInPollingQueue()
                }
            }

            override fun onSuccess(t: Unit) {
                // The status update, the worker start and the next queue pick all run on ioThread,
                // so the following startPollingFor also starts from that thread.
                ioThread {
                    appRepository.updateAssignmentActionStatus(
                        assignment,
                        AssignmentActionStatus.DOWNLOADING_QUEUE
                    )
                    this@PollingService.startDownloadingWorker()
                    checkForAnotherAssignmentInPollingQueue()
                }
            }

        })


    }


    /**
     * Called at the end of each assignment's polling, and moves the loop forward until the queue
     * is empty.
     */
    private fun checkForAnotherAssignmentInPollingQueue() {
        val assignment =
            appRepository.getAssignmentByActionStatus(AssignmentActionStatus.POLLING_QUEUE)

        if (assignment == null)
            stopPollingService()
        else
            startPollingFor(assignment)
    }

    companion object {
        /**
         * Shared by startForeground and every showOnGoingNotification call.
         */
        private const val POLLING_NOTIFICATION_ID = 111100
    }
}
