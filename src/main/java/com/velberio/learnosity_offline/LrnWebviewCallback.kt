/*
 * Lets the host receive responses, session state, player events and page messages, and supplies
 * the consumer key, user id and session id that the view needs.
 */
package com.velberio.learnosity_offline

import com.velberio.data.AssignmentUserResponses
import com.velberio.data.AssignmentUserSession

interface LrnWebviewCallback {
    fun onResponsesUpdate(assignmentUserResponses: AssignmentUserResponses?)
    fun onSessionUpdate(assignmentUserSession: AssignmentUserSession?)
    /**
     * Error details are optional and default to no error.
     */
    fun onEventChange(learnosityPlayerEvent: String?, errMsg: String = "", isErrorOccured: Boolean = false)
    fun onJsMessageReceived(jsMessageDetails: JSMessageDetails?)
    fun getConsumerKey(): String
    fun getUserId(): String
    fun getSessionId(): String
}
