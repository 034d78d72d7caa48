/*
 * Flushes stored assignment sessions one at a time through a LrnAssignmentController in
 * FLUSH_INDEX_DB mode while running as a foreground "Syncing Data" service. A session taken up is
 * moved from READY_TO_FLUSH to FLUSHING, and after ASSIGNMENT_SESSION_FLUSH_SUCCESS its record is
 * deleted and the next ready session is looked up. The first session builds the controller, and
 * later sessions reuse it through flushSessionFor. When no ready session is left or initialize
 * fails, stopSevice tears down the controller and stops the service. assignmentDeleteSessionInfo
 * holds the current session between startFlushing and the success observer.
 */
package com.velberio.backgroundservices.sessionflush

import android.content.Intent
import android.os.IBinder
import android.app.Service
import com.velberio.R
import com.velberio.data.AssignmentDeleteSessionInfo
import com.velberio.data.FlushStatus
import com.velberio.data.source.AppRepository
import com.velberio.learnosity_offline.ControllerType
import com.velberio.learnosity_offline.LearnosityPlayerEvent
import com.velberio.learnosity_offline.LrnAssignmentController
import com.velberio.learnosity_offline.LrnWebview
import com.velberio.learnosity_offline.LrnWebviewCommand
import com.velberio.utils.NotificationDetails
import com.velberio.utils.dismissProgressNotification
import com.velberio.utils.getNotification
import com.velberio.utils.mainThread
import com.velberio.utils.notifyUserWithLog

class AssignmentSessionIndexDBFlushService : Service() {

    private val TAG = "Assignment Session Flush"
    private var lrnAssignmentController: LrnAssignmentController? = null
    private val appRepository by lazy {
        AppRepository(application)
    }
    private val notificationId by lazy { 111106 }
    private val contentText = "Syncing Data"
    /**
     * Lazy, so the web view is first created inside the mainThread block in startFlushing.
     */
    private val lrnWebView by lazy { LrnWebview(this) }
    /**
     * Set only in checkAssignmentSessionInfoForFlushing; the success observer reads its id to
     * delete the finished session.
     */
    private var assignmentDeleteSessionInfo: AssignmentDeleteSessionInfo? = null

    override fun onCreate() {
        super.onCreate()
        startForeground(
            notificationId,
            getNotification(
                this,
                NotificationDetails(
                    message = contentText,
                    icon = R.drawable.ic_notification,
                    notificationId = notificationId
                )
            )
        )
        // A new service flushes nothing yet: a session left FLUSHING by a killed process is made
        // ready again, so the FLUSHING check in onStartCommand does not turn every start away.
        appRepository.getAssignmentSessionInfoByFlushStatus(FlushStatus.FLUSHING)
            ?.let { appRepository.updateAssignmentSessionFlushStatus(it.assignmentSession_Id, FlushStatus.READY_TO_FLUSH) }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Stops when no session is waiting and this instance has not taken one up.
        if (appRepository.getAssignmentDeletedSessionCount(FlushStatus.READY_TO_FLUSH) == 0
            && assignmentDeleteSessionInfo == null
        )
            stopSevice()

        // onCreate resets leftover FLUSHING sessions, so a FLUSHING session here belongs to this
        // instance, and a repeat start leaves its flush running.
        if (appRepository.getAssignmentDeletedSessionCount(FlushStatus.FLUSHING) > 0) {
            return START_NOT_STICKY
        }

        checkAssignmentSessionInfoForFlushing()

        return START_NOT_STICKY
    }

    private fun observeControllerEvent() {
        // Only the success event is handled: the finished session's row is deleted and the next
        // one is looked up, so sessions are flushed strictly one after another.
        lrnAssignmentController?.learnosityPlayerEventLivedata?.observeForever {
            when (it) {
                LearnosityPlayerEvent.ASSIGNMENT_SESSION_FLUSH_SUCCESS -> {
                    appRepository.deleteAssignmentFromSessionIfo(
                        assignmentDeleteSessionInfo?.assignmentSession_Id ?: ""
                    )
                    checkAssignmentSessionInfoForFlushing()
                }
            }
        }
    }

    private fun checkAssignmentSessionInfoForFlushing() {
        notifyUserWithLog(TAG, "checkAssignmentSessionForFLushing")

        // One session per lookup: with three sessions ready, each success takes the next one, and
        // the fourth lookup returns null and stops the service.
        val assignmentSessionInfo =
            appRepository.getAssignmentSessionInfoByFlushStatus(FlushStatus.READY_TO_FLUSH)

        if (assignmentSessionInfo != null) {
            assignmentDeleteSessionInfo = assignmentSessionInfo
            startFlushing()
        } else {
            stopSevice()
        }
    }

    private fun startFlushing() {

        // Marked FLUSHING before the controller runs, so a repeat start returns early at the
        // FLUSHING check.
        appRepository.updateAssignmentSessionFlushStatus(
            assignmentDeleteSessionInfo?.assignmentSession_Id ?: "",
            FlushStatus.FLUSHING
        )

        // The controller is built only once, inside mainThread; later sessions call
        // flushSessionFor on the existing controller.
        if (lrnAssignmentController == null) {
            mainThread {
                lrnAssignmentController = LrnAssignmentController(
                    ControllerType.ONLINE,
                    lrnWebView,
                    LrnWebviewCommand.FLUSH_INDEX_DB,
                    application,
                    assignmentDeleteSessionInfo?.assignmentId ?: "",
                    1,
                    session_id = assignmentDeleteSessionInfo?.assignmentSession_Id
                )

                // The observer is attached before initialize, so the success event of the first
                // session is handled.
                observeControllerEvent()

                // initialize returning anything but true, including null, stops the service; the
                // session is ready to flush again for a later start.
                if (lrnAssignmentController?.initialize() != true) {
                    appRepository.updateAssignmentSessionFlushStatus(
                        assignmentDeleteSessionInfo?.assignmentSession_Id ?: "",
                        FlushStatus.READY_TO_FLUSH
                    )
                    stopSevice()
                    notifyUserWithLog(msg = "Server failed to start")
                }
            }
        } else {
            lrnAssignmentController?.flushSessionFor(
                assignmentDeleteSessionInfo?.assignmentSession_Id ?: ""
            )
        }
    }


    /**
     * Destroying and clearing the controller means a later startFlushing on this instance would
     * build a new one.
     */
    private fun stopSevice() {
        notifyUserWithLog(TAG, "Stop")
        lrnAssignmentController?.onDestroy()
        lrnAssignmentController = null
        stopSelf()
        stopForeground(true)
        dismissProgressNotification(this, notificationId)
    }
}
