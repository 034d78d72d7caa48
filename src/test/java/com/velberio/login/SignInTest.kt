/*
 * Robolectric tests that drive LoginActivity through each way of signing in: the password form,
 * Clever and ClassLink web sign-in through LoginWebviewActivity, the privacy and terms dialog,
 * first-time onboarding, the fingerprint overlay and prompt, and the server choice. Each test
 * builds activities with Robolectric, taps views by id, and then checks the dialogs shown, the
 * activities started and the user stored in the shared repository. Later launches within one test
 * read what earlier ones stored, so the order of steps inside a test matters: for example, the
 * third launch skips the overlay only because the second stored "don't show again". The private
 * helpers at the end fill in and submit the form, find the privacy dialog by its tag, close error
 * alerts, and supply page-load callbacks and fingerprint hardware that the tests need.
 */
package com.velberio.login

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.velberio.AppTest
import com.velberio.R
import com.velberio.data.User
import com.velberio.home.DialogPrivacy
import com.velberio.home.HomeActivity
import com.velberio.utils.WaitingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

class SignInTest : AppTest() {

    @Test
    fun startShowsTheSignInForm() {
        // setup() takes the activity through create, start and resume, so the layout is inflated
        // and on screen before any visibility is read.
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        for (id in listOf(R.id.edittext_username, R.id.edittext_password)) {
            assertEquals(View.VISIBLE, activity.findViewById<TextInputEditText>(id).visibility)
        }
        for (id in listOf(R.id.button_login, R.id.button_login_clever, R.id.button_login_classlink)) {
            assertEquals(View.VISIBLE, activity.findViewById<View>(id).visibility)
        }
    }

    @Test
    fun passwordSignInWaitsStoresTheUserAndAsksForPrivacy() {
        val activity = launch()
        signIn(activity, "ada", "ada-pass-1")
        // One idle pass handles the tap, and the waiting dialog must already be among the shown
        // dialogs then, before sign-in has finished.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getShownDialogs().any { it is WaitingDialog })

        idleUntil { privacyDialog(activity) != null }
        val user = repository.getUser()!!
        // The stored user for ada has id stu-1001, and a password sign-in records the login type
        // BIM.
        assertEquals(listOf("stu-1001", "ada", LoginType.BIM), listOf(user.userId, user.username, user.loginType))
        assertFalse(ShadowDialog.getShownDialogs().first { it is WaitingDialog }.isShowing)
        // While the privacy dialog is up, the form behind it is hidden with INVISIBLE rather than
        // GONE.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.contentLayout).visibility)
    }

    @Test
    fun signInMistakesShowTheirDialogs() {
        val activity = launch()
        // A username of a single space is rejected as empty, so the check trims blanks; this
        // dialog and the empty-password one are read without waiting, so both checks run at once
        // on the tap.
        signIn(activity, " ", "ada-pass-1")
        assertEquals(activity.getString(R.string.err_username), dismissErrorDialog())
        signIn(activity, "ada", "")
        assertEquals(activity.getString(R.string.err_password), dismissErrorDialog())

        signIn(activity, "ada", "wrong")
        // A rejected password is answered later, so the test waits for the alert before reading
        // its text; a failed sign-in stores no user.
        idleUntil { latestAlert()?.isShowing == true }
        assertEquals("Invalid username and/or password.", dismissErrorDialog())
        assertNull(repository.getUser())

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the check-internet message appears without waiting, so
        // connectivity is checked before the credentials go anywhere.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        signIn(activity, "ada", "ada-pass-1")
        assertEquals(activity.getString(R.string.msg_check_internet), dismissErrorDialog())
    }

    @Test
    fun cleverAndClassLinkOpenTheWebSignInAndItsAnswerSignsIn() {
        // Ada signed in on this device before (terms accepted, onboarded) and signed out.
        repository.localDB.userDao().insert(User("Ada", "Park", "stu-1001", "ada").apply {
            // With terms accepted and onboarding done, the web sign-in later leads straight to
            // home, without the privacy dialog or onboarding.
            agreeTouPrivacyPolicy = true
            isUserOnBoardedFirstTime = false
        })
        val activity = launch()

        activity.findViewById<View>(R.id.button_login_classlink).performClick()
        // The button starts LoginWebviewActivity for a result; building that activity from the
        // captured intent shows the address it loads.
        val classLink = shadowOf(activity).nextStartedActivityForResult
        // The redirect address is URL-encoded, and each query parameter ends with '&', including
        // the last one.
        assertEquals(
            "https://classlink.example/oauth2/v2/auth?response_type=code&scope=profile&redirect_uri=" +
                "https%3A%2F%2Fqa.mathapp.example%2Fsso%2Fclasslink&client_id=YOUR_CLASSLINK_CLIENT_ID_QA&",
            loadedUrl(Robolectric.buildActivity(LoginWebviewActivity::class.java, classLink.intent).setup().get())
        )
        // A second tap while the page is open opens nothing; the user's back press re-enables it.
        activity.findViewById<View>(R.id.button_login_classlink).performClick()
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        shadowOf(activity).receiveResult(classLink.intent, Activity.RESULT_CANCELED, null)

        activity.findViewById<View>(R.id.button_login_clever).performClick()
        val clever = shadowOf(activity).nextStartedActivityForResult
        val webSignIn = Robolectric.buildActivity(LoginWebviewActivity::class.java, clever.intent).setup().get()
        assertEquals(
            "https://clever.example/oauth/authorize?response_type=code&redirect_uri=" +
                "https%3A%2F%2Fqa.mathapp.example%2Fsso%2Fclever&client_id=YOUR_CLEVER_CLIENT_ID_QA&" +
                "district_id=YOUR_CLEVER_DISTRICT_ID&",
            loadedUrl(webSignIn)
        )
        // The redirect page hands over the user on the WebView's bridge thread.
        val bridge = shadowOf(webSignIn.findViewById<WebView>(R.id.webview)).getJavascriptInterface("Android")
        // join() waits for the bridge call to finish, so the page's closing can be asserted right
        // after.
        thread {
            (bridge as LoginWebviewActivity).processLoginResponse(
                """{"firstName":"Ada","lastName":"Park","userId":"stu-1001","username":"ada","token":"t-1","role":"STUDENT"}"""
            )
        }.join()
        assertTrue(webSignIn.isFinishing)
        // The returned result is CANCELED and carries no data, yet sign-in completes, so the user
        // from the JSON reaches LoginActivity by a path other than this result.
        shadowOf(activity).receiveResult(clever.intent, Activity.RESULT_CANCELED, null)

        idleUntil { activity.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The token from the JSON and the login type CLEVER are stored on the user row.
        assertEquals(listOf("t-1", LoginType.CLEVER), repository.getUser()!!.let { listOf(it.token, it.loginType) })
    }

    @Test
    fun privacyDialogAcceptedIsStoredAndNotShownAgain() {
        val activity = launch()
        signIn(activity, "ada", "ada-pass-1")
        idleUntil { privacyDialog(activity) != null }
        // requireView gives the DialogFragment's root view, which holds the title, the WebView and
        // the buttons used below.
        val dialog = privacyDialog(activity)!!.requireView()
        val continueButton = dialog.findViewById<MaterialButton>(R.id.continue_button)
        val title = dialog.findViewById<TextView>(R.id.textview_title)
        val webView = dialog.findViewById<WebView>(R.id.webview)

        assertEquals(activity.getString(R.string.label_privacy_policy), title.text.toString())
        // One title and one WebView show two pages in turn: first the privacy policy, then the
        // terms of use.
        assertEquals(activity.getString(R.string.link_privacy_policy), shadowOf(webView).lastLoadedUrl)
        pageLoads(webView)
        // A finished page load alone does not enable continue; agreeAndContinue ticks the box
        // before tapping.
        assertFalse(continueButton.isEnabled)
        agreeAndContinue(dialog)

        assertEquals(activity.getString(R.string.label_terms_of_use), title.text.toString())
        assertEquals(activity.getString(R.string.link_terms_of_use), shadowOf(webView).lastLoadedUrl)
        pageLoads(webView)
        assertFalse(continueButton.isEnabled)
        agreeAndContinue(dialog)

        idleUntil { privacyDialog(activity) == null }
        // The acceptance is saved on the user, so a fresh launch moves on to another activity
        // without adding the dialog.
        assertTrue(repository.getUser()!!.agreeTouPrivacyPolicy)
        val again = launch()
        // peek leaves the started intent in place, unlike the next… accessors, which consume it.
        idleUntil { shadowOf(again).peekNextStartedActivity() != null }
        assertNull(privacyDialog(again))
    }

    @Test
    fun firstSignInOpensOnboardingWhoseEndOpensHome() {
        val activity = launch()
        signIn(activity, "ada", "ada-pass-1")
        idleUntil { privacyDialog(activity) != null }
        val dialog = privacyDialog(activity)!!.requireView()
        // Both pages, privacy then terms, must each be loaded and agreed before sign-in goes on.
        repeat(2) {
            pageLoads(dialog.findViewById(R.id.webview))
            agreeAndContinue(dialog)
        }
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val onboarding = shadowOf(activity).nextStartedActivityForResult
        assertEquals(OnboardingActivity::class.java.name, onboarding.intent.component!!.className)
        // Onboarding is started for a result with request code 1002; even a CANCELED result from
        // it opens home and finishes the sign-in screen.
        assertEquals(1002, onboarding.requestCode)

        val onboardingScreen = Robolectric.buildActivity(OnboardingActivity::class.java, onboarding.intent).setup().get()
        onboardingScreen.findViewById<View>(R.id.continue_button).performClick()
        assertTrue(onboardingScreen.isFinishing)
        shadowOf(activity).receiveResult(onboarding.intent, Activity.RESULT_CANCELED, null)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)

        // Onboarded once: the next start goes straight home.
        idleUntil { !repository.getUser()!!.isUserOnBoardedFirstTime }
        // The onboarded flag is written in the background, which is why the test waits for it
        // before relaunching.
        val next = launch()
        idleUntil { shadowOf(next).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(next).nextStartedActivity.component!!.className)
    }

    @Test
    fun fingerprintOverlayRemindLaterAndDontShowAgain() {
        enrolFingerprint()
        val first = launch()
        signIn(first, "ada", "ada-pass-1")
        // With a fingerprint enrolled, a password sign-in shows the enable-fingerprint overlay
        // before the privacy dialog.
        idleUntil { overlay(first).visibility == View.VISIBLE }
        first.findViewById<View>(R.id.action_remind_me_later).performClick()
        idleUntil { privacyDialog(first) != null }
        assertEquals(View.GONE, overlay(first).visibility)

        val second = launch()
        // This launch has no signIn call: the stored user is still active, so it signs in by
        // itself, and "remind me later" lets the overlay come back.
        idleUntil { overlay(second).visibility == View.VISIBLE }
        second.findViewById<View>(R.id.action_dont_show_again).performClick()
        idleUntil { privacyDialog(second) != null }
        assertEquals(View.GONE, overlay(second).visibility)
        // "Don't show again" is stored on the user as reminder option 1.
        assertEquals(1, repository.getUser()!!.biometricInfo.biometricReminderOption)

        val third = launch()
        idleUntil { privacyDialog(third) != null }
        // With option 1 stored, the launch goes on to the privacy dialog and leaves the overlay
        // hidden.
        assertEquals(View.GONE, overlay(third).visibility)
    }

    @Test
    fun fingerprintTurnedOnThenSignsInWithTheFingerprint() {
        enrolFingerprint()
        val activity = launch()
        signIn(activity, "ada", "ada-pass-1")
        idleUntil { overlay(activity).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.action_turn_on_fingerprint).performClick()
        idleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // The first touch is not recognised and reaches the screen; the prompt stays open for the second.
        ShadowBiometricPrompt.failCurrentSessionOnce()
        // A few idle passes with short sleeps let the failure callback reach the main thread
        // before success is sent.
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idleUntil { privacyDialog(activity) != null }
        assertEquals(View.GONE, overlay(activity).visibility)
        assertTrue(repository.getUser()!!.biometricInfo.isBiometricEnable)

        // After inActiveUser the next launch no longer signs in by itself; the fingerprint icon
        // shows because fingerprint use was enabled above.
        repository.localDB.userDao().inActiveUser("stu-1001")
        val next = launch()
        val icon = next.findViewById<View>(R.id.action_biometric)
        idleUntil { icon.visibility == View.VISIBLE }
        icon.performClick()
        idleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idleUntil { next.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(next).nextStartedActivity.component!!.className)
        // The fingerprint sign-in restores the same user, stu-1001.
        assertEquals("stu-1001", repository.getUser()!!.userId)
    }

    @Test
    fun serverChoiceStoresTheBaseUrl() {
        val activity = launch()
        val choice = activity.findViewById<RadioGroup>(R.id.radioGrp_domain)
        assertEquals(View.VISIBLE, choice.visibility)
        // The accessibility server is the preselected choice.
        assertEquals(R.id.radioAccessibility, choice.checkedRadioButtonId)
        activity.findViewById<RadioButton>(R.id.radioQa).performClick()
        // Picking QA stores its base URL at once, and a toast asks the user to restart.
        assertEquals("https://qa.mathapp.example/", repository.getBaseUrl())
        assertEquals("Restart your app to reflect changes", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Each call makes a new LoginActivity without destroying earlier ones; they all share one
     * repository.
     */
    private fun launch(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun signIn(activity: LoginActivity, username: String, password: String) {
        activity.findViewById<TextInputEditText>(R.id.edittext_username).setText(username)
        activity.findViewById<TextInputEditText>(R.id.edittext_password).setText(password)
        activity.findViewById<View>(R.id.button_login).performClick()
    }

    /**
     * A null result means the privacy DialogFragment is not added under its class's simple name,
     * that is, it is not shown.
     */
    private fun privacyDialog(activity: LoginActivity) =
        activity.supportFragmentManager.findFragmentByTag(DialogPrivacy::class.java.simpleName)

    private fun overlay(activity: LoginActivity) = activity.findViewById<View>(R.id.screen_enable_biometric_info)

    /**
     * as? gives null when no dialog was shown or when the latest one is not an AppCompat
     * AlertDialog.
     */
    private fun latestAlert() = ShadowDialog.getLatestDialog() as? AlertDialog

    /** The message of the error dialog on screen, which is then closed with its button. */
    private fun dismissErrorDialog(): String {
        val dialog = latestAlert()!!
        assertTrue(dialog.isShowing)
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling lets the dismissal finish before the caller's next step.
        shadowOf(Looper.getMainLooper()).idle()
        return message
    }

    private fun loadedUrl(activity: LoginWebviewActivity) =
        shadowOf(activity.findViewById<WebView>(R.id.webview)).lastLoadedUrl

    /** The WebView's client hears the page start and finish, as on a device. */
    private fun pageLoads(webView: WebView) {
        // Both callbacks are called by hand with the last loaded URL, in the order start and then
        // finish.
        val client = shadowOf(webView).webViewClient
        client.onPageStarted(webView, shadowOf(webView).lastLoadedUrl, null)
        client.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
    }

    private fun agreeAndContinue(dialog: View) {
        dialog.findViewById<AppCompatCheckBox>(R.id.checkbox_I_agree).performClick()
        dialog.findViewById<View>(R.id.continue_button).performClick()
        // The idle pass lets the dialog move to its next page or close before the caller checks
        // it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A sensor with one enrolled finger, as Robolectric's shadows offer it. */
    private fun enrolFingerprint() {
        // The package manager reports the fingerprint feature, the fingerprint shadow reports
        // hardware and one enrolled print, and the biometric shadow says authentication is
        // possible.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).apply {
            setIsHardwareDetected(true)
            setDefaultFingerprints(1)
        }
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
    }
}
