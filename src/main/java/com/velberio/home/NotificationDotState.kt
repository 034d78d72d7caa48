package com.velberio.home

/**
 * The latest due-soon and overdue counts behind the notification dot.
 */
class NotificationDotState {
    /**
     * Plain mutable fields, both zero until they are first set.
     */
    var duesoonCount: Int = 0
    var overDueCount: Int = 0
}
