package com.velberio.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.velberio.home.DialogPrivacy
import com.velberio.home.HomeActivity
import com.velberio.learnosity_offline.ActivityPlayerLaunch
import com.velberio.login.LOGIN_TYPE_EXTRA
import com.velberio.login.LoginActivity
import com.velberio.login.LoginType
import com.velberio.login.LoginWebviewActivity
import com.velberio.login.OnboardingActivity

/**
 * LoginActivity answers any result but the onboarding one (1002) by enabling its sign-in buttons
 * again.
 */
private const val REQUEST_CODE_LOGIN_WEBVIEW = 1001
/**
 * Public so LoginActivity can tell the onboarding result apart from the web sign-in result.
 */
const val REQUEST_CODE_ONBOARDING = 1002

/**
 * Opens home; the calling screen is closed unless shallFinishCurrentActivity is false.
 */
fun openHomeACtivity(activity: Activity, shallFinishCurrentActivity: Boolean = true) {
    // Started before finishing, so the new screen is already on top when this one closes.
    activity.startActivity(Intent(activity, HomeActivity::class.java))
    if (shallFinishCurrentActivity) {
        activity.finish()
    }
}

/**
 * Opens the sign-in screen as the only screen of a new task.
 */
fun openLoginScreen(activity: Activity) {
    // CLEAR_TASK works only together with NEW_TASK; it drops every screen of the task, so back
    // leaves the app.
    activity.startActivity(
        Intent(activity, LoginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
}

/**
 * Opens the Clever or ClassLink sign-in page for a result.
 */
fun openLoginWebviewACtivity(activity: Activity, loginType: LoginType) {
    // loginType travels as a Serializable extra, read back by LoginWebviewActivity.
    activity.startActivityForResult(
        Intent(activity, LoginWebviewActivity::class.java).putExtra(LOGIN_TYPE_EXTRA, loginType),
        REQUEST_CODE_LOGIN_WEBVIEW
    )
}

/**
 * Opens onboarding for the result LoginActivity waits for (1002) to open home.
 */
fun openOnboardingActivity(activity: Activity) {
    activity.startActivityForResult(Intent(activity, OnboardingActivity::class.java), REQUEST_CODE_ONBOARDING)
}

/**
 * Shows the privacy policy, then the terms of use, until the terms are accepted. isFromDrawer is
 * true when the user opened it again from the drawer.
 */
fun openPrivacyDialog(activity: AppCompatActivity, isFromDrawer: Boolean = false) {
    DialogPrivacy().show(activity.supportFragmentManager, DialogPrivacy::class.java.simpleName)
}

/**
 * DialogPrivacy shows the terms of use after the privacy policy.
 */
fun openTOUDialog(activity: AppCompatActivity) = openPrivacyDialog(activity)

/**
 * mailTo is a mailto: URI; the user picks the mail app.
 */
fun openMailClient(context: Context, mailTo: String) {
    // ACTION_SENDTO with a mailto: uri matches only apps handling that scheme; a null title gives
    // the system's default.
    context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SENDTO, Uri.parse(mailTo)), null))
}

fun launchPlayer(activity: Activity, assignmentId: String) {
    activity.startActivity(ActivityPlayerLaunch.getIntent(activity, assignmentId))
}
