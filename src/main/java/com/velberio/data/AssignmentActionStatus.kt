/*
 * Lists the states of an assignment's download, upload and submit flow, each with a label for
 * display.
 */
package com.velberio.data

enum class AssignmentActionStatus(val label:String) {
    /**
     * Every download stage from INITIATE on shares one label, so the label alone cannot tell these
     * stages apart.
     */
    DOWNLOAD("Download"), INITIATING_QUEUE("Waiting For Download..."), INITIATE("Downloading..."), POLLING_QUEUE("Downloading..."),
    POLLING("Downloading..."), DOWNLOADING_QUEUE("Downloading..."), DOWNLOADING("Downloading..."), EXTRACTING_QUEUE("Downloading..."), EXTRACTING("Downloading..."),
    UPLOAD("Upload"),
    DOWNLOAD_FAIL("Download unsuccessful. Please try again."),
    DOWNLOAD_UPLOAD_SUBMIT_FAIL_SHOW_ERROR_POP_UP("Download unsuccessful. Please try again."),

    /**
     * UPLOAD_FAIL_IN_PROGRESS_SHOW_ERROR_POP_UP has an empty label.
     */
    UPLOAD_FAIL_IN_PROGRESS_SHOW_ERROR_POP_UP(""),UPLOAD_SYNCING("Uploading..."),UPLOAD_PENDING_SYNC("Upload Pending Sync"),SUBMIT_SYNCING("Submitting..."),SUBMIT_PENDING_SYNC("Submit Pending Sync"), SYNCING("Uploading..."), UPLOAD_FAIL("Upload unsuccessful. Please try again."),
    UPLOAD_DISABLE("Upload")
}
