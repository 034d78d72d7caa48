/*
 * Works through an extraction queue kept in the repository, one assignment at a time, as a
 * foreground service. onStartCommand turns a start away while any assignment is EXTRACTING;
 * otherwise it stops when the queue is empty or begins a pass. Each pass takes a queued
 * assignment, marks it EXTRACTING, unzips it on an I/O thread, records its checkout status and
 * then reads its item list from the manifest. Every outcome sets a final status and starts the
 * next pass, so the loop ends only when no queued assignment is left.
 */
package com.velberio.backgroundservices.unzipping

import android.app.Service
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.IBinder
import com.velberio.R
import com.velberio.backgroundservices.download.BIMUnzipCallBack
import com.velberio.data.Assignment
import com.velberio.data.AssignmentActionStatus
import com.velberio.data.source.AppRepository
import com.velberio.data.source.remote.RemoteDataSourceCallback
import com.velberio.utils.NotificationDetails
import com.velberio.utils.backgroundThread
import com.velberio.utils.dismissProgressNotification
import com.velberio.utils.copyToCacheFile
import com.velberio.utils.getAssignmentZipDownloadPath
import com.velberio.utils.getNotification
import com.velberio.utils.ioThread
import com.velberio.utils.isConnectedToNetwork
import com.velberio.utils.notifyUserWithLog
import com.velberio.utils.showOnGoingNotification
import com.velberio.utils.unZip

/**
 * Implementing the scanner client lets the service pass itself as both context and callback when
 * it builds a MediaScannerConnection.
 */
class UnzipAssignmentService : Service(), MediaScannerConnection.MediaScannerConnectionClient {

    private var mediaScannerConnection: MediaScannerConnection? = null
    /**
     * Holds the assignment whose file is being scanned, because the scanner callbacks receive no
     * assignment of their own.
     */
    var assignment: Assignment? = null

    /**
     * Built on first use, so application is read only after the service has been attached.
     */
    private val appRepository: AppRepository by lazy {
        AppRepository(application)
    }

    /**
     * Only started, never bound; returning null refuses binding.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Going foreground before any work keeps the service running during long extractions. The
        // same id is later used by showOnGoingNotification and dismissProgressNotification, so
        // text updates replace this notification.
        startForeground(
            111102, getNotification(
                this, NotificationDetails(
                    message = "${AssignmentActionStatus.EXTRACTING.label} | ",
                    icon = R.drawable.ic_notification,
                    notificationId = 111102
                )
            )
        )
        // A new service extracts nothing yet: an assignment left EXTRACTING by a killed process
        // goes back to the queue, so the EXTRACTING check in onStartCommand does not turn every
        // start away.
        appRepository.requeueAssignmentLeftIn(AssignmentActionStatus.EXTRACTING, AssignmentActionStatus.EXTRACTING_QUEUE)
    }


    /**
     * If one assignment is already EXTRACTING, that pass will go on to pick up new queue entries
     * itself, so this start does nothing. START_NOT_STICKY keeps the system from recreating the
     * service with a null intent after a kill.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val alreadyInExtracting =
            appRepository.getAssignmentCountByActionStatus(AssignmentActionStatus.EXTRACTING)
        if (alreadyInExtracting > 0) {
            return START_NOT_STICKY
        }

        val toBeExtractedAssignmentsCount =
            appRepository.getAssignmentCountByActionStatus(AssignmentActionStatus.EXTRACTING_QUEUE)
        if (toBeExtractedAssignmentsCount == 0) {
            stopUnzipService()
        } else {
            checkForAssignmentInExtractingQueueAndExtract()
        }

        return START_NOT_STICKY
    }

    /**
     * Handles one assignment per call and is called again from every completion callback below,
     * which forms the processing loop.
     */
    private fun checkForAssignmentInExtractingQueueAndExtract() {
        val assignment =
            appRepository.getAssignmentByActionStatus(AssignmentActionStatus.EXTRACTING_QUEUE)

        if (assignment == null) {
            stopUnzipService()
            return
        } else {
            showOnGoingNotification(
                this, NotificationDetails(
                    message = "${AssignmentActionStatus.EXTRACTING.label}" +
                            " | ${assignment.chapterName}",
                    icon = R.drawable.ic_notification,
                    notificationId = 111102
                )
            )
            // Offline, every queued assignment is set to DOWNLOAD_FAIL, including this one because
            // it is not yet marked EXTRACTING, and the service stops.
            if (!isConnectedToNetwork(this)) {
                appRepository.updateAllAssignmentActionStatus(
                    AssignmentActionStatus.EXTRACTING_QUEUE, AssignmentActionStatus.DOWNLOAD_FAIL
                )
                stopUnzipService()
                return
            }
            // Setting the status before the background work starts makes a concurrent
            // onStartCommand see a count above zero and return.
            appRepository.updateAssignmentActionStatus(
                assignment, AssignmentActionStatus.EXTRACTING
            )
            extractNow(assignment)
        }
    }


    private fun extractNow(assignment: Assignment, zipFilePath: String? = null) {
        ioThread {
            // The zip is always read from the assignment's download location
            val assignmentZipDownloadPath: String? =
                getAssignmentZipDownloadPath(
                    appRepository.getUserId(), assignment.assignmentId
                )
            // A null download path is passed on as an empty string.
            unZip(assignmentZipDownloadPath ?: "", "item_bank", object : BIMUnzipCallBack {
                override fun onUnZipWorkSuccess(path: String) {
                    notifyUserWithLog(msg = "onUnZipWorkSuccess path=$path")
                    // Only after a successful unzip is the checkout status recorded as true; the
                    // manifest is read only once this call succeeds.
                    appRepository.updateAssignmentChkoutStatus(
                        assignment.assignmentId,
                        true,
                        object : RemoteDataSourceCallback<Unit> {
                            override fun onError(msg: String) {
                                // Reuses the unzip failure handling, so the status and the next
                                // pass match a failed unzip. Unlike a plain unzip failure, this
                                // branch also deletes the extracted directory.
                                onUnZipWorkFailed(msg)
                                backgroundThread {
                                    appRepository.deleteAssignmentDir(assignment.assignmentId)
                                }
                            }

                            override fun onSuccess(t: Unit) {
                                fetchItemListArrFromManifest(assignment)
                            }
                        })
                }

                // A failure marks the assignment DOWNLOAD_FAIL and moves straight on to the next
                // queued one instead of stopping the service.
                override fun onUnZipWorkFailed(failureReason: String) {
                    appRepository.updateAssignmentActionStatus(
                        assignment, AssignmentActionStatus.DOWNLOAD_FAIL
                    )
                    checkForAssignmentInExtractingQueueAndExtract()
                }
            })
        }
    }


    /**
     * Last step of a pass. A missing assignmentInit gives an empty activity id.
     */
    private fun fetchItemListArrFromManifest(assignment: Assignment) {
        val assignmentId = assignment.assignmentId
        val assignmentActivityId = assignment.assignmentInit?.getAssignmentActivityId() ?: ""

        appRepository.fetchAssignmentItemArrFromAssignmentManifest(
            assignmentId,
            assignmentActivityId,
            object : RemoteDataSourceCallback<Unit> {
                override fun onError(msg: String) {
                    appRepository.updateAssignmentActionStatus(
                        assignment, AssignmentActionStatus.DOWNLOAD_FAIL
                    )
                    checkForAssignmentInExtractingQueueAndExtract()
                    // The directory is deleted on a background thread, after the next pass has
                    // already been started.
                    backgroundThread {
                        appRepository.deleteAssignmentDir(assignment.assignmentId)
                    }
                }

                override fun onSuccess(t: Unit) {
                    // UPLOAD_DISABLE is the status a fully extracted assignment ends in.
                    appRepository.updateAssignmentActionStatus(
                        assignment, AssignmentActionStatus.UPLOAD_DISABLE
                    )
                    checkForAssignmentInExtractingQueueAndExtract()
                }
            })
    }

    private fun stopUnzipService() {
        // stopForeground(true) also removes the foreground notification, and
        // dismissProgressNotification clears the shared id in case a later update re-posted it.
        stopForeground(true)
        stopSelf()
        dismissProgressNotification(this, 111102)
    }

    private fun scanPath(assignment: Assignment) {
        this.assignment = assignment
        mediaScannerConnection = MediaScannerConnection(this, this)
        mediaScannerConnection?.connect()
    }

    /**
     * The scan can only be requested once connected; the file is scanned with the zip MIME type.
     */
    override fun onMediaScannerConnected() {
        mediaScannerConnection?.scanFile(
            assignment?.assignmentCheckoutDetail?.localPathURI,
            "application/zip"
        )
    }

    override fun onScanCompleted(path: String?, uri: Uri?) {
        // The connection is disconnected first, whatever the result. A cached copy of the scanned
        // uri is what gets extracted, and a null uri ends with a log line only.
        mediaScannerConnection?.disconnect()
        if (uri != null) {
            val tempFile = copyToCacheFile(this, uri)
            notifyUserWithLog(
                msg = "scan completed scan path -> ${tempFile.absolutePath}" +
                        "\nactual path->${assignment?.assignmentCheckoutDetail?.localPathURI}"
            )
            assignment?.let {
                notifyUserWithLog(msg = "scan extracting start")
                extractNow(it, tempFile.absolutePath)
            }
        } else {
            notifyUserWithLog(msg = "scan completed uri null")
        }

    }

}
