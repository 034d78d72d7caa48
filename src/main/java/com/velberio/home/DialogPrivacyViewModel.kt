/*
 * View model obtained by the privacy dialog; it adds no members to BaseViewModel.
 */
package com.velberio.home

import android.app.Application
import com.velberio.base.BaseViewModel

class DialogPrivacyViewModel (application:Application) : BaseViewModel(application) {
}
