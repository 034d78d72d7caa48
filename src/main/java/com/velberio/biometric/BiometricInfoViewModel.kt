/*
 * A view model with no members of its own; it only passes the Application to BaseViewModel.
 */
package com.velberio.biometric

import android.app.Application

import com.velberio.base.BaseViewModel

class BiometricInfoViewModel(application: Application) : BaseViewModel(application)
