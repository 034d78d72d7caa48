package com.velberio.login

import android.app.Application
import com.velberio.base.BaseViewModel

/**
 * View model of LoginActivity: password sign-in, fingerprint sign-in and the per-type click status
 * of the sign-in buttons.
 */
class LoginViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Login types whose button was clicked and whose result is still pending.
     */
    private val buttonClickStatus = mutableSetOf<LoginType>()

    fun performLogin(userName: String, password: String) {
        appRepository.performLogin(userName, password)
    }

    /**
     * Makes the first user with fingerprint sign-in enabled the active user again.
     */
    fun activeUser() {
        appRepository.activeFirstBiometricEnableUser()
    }

    /**
     * True from the first click of that type until resetButtonClickStatus; each type is tracked on
     * its own.
     */
    fun getButtonClickStatus(loginType: LoginType): Boolean {
        return buttonClickStatus.contains(loginType)
    }

    fun changebuttonClickStatus(loginType: LoginType) {
        // Adding a type that is already pending changes nothing.
        buttonClickStatus.add(loginType)
    }

    fun resetButtonClickStatus() {
        // Clears every type at once, not just the one whose result came back.
        buttonClickStatus.clear()
    }
}
