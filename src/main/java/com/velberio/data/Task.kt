/*
 * Identifies which operation a TaskStatus reports progress for, through its taskId.
 */
package com.velberio.data

enum class Task {
    LOGIN,
    LOGOUT,
    UPDATE_CHECKOUT_STATUS,
    CAN_SYNC_ASSIGNMENT_PROGRESS_TO_SERVER,
    CHECKOUT_INIT,
    CHECKIN,
    ASSIGNMENT_LISTING,
    SUBMIT_UPLOAD_ASSIGNMENT
}
