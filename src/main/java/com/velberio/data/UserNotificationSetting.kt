/*
 * Notification preference: notifications start disabled, while the settings dialog is allowed to
 * show.
 */
package com.velberio.data

data class UserNotificationSetting(
    var notificationEnable: Boolean = false,
    var canShowNotificationSettingDialog: Boolean = true
)
