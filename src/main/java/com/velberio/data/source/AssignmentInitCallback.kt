/*
 * Handles the server reply that starts an assignment and may carry a saved session, and caches it
 * for offline use. onError checks for token expiry, passes the message on to the caller's callback
 * and logs it. onSuccess does all its work on an IO thread. If a session came back, it stores the
 * session and the user's answers; in every case it then sets the assignment state and stores the
 * init and checkout data. The caller's callback is told of success only after every write, and it
 * runs on that same IO thread.
 */
package com.velberio.data.source

import com.velberio.data.AssignmentCheckoutDetail
import com.velberio.data.AssignmentInitAndSessionResponse
import com.velberio.data.AssignmentUserResponses
import com.velberio.data.AssignmentUserSession
import com.velberio.data.assignmentinit.AssignmentState
import com.velberio.data.assignmentsessionstuff.AssignmentQuestionResponses
import com.velberio.data.assignmentsessionstuff.SessionData
import com.velberio.data.assignmentsessionstuff.SessionDetail
import com.velberio.data.source.remote.RemoteDataSourceCallback
import com.velberio.utils.ioThread
import com.velberio.utils.notifyUserWithLog

class AssignmentInitCallback(
    private val repository: AppRepository,
    private val callback: RemoteDataSourceCallback<Unit>,
    private val assignmentId: String
) : RemoteDataSourceCallback<AssignmentInitAndSessionResponse> {

    /**
     * The token check runs before the caller hears of the error, so an expired token is handled
     * before any caller reaction.
     */
    override fun onError(msg: String) {
        repository.checkForTokenExpireAndInActiveCurrentUser(msg)
        callback.onError(msg)
        notifyUserWithLog(msg = "AssignmentInit and session response err->$msg")
    }

    /**
     * getAssignment is read twice, for the detail and for the name, and both values may be null if
     * the assignment is not cached.
     */
    override fun onSuccess(t: AssignmentInitAndSessionResponse) {
        // Room writes through assignmentDao may not run on the main thread, so the whole body is
        // moved to the IO thread.
        ioThread {

            // updating assignment info object
            repository.updateAssignmentInfoObjectForOffline(
                repository.getAssignment(assignmentId)?.assignmentDetail, t.assignmentInit.assignmentInfo
            )

            // caching session data and user responses
            t.sessionResponse?.let { session_response ->

                val userSecurityObject = repository.getUserSecurityObject()
                // The casts throw if the session response lists are not ArrayList instances;
                // submit false marks a session still in progress.
                val sessionData = SessionData(
                    t.assignmentInit.assignmentInfo.request?.session_id,
                    userSecurityObject?.user_id,
                    assignmentId,
                    repository.getAssignment(assignmentId)?.assignmentName,
                    userSecurityObject?.consumer_key,
                    questions = session_response.questionResponseId as ArrayList<String>,
                    needs_pushing = "false",
                    submit = false
                )

                // The same sessionData object feeds the session detail and the one-element user
                // session list, so both stores share one session id.
                val sessionDetail: SessionDetail = SessionDetail(
                    sessionData,
                    session_response.questionResponsesList as ArrayList<AssignmentQuestionResponses>
                )
                // updating local cache with session detail
                repository.localDB.assignmentDao().updateSessionDetail(
                    repository.getUserId(), assignmentId, sessionDetail
                )
                // update user session
                repository.localDB.assignmentDao().updateUserSession(
                    repository.getUserId(), assignmentId,
                    AssignmentUserSession(arrayListOf(sessionData))
                )

                // update user responses
                repository.localDB.assignmentDao().updateUserResponses(
                    repository.getUserId(), assignmentId,
                    AssignmentUserResponses(session_response.questionResponsesList as ArrayList<Any>)
                )
            }

            // updating assignment state
            t.assignmentInit.assignmentInfo.request?.assignmentState = when {
                // A returned session means there is progress to continue, so the state is RESUME;
                // with no session it is INITIAL. If request is null, no state is set at all.
                t.sessionResponse != null -> AssignmentState.RESUME.value
                else -> {
                    // Only a fresh start turns the intro on; a resumed session keeps whatever
                    // navigation config the server sent.
                    t.assignmentInit.assignmentInfo.request?.config?.navigation?.show_intro = true
                    AssignmentState.INITIAL.value
                }
            }
            // This write must follow the state assignment above, so the stored init already holds
            // the RESUME or INITIAL value.
            repository.localDB.assignmentDao().updateAssignmentInit(
                repository.getUserId(), assignmentId, t.assignmentInit
            )
            // jobRef from the response is kept as the checkout detail for this user and
            // assignment.
            repository.localDB.assignmentDao()
                .updateAssignmentCheckoutDetail(
                    repository.getUserId(), assignmentId, AssignmentCheckoutDetail(t.jobRef)
                )
            callback.onSuccess(Unit)
        }
    }

}
