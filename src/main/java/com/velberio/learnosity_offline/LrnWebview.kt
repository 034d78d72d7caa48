/*
 * Embeds a web-based player in a WebView and drives it from Kotlin. executeCommand maps each
 * LrnWebviewCommand to a JavaScript string, which comes from getJsScriptFor, from the IndexedDB
 * helper or from the player init reference. executeJsCommand then runs that string. Page scripts
 * call back through JsNativeBridge, which shares both helpers with this view and reports to the
 * LrnWebviewCallback.
 */
package com.velberio.learnosity_offline

import android.content.Context
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebView
import com.velberio.data.assignmentsessionstuff.SessionDetail
import com.velberio.utils.mainThread
import com.velberio.utils.notifyUserWithLog

class LrnWebview : WebView {
    /**
     * Set to true when INITIALIZE_ACTIVITY runs, and nothing in this class sets it back to false.
     */
    var isBootstrapping = false
    internal var lrnWebviewCallback: LrnWebviewCallback? = null
    /**
     * The same lazily built helper instances go to executeCommand and to the bridge, so both work
     * with one shared state.
     */
    internal val itemAppPlayerInitRef: ItemAppPlayerInitRef by lazy { ItemAppPlayerInitRef() }
    internal val learnosityPlayerIndexDb: LearnosityPlayerIndexDb by lazy { LearnosityPlayerIndexDb() }
    /**
     * Holds whatever the latest SESSION_UPDATE passed in, null included.
     */
    private var sessionDetail: SessionDetail? = null
    /**
     * First accessed in the constructor, so the bridge captures the callback as it is then, which
     * is null. setWebviewcallbackListener therefore has to push the callback into the bridge
     * itself.
     */
    private val jsNativeBridge: JsNativeBridge by lazy {
        JsNativeBridge(lrnWebviewCallback, itemAppPlayerInitRef, learnosityPlayerIndexDb, this)
    }

    /**
     * All three constructors run the same setup. They clear cookies, enable JavaScript, file and
     * content access and database storage, then expose the bridge to page scripts under JS_TAG.
     */
    constructor(context: Context?) : super(context) {
        clearWebview()
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.allowContentAccess = true
        settings.allowFileAccessFromFileURLs = true
        settings.allowFileAccess = true
        settings.allowUniversalAccessFromFileURLs = true
        settings.databaseEnabled = true
        addJavascriptInterface(jsNativeBridge, JS_TAG)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        clearWebview()
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.allowContentAccess = true
        settings.allowFileAccessFromFileURLs = true
        settings.allowFileAccess = true
        settings.allowUniversalAccessFromFileURLs = true
        settings.databaseEnabled = true
        addJavascriptInterface(jsNativeBridge, JS_TAG)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        clearWebview()
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.allowContentAccess = true
        settings.allowFileAccessFromFileURLs = true
        settings.allowFileAccess = true
        settings.allowUniversalAccessFromFileURLs = true
        settings.databaseEnabled = true
        addJavascriptInterface(jsNativeBridge, JS_TAG)
    }

    /**
     * Setting only this field would leave the already-built bridge holding its old callback.
     */
    fun setWebviewcallbackListener(lrnWebviewCallback: LrnWebviewCallback?) {
        this.lrnWebviewCallback = lrnWebviewCallback
        jsNativeBridge.lrnWebviewCallback = lrnWebviewCallback
    }

    /**
     * Clears every cookie in the process-wide CookieManager, so other WebViews in the app lose
     * theirs too. The flush then writes the removal to storage.
     */
    private fun clearWebview() {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    fun executeCommand(command: LrnWebviewCommand, jsonString: String = "",sessionDetail: SessionDetail?=null) {
        when (command) {
            LrnWebviewCommand.PRIME_OFFLINE -> {
                executeJsCommand(getJsScriptFor(command, jsonString))
            }
            LrnWebviewCommand.CREATE_INDEX_DB -> {
                executeJsCommand(learnosityPlayerIndexDb.getJsCommandForCreateIndexedDB())
            }
            LrnWebviewCommand.SYNC_ACTIVITY -> {
                // Marks the current session's stored data for pushing. With no callback set, the
                // session id passed is an empty string.
                executeJsCommand(
                    learnosityPlayerIndexDb.getJsCommandForUpdateNeedPushingStatus(
                        lrnWebviewCallback?.getSessionId() ?: "",
                        true,
                        true
                    )
                )
            }
            LrnWebviewCommand.INITIALIZE_ACTIVITY -> {
                // The flag is raised before the bootstrap script is sent.
                isBootstrapping = true
                executeJsCommand(
                    getJsScriptFor(
                        command,
                        jsonString,
                        itemAppPlayerInitRef.refName
                    )
                )
            }
            LrnWebviewCommand.SAVE_ACTIVITY -> {
                executeJsCommand(itemAppPlayerInitRef.jsCommandForSaveAssignment)
            }
            LrnWebviewCommand.SESSION_UPDATE-> {
                this.sessionDetail = sessionDetail
                notifyUserWithLog("Session detail->"+sessionDetail)
                if (sessionDetail != null) {
                    // Question responses are written first, so they are sent even when sessionData
                    // turns out to be null below.
                    executeJsCommand(
                        learnosityPlayerIndexDb.getJscommandForQustionResponse(
                            sessionData = sessionDetail.questionResponsesList
                        )
                    )

                    if (sessionDetail.sessionData != null) {
                        executeJsCommand(
                            learnosityPlayerIndexDb.getJscommandForUpdateSession(
                                sessionData=sessionDetail.sessionData!!
                            )
                        )
                    } else {
                        // A missing detail and a missing sessionData both report the same message
                        // through the bridge.
                        jsNativeBridge.onSessionUpdateError("Session data null")
                    }

                } else {
                    jsNativeBridge.onSessionUpdateError("Session data null")
                }
            }
            LrnWebviewCommand.FLUSH_INDEX_DB -> {
                // Deletes the stored session for the current id, which falls back to an empty
                // string when no callback is set.
                executeJsCommand(learnosityPlayerIndexDb.getJsCommandForDeleteSession(lrnWebviewCallback?.getSessionId()?:""))
            }
            else -> {}
        }
    }

    /**
     * The script's result is only logged, so callers get nothing back.
     */
    fun executeJsCommand(javaScriptCommand: String) {
        notifyUserWithLog("JS-> $javaScriptCommand")
        mainThread {
            evaluateJavascript(javaScriptCommand) {
                notifyUserWithLog(" JS Callback->$it")
            }
        }
    }
}
