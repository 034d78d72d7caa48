/*
 * Runs the login screen: username and password login, two web sign-in buttons, an optional overlay
 * for turning on fingerprint login, biometric sign-in, and the privacy check that gates navigation
 * to onboarding or home. onCreate inflates the layout, wires the views and subscribes to
 * LoginViewModel LiveData. Whether biometrics are supported and a finger is enrolled decides
 * whether the overlay flow runs first or the touPolicyStatusLiveData observer is attached at once.
 * Once that status is true, the first non-null user value picks onboarding or home. Click and
 * dialog-open flags live in the view model, so they block repeat launches across recreation until
 * reset.
 */
package com.velberio.login

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.velberio.R
import com.velberio.base.BaseActivity
import com.velberio.base.BaseViewModel
import com.velberio.biometric.BiometricAutheticationState
import com.velberio.biometric.checkIsBiometricSupportedAndFingerEnrolled
import com.velberio.biometric.verifyUserBiometric
import com.velberio.data.Task
import com.velberio.data.TaskState
import com.velberio.data.UserBiometricInfo
import com.velberio.utils.BIMFeatureConfig
import com.velberio.utils.ERR_MSG_UNEXPECTED_INTERNAL_SERVER_ERROR
import com.velberio.utils.ErrorDialogObject
import com.velberio.utils.REQUEST_CODE_ONBOARDING
import com.velberio.utils.dismissWaitingDialog
import com.velberio.utils.dpToPX
import com.velberio.utils.hideKeyboard
import com.velberio.utils.isConnectedToNetwork
import com.velberio.utils.notifyUserWithLog
import com.velberio.utils.openHomeACtivity
import com.velberio.utils.openLoginWebviewACtivity
import com.velberio.utils.openOnboardingActivity
import com.velberio.utils.openPrivacyDialog
import com.velberio.utils.setNavigationBarGradient
import com.velberio.utils.showCheckYourInternetMsg
import com.velberio.utils.showErrorDialog
import com.velberio.utils.showInternetNotAvailableDialog
import com.velberio.utils.showToast
import com.velberio.utils.showUnexpectedErrorDialog
import com.velberio.utils.showWaitingDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

class LoginActivity : BaseActivity() {
    /**
     * Hands BaseActivity this screen's LoginViewModel, so the base class works on the same
     * instance as the rest of this class.
     */
    override val viewModel: BaseViewModel? get() {
        return loginViewModel
    }

    /**
     * ViewModelProviders scopes the instance to this activity, so it and flags such as
     * isOnboardingScreenOpen and isPrivacyDialogOpen survive configuration changes.
     */
    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    /**
     * Evaluated once, on first access in onCreate, and cached for the life of this activity
     * instance.
     */
    private val isBiometricSupportedAndFingerEnrolled by lazy {
        checkIsBiometricSupportedAndFingerEnrolled(
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        orientationWork()
        super.onCreate(savedInstanceState)
        notifyUserWithLog("LoginActivity", "onCreate")
        setNavigationBarGradient()
        // The layout must be set before the setup calls below, since each of them looks views up
        // with findViewById.
        setContentView(getContent())

        cleverClassLinkBtn()
        setUpToolbar(null)

        setupView()
        observeTaskStatus()
        setupDomainSelctionLayout()

        // Supported devices observe the overlay and icon LiveData first and reach the privacy
        // check only through checkPrivacyAndLaunchHome. Other devices hide the icon and observe
        // the privacy status straight away.
        if (isBiometricSupportedAndFingerEnrolled) {
            observeBiometricScreenStatusLivedata()
            observeBiometricIconVisibilityLivedata()
            setupBiometricScreen()
        } else {
            findViewById<AppCompatImageView>(R.id.action_biometric).visibility = View.GONE
            observePrivacyDialogStatusLivedata()
        }
    }

    /**
     * Wires the fingerprint overlay. "Don't show again" stores a reminder option through the view
     * model, "remind me later" closes the overlay and moves on to the privacy check, and "turn on"
     * starts a biometric prompt for registration.
     */
    private fun setupBiometricScreen() {
        // Swallow clicks on the overlay
        findViewById<View>(R.id.screen_enable_biometric_info).setOnClickListener {

        }
        findViewById<MaterialButton>(R.id.action_dont_show_again).setOnClickListener {
            loginViewModel.updateUserBiometricInfo(
                UserBiometricInfo(
                    biometricReminderOption = 1
                )
            )
        }
        findViewById<AppCompatTextView>(R.id.action_remind_me_later).setOnClickListener {
            checkPrivacyAndLaunchHome()
        }
        findViewById<MaterialButton>(R.id.action_turn_on_fingerprint).setOnClickListener {
            launchBiometricAuthenticationForRegistration()
        }
    }

    /**
     * Reads both fields at tap time, trims them, and has the view model build the encryption
     * details that the registration prompt uses.
     */
    private fun launchBiometricAuthenticationForRegistration() {
        val biometricInfoLivedata = verifyUserBiometric(
            biometricEncryptDecryptionInfo = loginViewModel.getBiometricEncryptionInfoDetail(
                findViewById<TextInputEditText>(
                    R.id.edittext_username
                ).text.toString().trim(), findViewById<TextInputEditText>(
                    R.id.edittext_password
                ).text.toString().trim()
            )
        )
        biometricInfoLivedata.observe(this, {
            // A touch that is not recognised leaves the prompt open, so the observer stays
            // attached until status 1 turns biometric login on.
            it?.let {
                if (it.status == BiometricAutheticationState.STATUS_AUTHENTICATION_SUCCESS) {
                    // Removing all observers here stops any further results from this prompt
                    // being handled twice.
                    biometricInfoLivedata.removeObservers(this)
                    // Only a successful prompt reaches this point, and it saves the enabled flag
                    // through the view model.
                    loginViewModel.updateUserBiometricInfo(
                        UserBiometricInfo(
                            isBiometricEnable = true
                        )
                    )
                }
            }
        })
    }

    /**
     * Visibility follows the LiveData. A null value fails the `true ==` test just like false, so
     * the icon is hidden until true arrives.
     */
    private fun observeBiometricIconVisibilityLivedata() {
        loginViewModel.biometricIconVisibilityLivedata.observe(this, {
            findViewById<AppCompatImageView>(R.id.action_biometric).visibility =
                if (true == it) View.VISIBLE else View.GONE
        })

        findViewById<AppCompatImageView>(R.id.action_biometric).setOnClickListener {
            // Each tap starts a new prompt without credential details and attaches a new observer.
            // Success detaches that observer and goes to the dashboard.
            val biometricInfoLivedata = verifyUserBiometric()
            biometricInfoLivedata.observe(this, {
                it?.let {
                    if (it.status == BiometricAutheticationState.STATUS_AUTHENTICATION_SUCCESS) {
                        biometricInfoLivedata.removeObservers(this)
                        launchUserToDashboard()
                    }
                }
            })
        }
    }

    /**
     * Marks the user active through the view model and then opens home. The waiting dialog is
     * shown and dismissed around that call in the same sequence.
     */
    private fun launchUserToDashboard() {
        showWaitingDialog(this)
        loginViewModel.activeUser()
        dismissWaitingDialog()
        openHomeACtivity(this)
    }


    /**
     * True shows the overlay, false skips it and continues to the privacy check, and null is
     * ignored.
     */
    private fun observeBiometricScreenStatusLivedata() {
        loginViewModel.biometricScreenLaunchLivedata.observe(this, {
            it?.let {
                if (it) {
                    findViewById<View>(R.id.screen_enable_biometric_info).visibility = View.VISIBLE
                } else {
                    checkPrivacyAndLaunchHome()
                }
            }
        })
    }

    private fun checkPrivacyAndLaunchHome() {
        // Detaching first means a later emission cannot show the overlay again or start the
        // privacy flow a second time.
        loginViewModel.biometricScreenLaunchLivedata.removeObservers(this)
        findViewById<View>(R.id.screen_enable_biometric_info).visibility = View.GONE
        observePrivacyDialogStatusLivedata()
    }

    /**
     * Detaches on the first non-null user so that only one navigation happens. The
     * isOnboardingScreenOpen flag is set before onboarding opens, so a recreated activity opens
     * home instead of a second onboarding screen.
     */
    private fun observeUserLivedataForOnboardingAndDashboard() {
        loginViewModel.userLiveData.observe(this, Observer {
            it?.let {
                loginViewModel.userLiveData.removeObservers(this)
                if (it.isUserOnBoardedFirstTime && !loginViewModel.isOnboardingScreenOpen) {
                    loginViewModel.isOnboardingScreenOpen = true
                    loginViewModel.updateUserFirstTimeOnBoardedStatus()
                    openOnboardingActivity(this)
                } else {
                    openHomeACtivity(this)
                }
            }
        })
    }


    private fun observePrivacyDialogStatusLivedata() {
        // The same lazily built observer instance is used for every call. That lets the observer
        // remove itself later, and LiveData ignores a repeat observe of the same observer by the
        // same owner.
        loginViewModel.touPolicyStatusLiveData.observe(this, touPolicyStatusObserver)
    }

    /**
     * Lazy because the lambda refers to its own property when it removes itself, which needs one
     * stable instance. Any non-null value hides the login form before the branch is chosen.
     */
    private val touPolicyStatusObserver: Observer<Boolean?> by lazy {
        Observer<Boolean?> {
            it?.let {
                findViewById<LinearLayout>(R.id.contentLayout).visibility = View.INVISIBLE

                if (it) {
                    // Removed before navigating, so a later true cannot start the user lookup
                    // again.
                    loginViewModel.touPolicyStatusLiveData.removeObserver(touPolicyStatusObserver)
                    observeUserLivedataForOnboardingAndDashboard()
                } else {
                    //Open Privacy Dialog
                    if (loginViewModel.isPrivacyDialogOpen.not()) {
                        // The flag is set before the dialog opens, so repeated false values or a
                        // recreated activity open the privacy dialog only once.
                        loginViewModel.isPrivacyDialogOpen = true
                        openPrivacyDialog(this)
                    }
                }
            }
        }
    }

    /**
     * Shown only when feature config allows it. The current base URL picks one of three radio
     * buttons, and any URL that matches none of them selects the accessibility button.
     */
    private fun setupDomainSelctionLayout(){
        if (BIMFeatureConfig.getInstance().shallShowDomainSelectionLayout()) {
            findViewById<RadioGroup>(R.id.radioGrp_domain).visibility = View.VISIBLE

            // check runs before the listener is attached, so the preselection does not write the
            // URL back through changeBaseUrl.
            findViewById<RadioGroup>(R.id.radioGrp_domain).check(
                when(loginViewModel.getBaseUrl()){
                    "https://accessibility.mathapp.example/" ->R.id.radioAccessibility
                    "https://qa.mathapp.example/" -> R.id.radioQa
                    "https://devbox.mathapp.example/"-> R.id.radioDevbox

                    else -> {R.id.radioAccessibility }
                }
            )

            // Each selection stores a new base URL through the view model and shows a toast asking
            // for a restart. Nothing in this class reloads the app.
            findViewById<RadioGroup>(R.id.radioGrp_domain).setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.radioQa -> {
                        loginViewModel.changeBaseUrl("https://qa.mathapp.example/")
                    }
                    R.id.radioDevbox -> {
                        loginViewModel.changeBaseUrl("https://devbox.mathapp.example/")
                    }
                    R.id.radioAccessibility -> {
                        loginViewModel.changeBaseUrl("https://accessibility.mathapp.example/")
                    }
                }
                showToast("Restart your app to reflect changes")
            }
        } else {
            findViewById<RadioGroup>(R.id.radioGrp_domain).visibility = View.GONE
        }
    }

    /**
     * This callback runs only when the activity handles the change itself, so the layout is not
     * inflated again. Sizes that depend on orientation-specific resources are applied again here
     * by hand.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        notifyUserWithLog("LoginActivity", "onConfigurationChanged" + newConfig?.orientation)
        if (newConfig?.orientation == Configuration.ORIENTATION_LANDSCAPE ||
            newConfig?.orientation == Configuration.ORIENTATION_PORTRAIT
        ) {
            setLoginContainerMargin()
            cleverClassLinkBtn()
        }
    }

    /**
     * Reads the icon size dimension, passes it through dpToPX, and uses the result as both the
     * width and the height of the two sign-in icons.
     */
    private fun cleverClassLinkBtn() {
        val iconSize = resources.getDimension(R.dimen.login_clever_icon_size)
        var cleverIconLayoutParams =
            findViewById<AppCompatImageView>(R.id.imageview_clever_icon).layoutParams
        val iconSizePx = dpToPX(iconSize)
        cleverIconLayoutParams.width = iconSizePx
        cleverIconLayoutParams.height = iconSizePx
        // Assigning the params back through the setter requests a new layout. Changing the fields
        // alone would not.
        findViewById<AppCompatImageView>(R.id.imageview_clever_icon).layoutParams = cleverIconLayoutParams

        val classLinkIconLayoutParams =
            findViewById<AppCompatImageView>(R.id.imageview_classlink_icon).layoutParams
        classLinkIconLayoutParams.width = iconSizePx
        classLinkIconLayoutParams.height = iconSizePx
        findViewById<AppCompatImageView>(R.id.imageview_classlink_icon).layoutParams =
            classLinkIconLayoutParams

    }

    /**
     * Applies the dimension, through dpToPX, as the left and right margins, with top and bottom
     * set to zero.
     */
    private fun setLoginContainerMargin() {
        var margin = resources.getDimension(R.dimen.login_top_layout_margin)
        notifyUserWithLog("margin", "onConfigurationChanged" + margin)

        // Building new FrameLayout params replaces the params from the layout file entirely, so
        // any gravity or vertical margin set there is lost.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.setMargins(dpToPX(margin), 0, dpToPX(margin), 0) // substitute parameters for left, top, right, bottom

        findViewById<LinearLayout>(R.id.mainLayoutLogin).layoutParams = params
    }

    /**
     * onCreate passes this id to setContentView.
     */
    override fun getContent(): Int {
        return R.layout.login_activity_new_1
    }

    override val toolBarTitle: String get() {
        return ""
    }

    /**
     * Reacts to the view model's task status. LOADING shows the waiting dialog, and LOADED
     * dismisses it and clears the click flags.
     */
    private fun observeTaskStatus() {
        loginViewModel.taskStatusLiveData.observe(this, Observer {
            it?.let {
                when (it.taskState) {
                    TaskState.LOADING -> {
                        showWaitingDialog(this)
                    }

                    TaskState.LOADED -> {
                        dismissWaitingDialog()
                        when (it.taskId) {
                            Task.LOGIN -> {
                            }
                            else -> {}
                        }
                        loginViewModel.resetButtonClickStatus()
                    }

                    // FAILED clears the click flags and the dialog. Only the exact
                    // unexpected-server-error message gets the generic dialog, and any other
                    // message is shown as is.
                    TaskState.FAILED -> {
                        loginViewModel.resetButtonClickStatus()
                        dismissWaitingDialog()
                        if (it.msg == ERR_MSG_UNEXPECTED_INTERNAL_SERVER_ERROR) {
                            showUnexpectedErrorDialog(false)
                        } else {
                            showErrorDialog(
                                ErrorDialogObject(
                                    msg = it.msg
                                ), false
                            )
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    private fun setupView() {
        // When mock credentials are enabled, both fields are filled from string resources at
        // startup.
        if (BIMFeatureConfig.getInstance().isMockCredentialsEnabled()) {
            findViewById<TextInputEditText>(R.id.edittext_username).setText(getString(R.string.dummy_username))
            findViewById<TextInputEditText>(R.id.edittext_password).setText(getString(R.string.dummy_password))
        }
        findViewById<TextInputEditText>(R.id.edittext_password).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                //If user clicked the 'DONE' button on the keyboard, attempt validating the input
                performLogin()
                // Returning true consumes the Done action, and any other action is left to the
                // default handling.
                true
            } else {
                false
            }
        }

        findViewById<MaterialButton>(R.id.button_login).setOnClickListener {
            performLogin()
        }

        findViewById<MaterialButton>(R.id.button_login_classlink).setOnClickListener {
            if (isConnectedToNetwork(this).not()) {
                showCheckYourInternetMsg()
                return@setOnClickListener
            }
            // A flag already set for this login type means a web login is still in progress, so
            // the tap is ignored. The flag is cleared by resetButtonClickStatus.
            if (loginViewModel.getButtonClickStatus(LoginType.CLASS_LINK)) {
                return@setOnClickListener
            }

            loginViewModel.changebuttonClickStatus(LoginType.CLASS_LINK)

            openLoginWebviewACtivity(this, LoginType.CLASS_LINK)
        }

        // Same guard order as the ClassLink button: network first, then the Clever click flag,
        // then open the web login.
        findViewById<MaterialButton>(R.id.button_login_clever).setOnClickListener {
            if (isConnectedToNetwork(this).not()) {
                showCheckYourInternetMsg()
                return@setOnClickListener
            }
            if (loginViewModel.getButtonClickStatus(LoginType.CLEVER)) {
                return@setOnClickListener
            }
            loginViewModel.changebuttonClickStatus(LoginType.CLEVER)

            openLoginWebviewACtivity(this, LoginType.CLEVER)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The onboarding request goes straight to home; every other result only re-enables the
            // login buttons.
            REQUEST_CODE_ONBOARDING -> {
                // resultCode is not checked, so backing out of onboarding also opens home.
                openHomeACtivity(this)
            }
            else -> {
                loginViewModel.resetButtonClickStatus()
            }
        }
    }


    /**
     * The default arguments read both fields at call time, so the Done key and the login button
     * each pass the current text.
     */
    private fun performLogin(
        userName: String = findViewById<TextInputEditText>(R.id.edittext_username).text.toString(),
        password: String = findViewById<TextInputEditText>(R.id.edittext_password).text.toString()
    ) {
        // The network check comes before hiding the keyboard and validating, so being offline is
        // reported even when the fields are empty.
        if (isConnectedToNetwork(this).not()) {
            showInternetNotAvailableDialog()
            return
        }
        hideKeyboard()

        // Trimming only affects this emptiness check. For example, "   " fails as an empty
        // username, while " user1 " passes with its spaces kept.
        if (TextUtils.isEmpty(userName.trim())) {
            val errMsg = getString(R.string.err_username)
            showErrorDialog(
                ErrorDialogObject(
                    msg = errMsg
                ), false
            )
            return
        }

        if (TextUtils.isEmpty(password.trim())) {
            val errMsg = getString(R.string.err_password)
            showErrorDialog(
                ErrorDialogObject(
                    msg = errMsg
                ), false
            )
            return
        }

        // The untrimmed values go to the view model. Progress and errors come back through
        // taskStatusLiveData, which observeTaskStatus handles.
        loginViewModel.performLogin(userName, password)
    }

}
