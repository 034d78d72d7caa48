package com.velberio.backgroundservices.download

 /**
 * This callback interface will be used unzip work callback
 */
interface BIMUnzipCallBack {
    /**
     * Receives the path produced by a successful unzip.
     */
    fun onUnZipWorkSuccess(path: String)
    fun onUnZipWorkFailed(failureReason: String)
}
