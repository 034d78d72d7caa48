package com.velberio.backgroundservices.download

 /**
 * This callback interface will be used to any class of application
 * to get callback on download request.
 */
interface BimDownloadCallBack {
    /**
     * Receives the queue ID of an accepted download request.
     */
    fun downloadInQueue(downloadId: Long)

    /**
     * Receives the reason a download request could not be queued.
     */
    fun downloadNotQueued(msg: String)
}
