/*
 * Holds one mutable record of due-soon and overdue notification state: viewed and cleared flags,
 * scheduled times, initial delays, and whether each notification was shot.
 */
package com.velberio.data.assignment_notification_info

/**
 * Both viewed flags are nullable and start as null, while the cleared and shot flags start as
 * false; all four time and delay fields start at -1.
 */
data class NotificationInfo(
    var isNotificationViewedByUser : Boolean? = null,
    var isOverdueNotificationViewedByUser : Boolean? = null,
    var isNotificationClearByUser : Boolean = false,
    var isOverdueNotificationClearByUser : Boolean = false,
    var dueSoonNotificationTime : Long = -1,
    var dueSoonNotificationInitialDelayTime : Long = -1,
    var overdueNotificationTime : Long = -1,
    var overdueNotificationInitialDelayTime : Long = -1,
    var isNotificationInfoSet : Boolean = false,
    var isDueSoonNotificationShoot : Boolean = false,
    var isOverdueNotificationShoot : Boolean = false
)
