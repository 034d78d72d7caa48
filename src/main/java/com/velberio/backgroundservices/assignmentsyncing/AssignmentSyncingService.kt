/*
 * Runs as a foreground service that pushes locally saved assignment progress to the server, one
 * assignment per pass. onStartCommand reads the stored action statuses and, when nothing is
 * already syncing and something is pending, hands off to checkAssignmentForSyncing, which picks
 * the next pending assignment. startSyncing marks it as syncing and runs a repository pre-check;
 * on success an LrnAssignmentController driving an LrnWebview performs the sync. Its player events
 * lead back into checkAssignmentForSyncing, so the service loops until nothing is pending. The
 * assignment and isSubmit fields carry the current pass between these callbacks.
 */
package com.velberio.backgroundservices.assignmentsyncing

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.Observer
import com.velberio.R
import com.velberio.data.Assignment
import com.velberio.data.AssignmentActionStatus
import com.velberio.data.applicationstuff.ServerState
import com.velberio.data.source.AppRepository
import com.velberio.data.source.remote.RemoteDataSourceCallback
import com.velberio.learnosity_offline.ControllerType
import com.velberio.learnosity_offline.LearnosityPlayerEvent
import com.velberio.learnosity_offline.LrnAssignmentController
import com.velberio.learnosity_offline.LrnWebview
import com.velberio.learnosity_offline.LrnWebviewCommand
import com.velberio.utils.BIMErrorCodes
import com.velberio.utils.NotificationDetails
import com.velberio.utils.dismissProgressNotification
import com.velberio.utils.getNotification
import com.velberio.utils.isConnectedToNetwork
import com.velberio.utils.mainThread
import com.velberio.utils.notifyUserWithLog
import com.velberio.utils.showOnGoingNotification
import com.velberio.utils.startAssignmentSyncWorker

class AssignmentSyncingService : Service() {

    private val TAG = "Assignment Sync"
    /**
     * The same id goes to startForeground, showOnGoingNotification and
     * dismissProgressNotification, so all three address one notification.
     */
    private val notificationId by lazy { 111105 }

    /**
     * Created on the first assignment that passes the pre-check and reused for later ones in the
     * same service run; stopSevice destroys it and sets it back to null.
     */
    private var lrnAssignmentController: LrnAssignmentController? = null

    private val appRepository by lazy { AppRepository(application) }

    /**
     * Built on first use, which happens inside the mainThread block of
     * syncAssignmentProgressToServer.
     */
    private val lrnWebView by lazy {
        LrnWebview(this)
    }

    /**
     * Assignment of the current pass, set by checkAssignmentForSyncing before startSyncing; the
     * callbacks read it with !!, so they depend on it having been set.
     */
    private var assignment: Assignment? = null

    /**
     * True when the current pass is a submission (SUBMIT_PENDING_SYNC) and false for a plain
     * upload; the pre-check, the controller and the final upload call all receive it.
     */
    private var isSubmit = false

    /**
     * Only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Goes to the foreground as soon as the service exists, before any sync work begins.
        startForeground(
            notificationId, getNotification(
                this,
                NotificationDetails(
                    icon = R.drawable.ic_notification,
                    message = "${AssignmentActionStatus.SYNCING.name}.",
                    notificationId = notificationId
                )
            )
        )
        // A new service syncs nothing yet: an assignment left *_SYNCING by a stopped pass (handed
        // back to the worker) or a killed process is pending again, so onStartCommand does not
        // take it for a running pass.
        appRepository.requeueAssignmentLeftIn(AssignmentActionStatus.UPLOAD_SYNCING, AssignmentActionStatus.UPLOAD_PENDING_SYNC)
        appRepository.requeueAssignmentLeftIn(AssignmentActionStatus.SUBMIT_SYNCING, AssignmentActionStatus.SUBMIT_PENDING_SYNC)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        notifyUserWithLog(TAG, "OnStart")
        when {
            // A pass is already running and loops on its own, so a second start command must not
            // begin another one.
            appRepository.getAssignmentCountByActionStatus(
                AssignmentActionStatus.UPLOAD_SYNCING,
                AssignmentActionStatus.SUBMIT_SYNCING
            ) > 0 -> {
                //assignment already in syncing
                notifyUserWithLog(TAG, "AssignmentAlready in syncing")
            }
            // Nothing to sync, so the service stops right away.
            appRepository.getAssignmentCountByActionStatus(
                AssignmentActionStatus.UPLOAD_PENDING_SYNC,
                AssignmentActionStatus.SUBMIT_PENDING_SYNC
            ) == 0 -> {
                //no pending assignment to sync
                stopSevice()
            }
            else -> {
                checkAssignmentForSyncing()
            }
        }
        // The system will not recreate the service after it is killed; onCreate's requeue makes
        // leftover syncing rows pending again for the next start.
        return START_NOT_STICKY
    }

    // Server status: 0 = not started, 1 = running, 2 = failed
    private val serverStateObserver: Observer<ServerState> by lazy {
        Observer<ServerState> {
            when (it?.severStatus) {
                0 -> {
                }
                1 -> {
                    lrnAssignmentController?.serverProgressLivedata?.removeObserver(
                        serverStateObserver
                    )
                }
                2 -> {
                    stopSevice()
                    startAssignmentSyncWorker()
                    notifyUserWithLog(msg = "Server failed to start")
                }
            }
        }
    }

    /**
     * Loop step that runs after every outcome of a pass, whether success or failure, until no
     * pending assignment remains.
     */
    private fun checkAssignmentForSyncing() {
        notifyUserWithLog(TAG, "checkAssignmentForSyncing")
        // When offline, the service stops and hands the pending work back to the worker instead of
        // failing each assignment.
        if (!isConnectedToNetwork(this)) {
            stopSevice()
            startAssignmentSyncWorker()
            return
        }
        // One assignment in either pending status is returned; which one, when several match, is
        // decided by the repository.
        val pendingAssignmentToBeUploaded =
            appRepository.getAssignmentByActionStatus(
                AssignmentActionStatus.UPLOAD_PENDING_SYNC,
                AssignmentActionStatus.SUBMIT_PENDING_SYNC
            )
        if (pendingAssignmentToBeUploaded != null) {
            assignment = pendingAssignmentToBeUploaded
            startSyncing()
        } else {
            stopSevice()
        }
    }

    private fun startSyncing() {
        notifyUserWithLog(TAG, "StartSyncing")
        showOnGoingNotification(
            this, NotificationDetails(
                icon = R.drawable.ic_notification,
                message = "${AssignmentActionStatus.SYNCING.name} | ${assignment!!.chapterName}",
                notificationId = notificationId
            )
        )
        // The *_SYNCING status is written before the network call, so a start command arriving
        // meanwhile sees a count above zero and leaves this pass alone.
        if (assignment!!.assignmentActionDetail?.assignmentActionStatus == AssignmentActionStatus.SUBMIT_PENDING_SYNC) {
            isSubmit = true
            appRepository.updateAssignmentActionStatus(
                assignment!!,
                AssignmentActionStatus.SUBMIT_SYNCING
            )
        } else {
            isSubmit = false
            appRepository.updateAssignmentActionStatus(
                assignment!!,
                AssignmentActionStatus.UPLOAD_SYNCING
            )
        }
        // Server pre-check; only onSuccess moves on to the actual sync through the controller.
        appRepository.canSyncAssignmentProgressToServer(
            assignment!!.assignmentId,
            isSubmit,
            remoteDataSourceCallback = object : RemoteDataSourceCallback<Unit> {
                override fun onError(msg: String) {
                    // Two known server messages map to pop-up statuses that keep the message, and
                    // any other error becomes UPLOAD_FAIL with a generic text.
                    when {
                        msg == "Assignment submitted on the web app or another device. Tap 'OK' to see updated assignment list." -> {
                            appRepository.updateAssignmentActionStatus(
                                assignment!!,
                                AssignmentActionStatus.DOWNLOAD_UPLOAD_SUBMIT_FAIL_SHOW_ERROR_POP_UP,
                                msg
                            )
                        }
                        msg == "Assignment updated on the web app or another device. Tap 'OK' to see updated assignment list." -> {
                            appRepository.updateAssignmentActionStatus(
                                assignment!!,
                                AssignmentActionStatus.UPLOAD_FAIL_IN_PROGRESS_SHOW_ERROR_POP_UP,
                                msg
                            )
                        }
                        else -> {
                            appRepository.updateAssignmentActionStatus(
                                assignment!!,
                                AssignmentActionStatus.UPLOAD_FAIL,
                                "Something went wrong. Please try again in some time."
                            )
                        }
                    }
                    // The failed assignment now holds a non-pending status and is not picked
                    // again. For example, if A fails and B is still pending, this call moves on to
                    // B; if nothing is left, the service stops.
                    checkAssignmentForSyncing()
                }

                override fun onSuccess(t: Unit) {
                    syncAssignmentProgressToServer()
                }
            })
    }

    fun syncAssignmentProgressToServer() {
        // For the first assignment in this service run, the controller is built on the main
        // thread, because it drives a WebView.
        if (lrnAssignmentController == null) {
            mainThread {
                lrnAssignmentController =
                    LrnAssignmentController(
                        ControllerType.ONLINE,
                        lrnWebView,
                        LrnWebviewCommand.SYNC_ACTIVITY,
                        application,
                        assignment!!.assignmentId,
                        clientType = 1, isSubmit = isSubmit
                    )
                // The event observer is attached before initialize, so events raised by the first
                // sync can reach it.
                observeControllerEvent()
                // A null or false result both count as a failed start: the service stops and the
                // work goes back to the worker.
                if (lrnAssignmentController?.initialize() != true) {
                    stopSevice()
                    startAssignmentSyncWorker()
                    notifyUserWithLog(msg = "Server failed to start")
                }
            }
        } else {
            // Later assignments reuse the existing controller and WebView and only switch the
            // assignment id and mode.
            lrnAssignmentController?.resetAssignmentIdAndSyncAssignment(
                assignment!!.assignmentId,
                isSubmit = isSubmit
            )
        }
    }

    private fun observeControllerEvent() {
        // A Service has no lifecycle owner, so observeForever is used. It is registered once for
        // each controller created.
        lrnAssignmentController?.learnosityPlayerEventLivedata?.observeForever {
            when (it) {
                // The session flush finished, so the next pending assignment is checked.
                LearnosityPlayerEvent.ASSIGNMENT_SESSION_FLUSH_SUCCESS -> {
                    checkAssignmentForSyncing()
                }
                LearnosityPlayerEvent.ASSIGNMENT_SUBMISSION_API_SUCCESS -> {
                    // The player-side submission succeeded; the repository now performs the final
                    // upload or submit call for the same assignment and mode.
                    appRepository.uploadOrSubmitAssignment(
                        assignment?.assignmentId ?: "",
                        isSubmit,
                        object : RemoteDataSourceCallback<Unit> {
                            override fun onError(msg: String) {
                                // For any error except login validation, the repository's
                                // completion tasks still run. A login validation error marks the
                                // assignment UPLOAD_FAIL with that message instead.
                                if (msg != BIMErrorCodes.ERR_MSG_LOGIN_VALIDATION_ERROR.userSpeicificMsg) {
                                    appRepository.performTaskOnAssignmentSyncCompleteToServer(
                                        assignment!!.assignmentId,
                                        isSubmit
                                    )
                                } else {
                                    appRepository.updateAssignmentActionStatus(
                                        assignment!!,
                                        AssignmentActionStatus.UPLOAD_FAIL, msg
                                    )
                                }
                                checkAssignmentForSyncing()
                            }

                            override fun onSuccess(t: Unit) {
                                checkAssignmentForSyncing()
                            }
                        })
                }
                // Player-side submission failed: the assignment is marked UPLOAD_FAIL with the
                // generic text, and the loop moves on.
                LearnosityPlayerEvent.ASSIGNMENT_SUBMISSION_API_ERROR -> {
                    appRepository.updateAssignmentActionStatus(
                        assignment!!,
                        AssignmentActionStatus.UPLOAD_FAIL,
                        "Something went wrong. Please try again in some time."
                    )
                    checkAssignmentForSyncing()
                }
            }
        }
    }

    /**
     * Destroys the controller and clears the field, so a later start builds a fresh one. It then
     * stops the service and removes the progress notification.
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
