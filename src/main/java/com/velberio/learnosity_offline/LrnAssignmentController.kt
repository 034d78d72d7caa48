/*
 * Connects a local web server, a WebView player page and the app repository for one assignment.
 * initialize reads the assignment from the repository, starts the server, and loads the page only
 * if the server started. The first finished page load sends a command chosen by webviewCommand.
 * Player events arriving through onEventChange then drive the next steps, such as running that
 * command once the index database exists, or bootstrapping the activity after a session update.
 * Response and session callbacks are stored under the current assignmentId. The server stops on
 * lifecycle destroy, or right after a successful prime-offline run.
 */
package com.velberio.learnosity_offline

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.velberio.data.Assignment
import com.velberio.data.AssignmentUserResponses
import com.velberio.data.AssignmentUserSession
import com.velberio.data.LearnositySignature
import com.velberio.data.User
import com.velberio.data.applicationstuff.ServerClientDetail
import com.velberio.data.applicationstuff.ServerClientType
import com.velberio.data.applicationstuff.ServerState
import com.velberio.data.assignmentinit.AssignmentInfo
import com.velberio.data.assignmentinit.AssignmentState
import com.velberio.data.source.AppRepository
import com.velberio.utils.getAnalyticsInfoForLearnosityPushError
import com.velberio.utils.getGsonString
import com.velberio.utils.isConnectedToNetwork
import com.velberio.utils.notifyUserWithLog

/**
 * assignmentId and session_id can be replaced later by resetAssignmentIdAndSyncAssignment and
 * flushSessionFor. When lifecycle is null, no destroy hook is registered, so the server stops only
 * through an explicit onDestroy call or a prime-offline success.
 */
class LrnAssignmentController(
    val controllerType: ControllerType,
    val webview: LrnWebview,
    val webviewCommand: LrnWebviewCommand,
    val application: Application,
    private var assignmentId: String,
    @ServerClientType val clientType: Int,
    val lifecycle: Lifecycle? = null,
    var isSubmit: Boolean = false,
    var session_id: String? = null
) : LifecycleObserver, LrnWebviewCallback {

    /**
     * Both are reloaded by setAssignmentRelatedDetail and stay null when the repository has no
     * record for assignmentId.
     */
    private var assignment: Assignment? = null
    private var assignmentInfo: AssignmentInfo? = null
    /**
     * Guards onPageFinished so the command flow starts once per loadUrl, even if the page reports
     * finished several times.
     */
    private var pageFinishedExecuted: Boolean = false
    private var submitAssignment: Boolean = false

    /**
     * Exposed read-only; onEventChange casts it back to MutableLiveData and uses postValue, so
     * events may be reported from a non-main thread.
     */
    val learnosityPlayerEventLivedata: LiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * A null security object makes getConsumerKey and getUserId return empty strings and
     * serialises null into the push commands.
     */
    private val securityObject: LearnositySignature? by lazy { appRepository.getUserSecurityObject() }
    private val user: User by lazy { appRepository.getUser() ?: User() }
    /**
     * getInstance may return null, in which case initialize returns false and
     * serverProgressLivedata is null. The first access also tags the server with the current user
     * and assignment id.
     */
    private val lrnWebServer: LrnWebServer? by lazy {
        LrnWebServer.getInstance(clientType)?.apply {
            setAssignmentId(getUserId(), assignmentId)
        }
    }
    private val appRepository: AppRepository by lazy { AppRepository(application) }
    val serverProgressLivedata: LiveData<ServerState>?
        get() = lrnWebServer?.getServerProgressLivedata()

    /**
     * Starts true and is refreshed from the stored request. It is cleared by the first response
     * update or successful save, so the RESUME state is written to the repository only once.
     */
    private var isAssignmentStateInitial = true

    /**
     * An explicit session id from the constructor or flushSessionFor wins over the one stored with
     * the assignment until a reset to another assignment; empty string when neither is set.
     */
    override fun getSessionId() = session_id ?: assignmentInfo?.request?.session_id ?: ""
    override fun getConsumerKey() = securityObject?.consumer_key ?: ""
    override fun getUserId() = securityObject?.user_id ?: ""

    /**
     * Assignment data is loaded before the server starts, so the bootstrap JSON is ready when the
     * page finishes. The result is false if there is no server instance or startServer returns
     * false.
     */
    fun initialize(): Boolean {
        setAssignmentRelatedDetail()
        return initControllerAndWebserver()
    }

    /**
     * Clearing session_id lets the new assignment's stored session id apply. onEventChange(null)
     * clears the last event so the duplicate check does not swallow a repeat of it. The command is
     * then re-run on the main thread after 2000 ms without reloading the page.
     */
    fun resetAssignmentIdAndSyncAssignment(assignmentId: String, isSubmit: Boolean) {
        this.assignmentId = assignmentId
        this.isSubmit = isSubmit
        session_id = null
        setAssignmentRelatedDetail()
        onEventChange(null)
        Handler(Looper.getMainLooper()).postDelayed({
            executeCommand(webviewCommand)
        }, 2000)
    }

    /**
     * Overrides the session id used by SUBMIT_ACTIVITY and SYNC_ACTIVITY pushes, and re-runs the
     * command after the same event reset and 2000 ms delay as above.
     */
    fun flushSessionFor(session_id: String) {
        this.session_id = session_id
        onEventChange(null)
        Handler(Looper.getMainLooper()).postDelayed({
            executeCommand(webviewCommand)
        }, 2000)
    }

    private fun setAssignmentRelatedDetail() {
        assignment = appRepository.getAssignment(assignmentId)
        assignmentInfo = assignment?.assignmentInit?.assignmentInfo
        isAssignmentStateInitial = assignmentInfo?.request?.isAssignmentStateInitial ?: true
        // Updates the server's assignment id so it follows resets. On the first call this also
        // triggers the lazy server lookup.
        lrnWebServer?.setAssignmentId(getUserId(), assignmentId)
    }

    private fun initWebview() {
        notifyUserWithLog(msg = "Controller")
        webview.setWebviewcallbackListener(this)
        webview.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning true for every URL keeps the WebView on the loaded page; requested
                // navigations are only logged.
                val requestedUrl = request?.url?.toString() ?: ""
                notifyUserWithLog(msg = "onPageFinished overide URL->${requestedUrl}")
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                notifyUserWithLog(msg = "onPageFinished URL->${url}")
                // Only the first finished page load starts the command flow
                if (pageFinishedExecuted) return
                pageFinishedExecuted = true
                // FLUSH_INDEX_DB, INITIALIZE_ACTIVITY and SYNC_ACTIVITY first create the index
                // database; their own command runs later from INDEXED_DB_CREATION_SUCCESS.
                // PRIME_OFFLINE is sent at once with the serialised security object.
                when (webviewCommand) {
                    LrnWebviewCommand.FLUSH_INDEX_DB -> {
                        webview.executeCommand(LrnWebviewCommand.CREATE_INDEX_DB)
                    }
                    LrnWebviewCommand.INITIALIZE_ACTIVITY -> {
                        webview.executeCommand(LrnWebviewCommand.CREATE_INDEX_DB)
                    }
                    LrnWebviewCommand.PRIME_OFFLINE -> {
                        notifyUserWithLog(msg = "Executing Prime Offline")
                        webview.executeCommand(webviewCommand, jsonString = getGsonString(securityObject))
                    }
                    LrnWebviewCommand.SYNC_ACTIVITY -> {
                        webview.executeCommand(LrnWebviewCommand.CREATE_INDEX_DB)
                    }
                    else -> {
                    }
                }
            }
        }
        // Reset before loading so that the first finish of this load starts the flow.
        pageFinishedExecuted = false
        webview.loadUrl(controllerType.webviewUrl)
    }

    override fun onResponsesUpdate(assignmentUserResponses: AssignmentUserResponses?) {
        notifyUserWithLog(msg = "User Responses->${assignmentUserResponses}")
        // Responses are stored even when null.
        appRepository.updateUserResponses(assignmentId, assignmentUserResponses)
        if (isAssignmentStateInitial) {
            isAssignmentStateInitial = false
            appRepository.changeAssignmentState(assignmentId, AssignmentState.RESUME)
        }
    }

    override fun onSessionUpdate(assignmentUserSession: AssignmentUserSession?) {
        appRepository.updateUserSession(assignmentId, assignmentUserSession)
    }

    private fun getClientDetail(): ServerClientDetail? = when (webviewCommand) {
        LrnWebviewCommand.INITIALIZE_ACTIVITY -> ServerClientDetail(0)
        LrnWebviewCommand.SYNC_ACTIVITY -> ServerClientDetail(1)
        LrnWebviewCommand.PRIME_OFFLINE -> ServerClientDetail(2)
        else -> null
    }

    /**
     * Runs the given command against the current assignment; onEventChange calls it with the
     * constructor's command after index database creation.
     */
    fun executeCommand(webviewCommand: LrnWebviewCommand) {
        when (webviewCommand) {
            LrnWebviewCommand.INITIALIZE_ACTIVITY -> {
                // A saved session is replayed first; the SESSION_UPDATE_SUCCESS or
                // SESSION_UPDATE_ERROR handler then sends the bootstrap.
                val sessionDetail = assignment?.sessionDetail
                if (sessionDetail != null) {
                    webview.executeCommand(
                        LrnWebviewCommand.SESSION_UPDATE,
                        sessionDetail = sessionDetail
                    )
                } else {
                    webview.executeCommand(
                        LrnWebviewCommand.INITIALIZE_ACTIVITY,
                        jsonString = getAssignmentBootstrapDetail()
                    )
                }
            }
            LrnWebviewCommand.SUBMIT_ACTIVITY -> {
                // Set before the push so that a later submission error is reported to analytics as
                // a submit.
                isSubmit = true
                webview.executeJsCommand(
                    getJsCommandForPushSingleSession(getGsonString(securityObject), getSessionId())
                )
            }
            LrnWebviewCommand.SAVE_ACTIVITY -> {
                webview.executeCommand(webviewCommand)
            }
            LrnWebviewCommand.SYNC_ACTIVITY -> {
                // An assignment that was never started reports submission success without pushing.
                // A null assignment compares as not false, so the push still runs.
                if (assignment?.isStarted() == false) {
                    onEventChange(LearnosityPlayerEvent.ASSIGNMENT_SUBMISSION_API_SUCCESS)
                    return
                }
                webview.executeJsCommand(
                    getJsCommandForPushSingleSession(getGsonString(securityObject), getSessionId())
                )
            }
            LrnWebviewCommand.ATTEMPTED_QUESTION -> {
                webview.executeCommand(webviewCommand)
            }
            LrnWebviewCommand.FLUSH_INDEX_DB -> {
                // The flush is sent to the WebView 1000 ms later on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    webview.executeCommand(webviewCommand)
                }, 1000)
            }
            else -> {
            }
        }
    }

    private fun initControllerAndWebserver(): Boolean {
        val initialized = lrnWebServer?.startServer()
        // A null result means there was no server instance; false means the server did not start,
        // and the WebView is then never loaded.
        if (initialized != null) {
            if (initialized) {
                initWebview()
                addLifecycleObserver(lifecycle)
            }
        } else {
            return false
        }
        return initialized
    }

    private fun addLifecycleObserver(lifecycle: Lifecycle?) {
        // Removing before adding avoids registering this observer twice when initialize runs
        // again.
        lifecycle?.removeObserver(this)
        lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        lrnWebServer?.stopServer(clientType)
    }

    private fun getAssignmentBootstrapDetail() = getGsonString(assignmentInfo)

    override fun onEventChange(
        learnosityPlayerEvent: String?,
        errMsg: String,
        isErrorOccured: Boolean
    ) {
        notifyUserWithLog(msg = "onEventChange->${learnosityPlayerEvent}")
        // The latest event is ignored if it equals the current value, so repeated reports cause no
        // side effects. A value posted but not yet delivered is not yet seen here.
        if (learnosityPlayerEventLivedata.value == learnosityPlayerEvent) return
        // Analytics are sent only for a submission error flagged as an error, with an empty name
        // when the assignment is missing.
        if (isErrorOccured && learnosityPlayerEvent == LearnosityPlayerEvent.ASSIGNMENT_SUBMISSION_API_ERROR) {
            appRepository.sendAnalytics(
                getAnalyticsInfoForLearnosityPushError(
                    errMsg, user, assignmentId, assignment?.assignmentName ?: "", isSubmit
                )
            )
        }
        (learnosityPlayerEventLivedata as MutableLiveData<String?>).postValue(learnosityPlayerEvent)
        when (learnosityPlayerEvent) {
            LearnosityPlayerEvent.INDEXED_DB_CREATION_SUCCESS -> {
                executeCommand(webviewCommand)
            }
            LearnosityPlayerEvent.PRIME_OFFLINE_SUCCESS -> {
                // The repository is told of prime success only while the device is online; a
                // controller created for priming then stops the server.
                if (webview.context?.let { isConnectedToNetwork(it) } == true) {
                    appRepository.onPrimeOfflineSuccess()
                }
                if (webviewCommand == LrnWebviewCommand.PRIME_OFFLINE) onDestroy()
            }
            LearnosityPlayerEvent.SESSION_UPDATE_ERROR -> {
                // The assignment is reset to initial in memory and in storage, a fresh bootstrap
                // is sent, and the stored session and responses are cleared.
                assignmentInfo?.request?.assignmentState = AssignmentState.INITIAL.value
                isAssignmentStateInitial = true
                webview.executeCommand(
                    LrnWebviewCommand.INITIALIZE_ACTIVITY,
                    jsonString = getAssignmentBootstrapDetail()
                )
                appRepository.changeAssignmentState(assignmentId, AssignmentState.INITIAL)
                appRepository.resetAssignmentSessionResponse(assignmentId)
            }
            LearnosityPlayerEvent.SESSION_UPDATE_SUCCESS -> {
                // After the saved session is applied, the activity is bootstrapped and the stored
                // session copy is cleared.
                webview.executeCommand(
                    LrnWebviewCommand.INITIALIZE_ACTIVITY,
                    jsonString = getAssignmentBootstrapDetail()
                )
                appRepository.resetAssignmentSessionResponse(assignmentId)
            }
            LearnosityPlayerEvent.ASSIGNMENT_SAVE_SUCCESS -> {
                // Same one-time move to RESUME as in onResponsesUpdate.
                if (isAssignmentStateInitial) {
                    isAssignmentStateInitial = false
                    appRepository.changeAssignmentState(assignmentId, AssignmentState.RESUME)
                }
            }
            LearnosityPlayerEvent.ASSIGNMENT_QUESTION_ATTEMPTED -> {

            }
        }
    }

    /**
     * JS messages are accepted and ignored.
     */
    override fun onJsMessageReceived(jsMessageDetails: JSMessageDetails?) {}

    companion object {
        /**
         * A flag held in the companion object, so it is shared by every controller instance in the
         * process.
         */
        var isIndexDbAlreadyCreated = false
    }
}
