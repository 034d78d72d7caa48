package com.velberio.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.velberio.R

/**
 * Clever or ClassLink sign-in page, started for a result by openLoginWebviewACtivity. The page
 * answers with the user as JSON through the "Android" bridge: Android.processLoginResponse(json).
 */
class LoginWebviewActivity : AppCompatActivity() {

    private val loginWebviewActivityViewModel: LoginWebviewActivityViewModel by lazy {
        ViewModelProviders.of(this).get(LoginWebviewActivityViewModel::class.java)
    }

    private val loginType: LoginType by lazy {
        // Started without LOGIN_TYPE_EXTRA, this cast fails on first use.
        intent.getSerializableExtra(LOGIN_TYPE_EXTRA) as LoginType
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_webview_activity)
        val webView = findViewById<WebView>(R.id.webview)
        webView.settings.javaScriptEnabled = true
        // Keeps the provider's redirects inside this WebView instead of a browser app.
        webView.webViewClient = WebViewClient()
        // Only the methods of this activity marked @JavascriptInterface can be called from the
        // page.
        webView.addJavascriptInterface(this, "Android")
        // The page loaded depends on loginType, which must be set before this runs.
        webView.loadUrl(loginWebviewActivityViewModel.getLoginWebviewUrl(loginType))
    }

    /**
     * Called by the sign-in page with the signed-in user as JSON.
     */
    @JavascriptInterface
    fun processLoginResponse(response: String) {
        // JavaScript bridge calls arrive on a WebView background thread, not the main thread.
        loginWebviewActivityViewModel.processLoginResponse(loginType, response)
        // No result is set, so LoginActivity receives RESULT_CANCELED under its web sign-in
        // request.
        finish()
    }
}
