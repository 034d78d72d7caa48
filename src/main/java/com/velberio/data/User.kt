/*
 * A Room entity for a user, keyed by userId. The login type and signature are stored through a
 * type converter, and the notification and biometric settings are embedded as columns.
 */
package com.velberio.data

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.velberio.data.source.local.RoomDataTypeConvertor
import com.velberio.login.LoginType

@Entity
data class User(
    var firstName: String? = null, var lastName: String? = null,
    @PrimaryKey var userId: String = "",
    var username: String? = null,
    var token: String? = null,
    @TypeConverters(RoomDataTypeConvertor::class) var loginType: LoginType? = null,
    @TypeConverters(RoomDataTypeConvertor::class) var learnositySignature: LearnositySignature? = null,
    var role: String? = null,
    var lastPrimeOfflineRefreshedTime: Long = 0,

    //User serial number

    var userSNo: Int = 0
) {


    /**
     * Builds the username only when it is null. A null part prints as the text "null", for example
     * "Ann null".
     */
    fun checkForUserName() {
        if (username == null)
            username = "$firstName $lastName"
    }

    /**
     * Declared in the body, so this field is left out of equals, hashCode and copy.
     */
    var agreeTouPrivacyPolicy = false

    var isActive: Boolean = false

    @Embedded
    var notificationSetting = UserNotificationSetting()

    @Embedded
    var biometricInfo = UserBiometricInfo()

    var isUserOnBoardedFirstTime = true

    /**
     * Tries the full name, then firstName, then username, and falls back to "". A lastName with no
     * firstName is never shown.
     */
    fun getDisplayName(): String {
        return if (firstName != null && lastName != null) {
            "$firstName $lastName"
        } else if (firstName != null) {
            firstName!!
        } else if (username != null) {
            username!!
        } else ""
    }

}
