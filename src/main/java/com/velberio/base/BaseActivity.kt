/*
 * Base class for screens. Subclasses supply a content value, a toolbar title and an optional view
 * model. At creation the activity watches the view model's user data and opens the login screen
 * when the user is null, except when the view model is a LoginViewModel. Helpers let subclasses
 * style the toolbar and lock the screen to portrait from a boolean resource.
 */
package com.velberio.base

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.velberio.R
import com.velberio.data.User
import com.velberio.login.LoginViewModel
import com.velberio.utils.ERR_MSG_SOMETHING_WENT_WRONG
import com.velberio.utils.ErrorDialogObject
import com.velberio.utils.getClickableSpannableSelectedString
import com.velberio.utils.notifyUserWithLog
import com.velberio.utils.showErrorDialog
import com.velberio.utils.openLoginScreen
import com.velberio.utils.openMailClient

abstract class BaseActivity : AppCompatActivity() {

    private var interactiveDialog: AlertDialog? = null

    /**
     * Read from resources on first access and cached for this instance.
     */
    val isPortraitOnly by lazy { resources.getBoolean(R.bool.portrait_only) }


    abstract fun getContent(): Int

    abstract val toolBarTitle: String

    /**
     * When null, the safe call in observeUserLivedata skips observing, so no login redirect
     * happens.
     */
    abstract val viewModel: BaseViewModel?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this activity as lifecycle owner, updates arrive only while it is started, and the
        // observer is removed on destroy.
        observeUserLivedata()
        // This only logs; orientation is forced in orientationWork, which onCreate does not call.
        notifyUserWithLog("orientation", "force portaitonly requestedOrientation=$requestedOrientation")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // This only logs; Android calls it just for changes the activity declares it handles, and
        // recreates the activity for the others.
        notifyUserWithLog("orientation", "Config change")
    }

    // Forces portrait orientation when the portrait_only resource is set
    fun orientationWork() {

        notifyUserWithLog("orientation", "force portaitonly isPortrait= $isPortraitOnly")
        if (isPortraitOnly) {
            // If the screen is currently landscape, this request may recreate the activity.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    //helper to get the orientation of the current configuration
    private val currentOrientation: Int
        get() {
            return resources.configuration.orientation
        }

    fun setUpToolbar(toolbar: Toolbar?) {
        toolbar?.setTitleTextColor(Color.WHITE)
        // A null toolbar is passed on as is, which can leave supportActionBar null, so the calls
        // below use safe calls.
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This is set after setSupportActionBar so the action bar shows toolBarTitle, and the
        // toolbar's own title is also set directly.
        title = toolBarTitle
        toolbar?.title = toolBarTitle

    }



    private fun observeUserLivedata() {
        viewModel?.userLiveData?.observe(this, object : Observer<User?> {
            override fun onChanged(user: User?) {

                // On the login screen a null user is the expected state, and a signed-in one is
                // taken on by its own steps (fingerprint overlay, privacy dialog, onboarding).
                if (viewModel is LoginViewModel) {
                    return
                }

                // On every other screen, a null user means signed out; a non-null user needs no
                // action here.
                if (user == null) {
                    openLoginScreen(this@BaseActivity)
                }
            }
        })
    }

    private fun showUnexpectedErrorDialog() {
        val errorMessage = getString(R.string.err_msg_on_on_player_launch)
        val supportMail = getString(R.string.support_mail)
        val supportMessageAsClickableSpan: SpannableString? =
                getClickableSpannableSelectedString(
                        supportMail,
                        errorMessage,
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                interactiveDialog?.dismiss()
                                val body: String = this@BaseActivity.getString(
                                        R.string.mail_to_formatted_string,
                                        supportMail
                                )
                                openMailClient(this@BaseActivity, body)
                            }
                        })
        interactiveDialog = this@BaseActivity.showErrorDialog(
                ErrorDialogObject(
                        msg = ERR_MSG_SOMETHING_WENT_WRONG,
                        spannbleMsg = supportMessageAsClickableSpan
                )
        )
    }
}
