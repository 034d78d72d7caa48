/*
 * Holds one user's biometric flag, reminder choice, and encrypted user info with the IV needed to
 * decrypt it.
 */
package com.velberio.data

data class UserBiometricInfo(
    var isBiometricEnable: Boolean = false,
    var biometricReminderOption: Int = REMIND_LATER,
    var encryptedUserInfo: String = "",
    var initializationVectorForDecryption: String = ""
) {
    companion object {
        const val REMIND_LATER = 0
        const val REMIND_NEVER = 1
    }
}
