/*
 * Handles the system DownloadManager's completion broadcast by looking up the download ID's row
 * and acting on its status. A failed download marks the assignment currently DOWNLOADING as
 * DOWNLOAD_FAIL. A successful one moves it to EXTRACTING_QUEUE, stores the local path when the URI
 * is a file, and starts the unzip and downloading workers so extraction and the next queued
 * download go on. Notification clicks are only logged. The repository is built on first use from
 * the application instance.
 */
package com.velberio.backgroundservices.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.velberio.BimApplication
import com.velberio.data.AssignmentActionStatus
import com.velberio.data.source.AppRepository
import com.velberio.utils.notifyUserWithLog
import com.velberio.utils.startDownloadingWorker
import com.velberio.utils.startUnzipWorker
import java.io.File

/**
 * Broadcast receiver handling ACTION_DOWNLOAD_COMPLETE
 * and ACTION_NOTIFICATION_CLICKED
 */
class DownLoadCompleteReceiver : BroadcastReceiver() {

    /**
     * Created on first access; the !! below throws if BimApplication.instance is still null at
     * that point.
     */
    val appRepository: AppRepository by lazy {
        AppRepository(BimApplication.instance!!)
    }

    /**
     * Catches ACTION_DOWNLOAD_COMPLETE and ACTION_NOTIFICATION_CLICKED.
     * called when the broadcast is processed .
     */
    override fun onReceive(context: Context?, intent: Intent?)
    {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent?.action) {
            // An intent without EXTRA_DOWNLOAD_ID yields 0, which is still queried and then stops
            // at the moveToFirst check.
            intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)?.apply {
                notifyUserWithLog("kavo : DownloadManager.ACTION_DOWNLOAD_COMPLETE downloadID= $this")
                getDownLoadData(this, context)
            }
        }
        if (DownloadManager.ACTION_NOTIFICATION_CLICKED == intent?.action) {
            notifyUserWithLog("kavo : DownloadManager.ACTION_NOTIFICATION_CLICKED")
        }
    }

    /**
     * Check download status based on download ID
     * called when the broadcast is processed .
     */
    private fun getDownLoadData(downLoadId: Long, context: Context?) {

        val query = DownloadManager.Query().setFilterById(downLoadId)
        val downloadManager =
            context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // use closes the cursor when the block ends, including on the early returns inside it.
        downloadManager.query(query).use { it.run {

            if (this != null && columnCount == 0) {
                notifyUserWithLog("kavo : column count =$this?.columnCount}")
                return
            }

            // The cursor is moved to its first row before the status column is read; a download
            // ID with no row (removed, or the default 0) has no status to read.
            if (this?.moveToFirst() != true) return
            val status = this?.getInt(getColumnIndex(DownloadManager.COLUMN_STATUS))
            notifyUserWithLog("kavo : download status =$status}")
            // A null status, from a null cursor, falls to the else branch and does nothing.
            when (status) {

                DownloadManager.STATUS_FAILED -> {
                    notifyUserWithLog("kavo : DownloadManager.STATUS_FAILED")
                    // Expects one assignment in DOWNLOADING; the !! throws if the repository finds
                    // none.
                    appRepository.getAssignmentByActionStatus(AssignmentActionStatus.DOWNLOADING)!!
                        .let {
                            appRepository.updateAssignmentActionStatus(
                                it,
                                AssignmentActionStatus.DOWNLOAD_FAIL
                            )
                        }
                }

                // In-progress statuses only produce a log entry; the assignment's status is left
                // as it is.
                DownloadManager.STATUS_PAUSED ->
                    notifyUserWithLog("kavo : DownloadManager.STATUS_PAUSED")

                DownloadManager.STATUS_PENDING ->
                    notifyUserWithLog("kavo : DownloadManager.STATUS_PENDING")

                DownloadManager.STATUS_RUNNING ->
                    notifyUserWithLog("kavo : DownloadManager.STATUS_RUNNING")

                DownloadManager.STATUS_SUCCESSFUL -> {

                    Uri.parse(this?.getString(this.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)))
                        .apply {

                            notifyUserWithLog("kavo : localUri=$this}")
                            // Only a file-scheme URI has a usable path; for any other scheme the
                            // path update and this first unzip start are skipped.
                            if ("file" == scheme) {
                                File(path).apply {
                                    notifyUserWithLog("kavo : file=${absolutePath}}")
                                    appRepository.updateLocalPathAssignment(absolutePath!!)
                                    context?.startUnzipWorker()
                                }
                            }

                            // Runs whatever the scheme. The assignment leaves DOWNLOADING before
                            // startDownloadingWorker is called, and DownloadAssignmentService
                            // turns away a start while any assignment is still DOWNLOADING.
                            appRepository.getAssignmentByActionStatus(AssignmentActionStatus.DOWNLOADING)!!
                                .let {
                                    appRepository.updateAssignmentActionStatus(
                                        it,
                                        AssignmentActionStatus.EXTRACTING_QUEUE
                                    )
                                    context?.startUnzipWorker()
                                    context?.startDownloadingWorker()
                                }
                        }

                }
                else -> {}
            }
        } }
    }

}
