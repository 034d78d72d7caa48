package com.velberio.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.velberio.R
import com.velberio.utils.notifyUserWithLog
import com.google.android.material.button.MaterialButton

/**
 * Shows the privacy policy and then the terms of use; the dialog can only be closed by accepting
 * the terms of use.
 */
class DialogPrivacy : DialogFragment() {
    private val dialogPrivacyViewModel : DialogPrivacyViewModel by lazy {
        ViewModelProviders.of(this).get(DialogPrivacyViewModel::class.java)
    }
    /**
     *  Lateinit is used as declaration of app compact activity because this will be assigned
     *  in onAttach, which is fixed position in the lifecycle
     */
    private lateinit var appCompatActivity : AppCompatActivity

    /**
     * Set while a page is loading; clicks on continue are ignored meanwhile
     */
    private var pageLoading = false

    /**
     * Private variable that keeps the track of display type
     */
    private var currentViewType : Int = VIEW_TYPE_POLICY

    /**
     * Throws if the host is not an AppCompatActivity, because its context is used later to resolve
     * colors.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is AppCompatActivity){
            appCompatActivity = context
        } else {
            throw IllegalArgumentException("Context must be an instance of Appcompat activity")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_web_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * Disabling the outside window touch and back button
         */
        isCancelable = false


        clearWebview()
        //Tint the progress wheel
        requireView().findViewById<ProgressBar>(R.id.progress_wheel).indeterminateDrawable.setColorFilter(
                ContextCompat.getColor(appCompatActivity,R.color.colorPrimaryDark),
                PorterDuff.Mode.MULTIPLY)

        //Setting the View cache to be not used
        requireView().findViewById<WebView>(R.id.webview).settings.cacheMode =
            WebSettings.LOAD_NO_CACHE

        requireView().findViewById<WebView>(R.id.webview).webViewClient = object : WebViewClient(){
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Every page start, including links followed inside the page, unchecks the box,
                // which disables continue, so agreement must be given again for each page.
                requireView().findViewById<AppCompatCheckBox>(R.id.checkbox_I_agree).isChecked = false
                showProgress()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                //hide the loading once page finished loading
                hideProgress()
                pageLoading = false
                notifyUserWithLog(message = "pageFinished url-> $url")
            }

            // Returning false lets the WebView load links itself instead of handing them to
            // another app.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return false
            }
        }

        //Initially set the button color to gray
        enableDisableContinueButton(false)

        // On the policy page, continue loads the terms of use. On the terms page, it records
        // acceptance and closes the dialog.
        requireView().findViewById<MaterialButton>(R.id.continue_button).setOnClickListener {
            if(pageLoading){
                //Page already in loading state so just skip
                return@setOnClickListener
            }

            if(currentViewType == VIEW_TYPE_TOU){
                //This is the flow where user accepted Terms of Use
                dialogPrivacyViewModel.updateUserTouPolicyStatus()
                dismiss()
                return@setOnClickListener
            }


            loadTOU()

        }

        // Continue stays enabled only while the box is checked.
        requireView().findViewById<AppCompatCheckBox>(R.id.checkbox_I_agree).setOnCheckedChangeListener { _, isChecked ->
            enableDisableContinueButton(isChecked)
        }
        //Initial page to be loaded privacy policy
        loadPrivacyPolicy()
    }

    /**
     * Enables or disables continue and changes its text color so the state is visible.
     */
    private fun enableDisableContinueButton(it: Boolean) {
        requireView().findViewById<MaterialButton>(R.id.continue_button).isEnabled = it
        if(it)
            requireView().findViewById<MaterialButton>(R.id.continue_button).setTextColor(
                ContextCompat.getColor(
                    appCompatActivity,
                    R.color.black
                )
            )
        else
            requireView().findViewById<MaterialButton>(R.id.continue_button).setTextColor(
                ContextCompat.getColor(
                    appCompatActivity,
                    R.color.assignment_list_item_grey
                )
            )
    }

    /**
     * Sets pageLoading before loading; it is cleared in onPageFinished, so continue is ignored
     * until the page is done.
     */
    private fun loadPrivacyPolicy() {
        notifyUserWithLog(message = "Loading_Privacy")
        //clearing the webview cookies before showing the privacy policy
        clearWebview()
        showProgress()
        pageLoading = true
        requireView().findViewById<AppCompatTextView>(R.id.textview_title)
            .text = getString(R.string.label_privacy_policy)
        requireView().findViewById<WebView>(R.id.webview).loadUrl(getString(R.string.link_privacy_policy))
    }

    /**
     * Switching currentViewType here makes the next continue click accept the terms instead of
     * reloading them.
     */
    private fun loadTOU() {
        notifyUserWithLog(message = "Loading_TOU")
        //clearing the webview cookies before showing the terms of use
        clearWebview()
        showProgress()
        pageLoading = true
        currentViewType = VIEW_TYPE_TOU
        requireView().findViewById<AppCompatTextView>(R.id.textview_title)
            .text = getString(R.string.label_terms_of_use)
        requireView().findViewById<WebView>(R.id.webview)
            .loadUrl(getString(R.string.link_terms_of_use))
    }


    private fun hideProgress() {
        // INVISIBLE keeps the wheel's layout space, so the content does not shift.
        requireView().findViewById<ProgressBar>(R.id.progress_wheel).visibility = View.INVISIBLE
    }

    private fun showProgress() {
        requireView().findViewById<ProgressBar>(R.id.progress_wheel).visibility = View.VISIBLE
    }

    /**
     * Cookies are removed so each page loads without earlier session state; flush writes the
     * cleared store to disk.
     */
    private fun clearWebview(){
        //Removing all the cookies
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    /**
     * Values for currentViewType; only their difference matters.
     */
    companion object {
        private const val VIEW_TYPE_POLICY = 1
        private const val VIEW_TYPE_TOU = 2
    }
}
