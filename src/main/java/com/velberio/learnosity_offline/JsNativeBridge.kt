/*
 * JavaScript in the LrnWebview calls these @JavascriptInterface methods to report player,
 * IndexedDB, save, submit, push and session events. Most of them log and forward a
 * LearnosityPlayerEvent to the optional lrnWebviewCallback. Some also start the next step by
 * running a JS command on the same webview. Assignment load installs hooks and triggers a save, an
 * attempted question or a save click runs further commands, and a need-pushing result starts a
 * push. JSON strings from the page are parsed with Gson before they reach the callback, and two
 * methods return dialog descriptions serialized as JSON for the page.
 */
package com.velberio.learnosity_offline

import android.os.Handler
import android.webkit.JavascriptInterface

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.velberio.data.AssignmentUserResponses
import com.velberio.data.AssignmentUserSession
import com.velberio.data.assignmentsessionstuff.AssignmentQuestionResponses
import com.velberio.utils.getGsonString
import com.velberio.utils.notifyUserWithLog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Wraps the page-facing callbacks around one webview, its init commands and the IndexedDB command
 * builder. lrnWebviewCallback is a var and every use goes through ?., so while it is null the
 * events are logged or dropped and nothing reaches native listeners.
 */
class JsNativeBridge constructor(
    var lrnWebviewCallback: LrnWebviewCallback?,
    val itemAppPlayerInitRef: ItemAppPlayerInitRef,
    val learnosityPlayerIndexDb: LearnosityPlayerIndexDb,
    val webview: LrnWebview
) {

    @JavascriptInterface
    fun postMessage(data: String?) {
        notifyUserWithLog(msg = "Post Message String ->${data}")
    }

    @JavascriptInterface
    fun onAssignmentLoad() {
        notifyUserWithLog(msg = "JS->onAssignmentLoad->$itemAppPlayerInitRef")
        // The flag is cleared first, so the webview is out of bootstrapping before any follow-up
        // command runs.
        webview.isBootstrapping = false
        // Both listener hooks are installed before ASSIGNMENT_LOAD_COMPLETE is reported, and the
        // save command runs last, after listeners have been told the load finished.
        webview.executeJsCommand(itemAppPlayerInitRef.jsCommandForEventCallback)
        webview.executeJsCommand(itemAppPlayerInitRef.jsCommandForQuestionAttempted)
        lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.ASSIGNMENT_LOAD_COMPLETE)
        webview.executeJsCommand(itemAppPlayerInitRef.jsCommandForSaveAssignment)
    }

    @JavascriptInterface
    fun initializationError(code: Int, msg: String, detail: String) {
        notifyUserWithLog(msg = "JS->error code->${code},\nmsg->${msg},\ndetails->$detail")
        lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.ASSIGNMENT_LOAD_ERROR)
    }


    // =========================================Prime Offline Callback==================================== //

    @JavascriptInterface
    fun primeOfflineSuccess() {
        notifyUserWithLog(msg = "JS->Prime Oflline success")
        lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.PRIME_OFFLINE_SUCCESS)
    }

    @JavascriptInterface
    fun primeOfflineError(code: Int, msg: String, detail: String) {
        notifyUserWithLog(msg = "JS->Prime Offline error $code msg=>$msg")
        lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.PRIME_OFFLINE_ERROR)
    }


    // =========================================Activity Events==================================== //

    @JavascriptInterface
    fun onItemChange(itemIndex: Int) {
        notifyUserWithLog(msg = "JS-> onItemChange->$itemIndex")
        lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.ASSIGNMENT_ITEM_CHANGE)
    }

    @JavascriptInterface
    fun onQuestionAttempted() {
        notifyUserWithLog(msg = "JS-> onQuestionAttempted->")
        lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.ASSIGNMENT_QUESTION_ATTEMPTED)
        // Each attempt is reported first and then immediately followed by the save-assignment
        // command, so every attempt leads to one save.
        webview.executeJsCommand(itemAppPlayerInitRef.jsCommandForSaveAssignment)
    }




    @JavascriptInterface
    fun dbCallback(data: Any?) {
        notifyUserWithLog(msg = "JS-> dbCallback")
        notifyUserWithLog(msg = "DB-> msg->$data")
    }

    @JavascriptInterface
    fun dbCallbackNew(msg: String) {
        notifyUserWithLog(msg = "JS-> dbCallback")
        notifyUserWithLog(msg = "DB-> msg->$msg")
    }

    @JavascriptInterface
    fun dbCreationStatus(status: Boolean) {
        notifyUserWithLog(msg = "JS-> dbCallback")
        notifyUserWithLog(msg = "DB-> creation->$status")
        // true maps to INDEXED_DB_CREATION_SUCCESS and false to INDEXED_DB_CREATION_ERROR; no
        // other work depends on the result here.
        if (status) lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.INDEXED_DB_CREATION_SUCCESS) else lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.INDEXED_DB_CREATION_ERROR)
    }



    // =========================================Assignment Loaded Events==================================== //

    @JavascriptInterface
    fun onAssignmentStart() {
        lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.ASSIGNMENT_START)
    }

    @JavascriptInterface
    fun onSaveClick() {
        lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.ASSIGNMENT_ACTION_SAVE)
        // A save click is reported as the save action, then chained straight into the
        // finish-assignment command.
        webview.executeJsCommand(itemAppPlayerInitRef.jsCommandForFinishAssignment)
    }


    @JavascriptInterface
    fun onSaveSuccess() {
        lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.ASSIGNMENT_SAVE_SUCCESS)
    }

    @JavascriptInterface
    fun onSaveError() {
        lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.ASSIGNMENT_SAVE_ERROR)
    }

    @JavascriptInterface
    fun onSubmitClick() {
        // This only reports the submit action. startSubmission reports the same event and also
        // runs the IndexedDB submission command.
        lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.ASSIGNMENT_ACTION_SUBMIT)
    }

    @JavascriptInterface
    fun onSubmitSuccess() {
        lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.ASSIGNMENT_SUBMISSION_SUCCESS)
    }

    @JavascriptInterface
    fun onSubmitError() {
        lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.ASSIGNMENT_SUBMISSION_ERROR)
    }

    @JavascriptInterface
    fun onSubmitionApiSuccess() {
        lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.ASSIGNMENT_SUBMISSION_API_SUCCESS)
    }

    @JavascriptInterface
    fun onSubmissionApiError(errorData: String) {
        notifyUserWithLog(msg = "Submission api error->$errorData")
        // Forwarding is delayed by 250 ms through a Handler bound to the calling thread's Looper.
        // The raw error text is passed through unchanged, along with the extra true argument.
        Handler().postDelayed({ lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.ASSIGNMENT_SUBMISSION_API_ERROR, errorData, true) }, 250)
    }

    // ============================================flush Handler==========================================//
    @JavascriptInterface
    fun onFlushSuccess() {
        lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.ASSIGNMENT_SESSION_FLUSH_SUCCESS)
    }

    // ============================================Pushing Handler===========================================================//

    //response received as array of session ids
    @JavascriptInterface
    fun onNeedPushingSuccess(sessionId: Array<String>?) {
        // Calling toString on a Kotlin Array prints its type and identity hash, not its elements,
        // so the ids are logged one by one at the end.
        notifyUserWithLog(msg = "onNeedPushingSuccess${sessionId?.toString()}")
        notifyUserWithLog(msg = "onNeedPushingSuccess size ${sessionId?.size}")
        lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.NEED_PUSHING_SUCCESS)
        // If the callback or its values are missing, empty strings are used and the push command
        // is still built and run.
        val consumerKey = lrnWebviewCallback?.getConsumerKey() ?: ""
        val userId = lrnWebviewCallback?.getUserId() ?: ""
        webview.executeJsCommand(getJscommandForPush(consumerKey, userId))
        sessionId?.forEach { notifyUserWithLog(msg = it) }
    }


    @JavascriptInterface
    fun onNeedPushingError(code: Int, msg: String, detail: String) {
        notifyUserWithLog(msg = "onNeedPushingError->${code}\n${msg}")
        lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.NEED_PUSHING_ERROR)
    }

    @JavascriptInterface
    fun onNeedPushingSuccessAny(sessionId: Any?) {
        notifyUserWithLog(msg = "onNeedPushingSuccessAny${sessionId?.toString()}")
    }

    @JavascriptInterface
    fun onPushSuccess() {
        lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.PUSH_SUCCESS)
    }

    @JavascriptInterface
    fun onPushError(code: Int, msg: String, detail: String) {
        notifyUserWithLog(msg = "onPushError->${code}\n${msg}")
        lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.PUSH_ERROR)
    }

    //============================================Session handler=======================================================//
    @JavascriptInterface
    fun onSessionUpdateSuccess() {
        lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.SESSION_UPDATE_SUCCESS)
    }

    @JavascriptInterface
    fun onSessionUpdateError(msg: String) {
        notifyUserWithLog(msg = "onSessionUpdateERROR-> ${msg}")
        lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.SESSION_UPDATE_ERROR)
    }


    //============================================All other handler======================================================//
    @JavascriptInterface
    fun onDemosClick() {
        val fragmentManager: FragmentManager?
        val context = webview.context
        // An AppCompatActivity gives its supportFragmentManager and a Fragment gives its
        // childFragmentManager. Any other context only logs and returns, so no calculator sheet is
        // shown.
        if (context is AppCompatActivity)
            fragmentManager = context.supportFragmentManager
        else if (context is Fragment)
            fragmentManager = context.childFragmentManager
        else {
            notifyUserWithLog(msg = "Context must be one of them\n1.AppCompat activity\n2.Fragment")
            return
        }
        val desmosCalcBottomSheet = DesmosCalcBottomSheet()
        // A new bottom sheet is created on every click and shown under the tag "demos_calc".
        desmosCalcBottomSheet.show(fragmentManager, "demos_calc")
    }

    @JavascriptInterface
    fun onCloseClick() {
        lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.ASSIGNMENT_ASSESS_CLOSE)
    }

    @JavascriptInterface
    fun getOrder(index: Int): String {
        // The order key is the current epoch milliseconds joined to the index; for example,
        // 1700000000000 ms and index 3 give "1700000000000_3".
        val order = "${System.currentTimeMillis()}_$index"
        notifyUserWithLog(msg = "order at$index-> $order")
        return order
    }

    @JavascriptInterface
    fun needPushingUpdateStatus(status: Boolean, canCallNeedPushingCommand: Boolean) {
        // Cases are status true with canCallNeedPushingCommand true, which runs the need-pushing
        // command; status false with it true, which reports NEED_PUSHING_STATUS_UPDATE_ERROR; and
        // either status with it false, which only logs. All paths log the resulting message.
        val res = if (status) {
            if (canCallNeedPushingCommand) {
                val consumerKey = lrnWebviewCallback?.getConsumerKey() ?: ""
                val userId = lrnWebviewCallback?.getUserId() ?: ""
                webview.executeJsCommand(getJscommandForNeedPushing(consumerKey, userId))
            }
            "Need Pushing Update status Success\ncan callPush->$canCallNeedPushingCommand"
        } else {
            if (canCallNeedPushingCommand) lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.NEED_PUSHING_STATUS_UPDATE_ERROR)
            "Need Pushing Update status Error"
        }

        notifyUserWithLog(msg = res)
    }

    @JavascriptInterface
    fun onSessionUpdate(sessionData: String?) {
        notifyUserWithLog(msg = "Session-> $sessionData")
        // A null payload is logged and skipped without notifying the callback.
        if (sessionData != null) {
            try {
                // The whole JSON value is parsed as an untyped Any, so Gson yields maps, lists,
                // strings, Doubles or booleans, and it is wrapped as a single-element list. Any
                // exception, such as malformed JSON, is caught below, and in that case
                // onSessionUpdate is not called.
                val list: ArrayList<Any> = arrayListOf(Gson().fromJson(sessionData, object : TypeToken<Any>() {}.type))
                val resp: AssignmentUserSession = AssignmentUserSession(list)
                lrnWebviewCallback?.onSessionUpdate(resp)
                notifyUserWithLog(msg = "AssignmentUserResp-> ${getGsonString(resp)}")
            } catch (e: Exception) {
                // unparsable session data is ignored
            }
        }
    }

    @JavascriptInterface
    fun onExitClick() {
        notifyUserWithLog(msg = "Exit click")
        lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.ASSIGNMENT_ACTION_EXIT)
    }

    @JavascriptInterface
    fun onResponsesUpdate(response: String?) {
        notifyUserWithLog(msg = "responses Array->$response")
        if (response != null) {
            // The payload must be a JSON array, since it is parsed directly into ArrayList<Any>.
            // There is no try here, so a parse exception propagates out of this bridge method
            // instead of being ignored.
            val respList: ArrayList<Any> = Gson().fromJson(response, object : TypeToken<ArrayList<Any>>() {}.type)
            val resp: AssignmentUserResponses = AssignmentUserResponses(respList)
            lrnWebviewCallback?.onResponsesUpdate(resp)
        }
    }

    @JavascriptInterface
    fun doesSessionExist(isExist: Boolean) {
        notifyUserWithLog(msg = "doesSessionExist ->$isExist")
    }

    @JavascriptInterface
    fun getCustomDialogDetailForUnattemptedQuestion(unattemptedQuestion: Int, positiveButtonId: String, negativeButtonId: String): String {
        // Zero unattempted questions gives the "All questions have been attempted" text; for
        // example, 3 gives "3 question(s) unattempted." Both texts use <br> line breaks, so the
        // page renders them as HTML.
        val description = if (unattemptedQuestion == 0) "All questions have been attempted.<br><br>Are you sure you want to submit the activity?" else "${unattemptedQuestion} question(s) unattempted.<br><br>Are you sure you want to submit the activity?"
        // The button ids come from the page, so its click handling can match them. Yes maps to
        // positiveButtonId and No maps to negativeButtonId, and only No carries the true flag.
        val learnosityCustomDialog = LearnosityCustomDialog("Submit Activity", description, arrayListOf(LearnosityCustomDialogButton(positiveButtonId, "Yes"), LearnosityCustomDialogButton(negativeButtonId, "No", true)))
        return getGsonString(learnosityCustomDialog)
    }

    @JavascriptInterface
    fun getCustomDialogDetailForSaveAndExit(exitButtonId: String, resumeButtonId: String): String {
        // Exit takes the true flag and Resume is given false explicitly, the reverse arrangement
        // of the submit dialog, where the negative button is flagged.
        val learnosityCustomDialog = LearnosityCustomDialog("Activity Saved", "Your activity has been saved.<br><br> Do you want to resume your activity, or exit?", listOf(LearnosityCustomDialogButton(exitButtonId, "Exit", true), LearnosityCustomDialogButton(resumeButtonId, "Resume", false)))
        return getGsonString(learnosityCustomDialog)
    }


    @JavascriptInterface
    fun startSubmission() {
        // The submit action is reported before the command is built. The session id falls back to
        // an empty string when the callback or its value is absent, and the command built from it
        // still runs.
        lrnWebviewCallback?.onEventChange(LearnosityPlayerEvent.ASSIGNMENT_ACTION_SUBMIT)
        // start submission
        val sessionId = lrnWebviewCallback?.getSessionId() ?: ""
        val cmd = learnosityPlayerIndexDb.getAssignmentSubmissionCommand(sessionId)
        webview.executeJsCommand(cmd)
    }


    @JavascriptInterface
    fun performSubmission() {
        // Unlike startSubmission, this runs the start-submit command from the init reference and
        // reports no event.
        webview.executeJsCommand(itemAppPlayerInitRef.jsCommandForStartSubmitAssignment)
    }

    @JavascriptInterface
    fun getSessionDataAt(index: Int): AssignmentQuestionResponses? {
        return null
    }
}
