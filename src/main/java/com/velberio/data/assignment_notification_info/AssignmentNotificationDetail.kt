/*
 * Tracks one assignment's due time and the state of its due-soon and overdue notifications:
 * whether each was set, viewed or cleared, and its time, which defaults to -1.
 */
package com.velberio.data.assignment_notification_info

import androidx.room.ColumnInfo
import androidx.room.Ignore

/**
 * The nullable viewed flags can also be null, which is distinct from false.
 */
data class AssignmentNotificationDetail(
    var assignmentId: String = "",
    var assignmentName: String = "",
    @ColumnInfo(name = "endDateValue") var dueTime: Long = 0L,
    var isNotificationViewedByUser: Boolean? = null,
    var isOverdueNotificationViewedByUser: Boolean? = null,
    var isNotificationInfoSet: Boolean = false,
    var isNotificationClearByUser: Boolean = false,
    var isOverdueNotificationClearByUser: Boolean = false,
    var dueSoonNotificationTime: Long = -1,
    var overdueNotificationTime: Long = -1
) {
    /**
     * Room does not persist this flag, so loaded rows start at false. It is also left out of
     * equals and hashCode.
     */
    @Ignore
    var isOverdue = false
}
