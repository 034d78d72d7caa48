/*
 * Runs a foreground service that works through assignments waiting in INITIATING_QUEUE, one at a
 * time, and hands each to the repository's remote init process. The action status stored by the
 * repository is both the queue and the lock. INITIATE marks the single assignment in progress, and
 * each remote callback records the outcome and then pulls the next queued assignment. The service
 * stops itself when the queue is empty or the device is offline. For example, with A and B queued,
 * A goes to INITIATE, then to POLLING_QUEUE on success. B follows, and the next check finds
 * nothing, so the service stops.
 */
package com.velberio.backgroundservices.assignmentinit

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.velberio.R
import com.velberio.data.Assignment
import com.velberio.data.AssignmentActionStatus
import com.velberio.data.source.AppRepository
import com.velberio.data.source.remote.RemoteDataSourceCallback
import com.velberio.utils.dismissProgressNotification
import com.velberio.utils.getNotification
import com.velberio.utils.isConnectedToNetwork
import com.velberio.utils.NotificationDetails
import com.velberio.utils.notifyUserWithLog
import com.velberio.utils.showOnGoingNotification
import com.velberio.utils.startPollingWorker

class AssignmentInitService : Service() {
    companion object {
        private const val NOTIFICATION_ID = 111104
        private const val REFRESH_MSG =
            "Submitted assignments may not be downloaded. Tap 'Ok' to see updated assignment list."
    }

    /**
     * Lazy because the service's application is not yet attached while the object is being
     * constructed. The first use comes in onCreate, after attach.
     */
    private val appRepository by lazy { AppRepository(this.application) }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Called at creation so the service runs in the foreground before any queue work begins.
        // Later progress notifications reuse the same id and replace this one.
        startForeground(
                NOTIFICATION_ID,
                getNotification(
                        this,
                        NotificationDetails(
                            message = AssignmentActionStatus.INITIATING_QUEUE.label + ".",
                            icon = R.drawable.ic_notification,
                            notificationId = NOTIFICATION_ID
                        )
                )
        )
        // A new service initiates nothing yet: an assignment left INITIATE by a killed process
        // goes back to the queue, so the INITIATE check in onStartCommand does not turn every
        // start away.
        appRepository.requeueAssignmentLeftIn(AssignmentActionStatus.INITIATE, AssignmentActionStatus.INITIATING_QUEUE)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // An assignment in INITIATE already has a pending callback that will continue the queue. A
        // second start would launch a parallel init, so it returns without touching anything.
        if (appRepository.getAssignmentCountByActionStatus(AssignmentActionStatus.INITIATE) > 0) {
            /*An assignment is already being initiated*/
            return START_NOT_STICKY
        } else if (appRepository.getAssignmentCountByActionStatus(AssignmentActionStatus.INITIATING_QUEUE) == 0) {
            // Nothing is queued, so there is no work and the service ends right away.
            stopSevice()
        } else {
            checkAssignmentFromInitiateQueueAndInitialise()
        }
        // Not sticky, so the system does not restart the service after a kill. Leftover INITIATE
        // entries are requeued by onCreate the next time the service starts.
        return START_NOT_STICKY
    }

    private fun checkAssignmentFromInitiateQueueAndInitialise() {
        if (!isConnectedToNetwork(this)) {
            // Offline, every queued assignment is failed at once rather than kept for a retry, so
            // the queue is empty when the service stops.
            appRepository.updateAllAssignmentActionStatus(
                    AssignmentActionStatus.INITIATING_QUEUE,
                    AssignmentActionStatus.DOWNLOAD_FAIL
            )
            stopSevice()
            return
        }
        // Only one queued assignment is taken per pass. The callbacks call back here, which turns
        // this into a loop that runs until the queue is drained.
        val assignment = appRepository.getAssignmentByActionStatus(AssignmentActionStatus.INITIATING_QUEUE)
        if (assignment == null)
            stopSevice()
        else
            startInitializationFor(assignment)
    }


    private fun startInitializationFor(assignment: Assignment) {

        showOnGoingNotification(
                this,
                NotificationDetails(
                    message = AssignmentActionStatus.INITIATE.label + " | " + assignment.chapterName,
                    icon = R.drawable.ic_notification,
                    notificationId = NOTIFICATION_ID
                )
        )
        // Marked before the remote call so any onStartCommand arriving meanwhile sees INITIATE and
        // returns early.
        appRepository.updateAssignmentActionStatus(assignment, AssignmentActionStatus.INITIATE)
        appRepository.initAssignmentInitProcess(
            assignmentId = assignment.assignmentId,
            activityId = assignment.assignmentDetail?.activityId ?: "",
            remoteDataSourceCallback = object : RemoteDataSourceCallback<Unit> {
                override fun onError(msg: String) {
                    notifyUserWithLog(msg = "amar=msg " + msg)

                    // Only this exact error text gets the pop-up status. Every other message
                    // becomes DOWNLOAD_FAIL.
                    if (msg == REFRESH_MSG)
                        appRepository.updateAssignmentActionStatus(
                            assignment,
                            AssignmentActionStatus.DOWNLOAD_UPLOAD_SUBMIT_FAIL_SHOW_ERROR_POP_UP,
                            msg
                        )
                    else
                        appRepository.updateAssignmentActionStatus(
                            assignment,
                            AssignmentActionStatus.DOWNLOAD_FAIL,
                            msg
                        )

                    // The failed assignment has left INITIATING_QUEUE, so this picks the next one
                    // rather than retrying it.
                    checkAssignmentFromInitiateQueueAndInitialise()
                }

                override fun onSuccess(data: Unit) {
                    // After a successful init the assignment waits in POLLING_QUEUE for the
                    // polling worker.
                    appRepository.updateAssignmentActionStatus(
                            assignment,
                            AssignmentActionStatus.POLLING_QUEUE
                    )
                    applicationContext?.let { startPollingWorker(it) } //make sure the polling worker is running
                    checkAssignmentFromInitiateQueueAndInitialise()
                }

            }
        )

    }

    /**
     * Shared exit for an empty queue and for offline. It also removes the foreground notification.
     */
    private fun stopSevice() {
        stopSelf()
        stopForeground(true)
        dismissProgressNotification(this, NOTIFICATION_ID)
    }

}
