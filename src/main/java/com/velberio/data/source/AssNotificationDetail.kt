package com.velberio.data.source

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Notification Details of each assignment
 */
@Entity
data class AssNotificationDetail(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var userId: String = "",
    var assignmentId: String = "",
    var assignmentName: String = "",
    var ass_dueTime: Long = 0,
    var shootTime: Long = 0,
    var isOverdue: Boolean = false,
    var initialDelayTimeInSecBeforeShoot: Long = -1,
    var isViewedByUser: Boolean = false,
    var isShoot: Boolean = false
)
