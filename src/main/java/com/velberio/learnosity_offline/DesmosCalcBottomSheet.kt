/*
 * Shows a calculator page inside a WebView in a bottom-sheet dialog that opens fully expanded.
 * onAttach stores the host activity, and the lazily built PlayerLaunchViewModel needs it, so the
 * model can only be read from onAttach onward. onViewCreated asks that model for the current
 * assignment's calculator type, turns it into HTML with hostActivity.getDesmos and loads it. While
 * the page loads, a WebViewClient shows a waiting dialog. A behavior callback keeps the sheet from
 * resting collapsed and dismisses it once hidden.
 */
package com.velberio.learnosity_offline

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.velberio.R
import com.velberio.utils.dismissWaitingDialog
import com.velberio.utils.notifyUserWithLog
import com.velberio.utils.showWaitingDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DesmosCalcBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onAttach; because it is lateinit, reading it earlier throws.
     */
    lateinit var hostActivity: AppCompatActivity
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null


    /**
     * Scoped to the host activity, so it is the same instance that other screens of that activity
     * use; it is built on first access, which must come after onAttach.
     */
    private val playerLaunchViewModal: PlayerLaunchViewModel? by lazy {
        ViewModelProviders.of(hostActivity as FragmentActivity)
            .get(PlayerLaunchViewModel::class.java)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assumes the host is an AppCompatActivity; any other context makes this cast throw.
        hostActivity = context as AppCompatActivity
    }

    /**
     * Each entry pairs a short type key with a longer calculator name.
     */
    enum class DESMOS_CALC_TYPE(val type: String, val value: String) {
        GraphingCalculator("graphing", "GraphingCalculator"),
        FourFunctionCalculator("fourfunction", "FourFunctionCalculator"),
        ScientificCalculator("scientific", "ScientificCalculator")

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.desmos_calc_bottom_sheet, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = requireView().findViewById<WebView>(R.id.desmosWebView)
        val webSetting: WebSettings = webView.settings
        webSetting.javaScriptEnabled = true
        // The !! means a null type from the view model throws here instead of loading a page.
        val demosHtmlDta = hostActivity.getDesmos(
            playerLaunchViewModal?.getDesmosCalcType(playerLaunchViewModal?.assignmentID)!!
        )
        notifyUserWithLog(msg = "demosHtmlDta= $demosHtmlDta")
        // The client is installed before loading starts, so onPageStarted and onPageFinished fire
        // for this load.
        addWebviewClient()
        requireView().findViewById<WebView>(R.id.desmosWebView)
            .loadDataWithBaseURL("", demosHtmlDta, "text/html", "UTF-8", "")
        // The sheet's container exists only once the dialog is shown, so expansion waits for the
        // show event.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // Looks up the Material bottom-sheet container; if it is missing, !! throws.
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehavior?.setBottomSheetCallback(mBottomSheetBehaviorCallback)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // close button dismisses the sheet
        view?.findViewById<AppCompatImageView>(R.id.closeBtn)?.setOnClickListener {
            this.dismiss()
        }
    }

    private fun addWebviewClient() {
        val webView = requireView().findViewById<WebView>(R.id.desmosWebView)

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showWaitingDialog(hostActivity)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissWaitingDialog()
            }
        }


    }

    /**
     * Initialized with the fragment, so it exists before the show listener attaches it.
     */
    private val mBottomSheetBehaviorCallback: BottomSheetCallback =
        object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // never rest collapsed; go to half height instead
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                    }
                    // Swiping the sheet away closes the whole dialog rather than leaving it
                    // hidden.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        this@DesmosCalcBottomSheet.dismiss()
                    }
                }
            }

            // Nothing happens while dragging; only settled states matter.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

}
