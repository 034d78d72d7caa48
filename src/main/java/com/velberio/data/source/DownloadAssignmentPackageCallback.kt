/*
 * Handles the downloaded assignment package stream. On success, an IO thread writes the stream to
 * a file for the user and assignment. It then marks the assignment EXTRACTING_QUEUE and starts the
 * unzip worker. A failed write goes through this class's own onError, as a network failure does.
 */
package com.velberio.data.source

import com.velberio.BimApplication
import com.velberio.data.Assignment
import com.velberio.data.AssignmentActionStatus
import com.velberio.data.source.remote.RemoteDataSourceCallback
import com.velberio.utils.ERR_MSG_DOWNLOAD_FAIL
import com.velberio.utils.ioThread
import com.velberio.utils.startUnzipWorker
import com.velberio.utils.writeInputStreamToFile

import java.io.File
import java.io.InputStream

class DownloadAssignmentPackageCallback(
    private val repository: AppRepository,
    private val assignment: Assignment,
    private val callback: RemoteDataSourceCallback<Unit>
) : RemoteDataSourceCallback<InputStream> {

    /**
     * The stored error is always ERR_MSG_DOWNLOAD_FAIL, while the caller gets the raw msg.
     */
    override fun onError(msg: String) {
        repository.updateAssignmentActionStatus(
            assignment, AssignmentActionStatus.DOWNLOAD_FAIL,
            errorMsg = ERR_MSG_DOWNLOAD_FAIL
        )
        repository.checkForTokenExpireAndInActiveCurrentUser(msg)
        callback.onError(msg)
    }

    override fun onSuccess(t: InputStream) {
        ioThread {
            val unzipWork: Boolean
            // A null file is treated as a failed write.
            val file: File? = writeInputStreamToFile(
                repository.getUserId(), assignment.assignmentId, t
            )
            if (file != null) {
                repository.updateAssignmentActionStatus(
                    assignment,
                    AssignmentActionStatus.EXTRACTING_QUEUE
                )
                unzipWork = true
            } else {
                unzipWork = false
                // Reusing onError sets DOWNLOAD_FAIL, checks token expiry and forwards
                // ERR_MSG_DOWNLOAD_FAIL; the caller's onSuccess is then skipped.
                onError(ERR_MSG_DOWNLOAD_FAIL)
            }
            if (unzipWork) {
                // If BimApplication.instance is null, no worker starts, but the caller is still
                // told of success.
                BimApplication.instance?.applicationContext?.startUnzipWorker()
                callback.onSuccess(Unit)
            }
        }
    }

}
