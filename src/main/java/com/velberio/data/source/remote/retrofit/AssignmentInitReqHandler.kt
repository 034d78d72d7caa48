/*
 * Turns a pending Retrofit response into a callback result in two guarded stages: waiting, then
 * reading. A failure while waiting ends early with a generic message, a non-2xx passes the HTTP
 * reason phrase, and a 2xx without a body gets a fixed message.
 */
package com.velberio.data.source.remote.retrofit

import com.velberio.data.assignmentinit.AssignmentInit
import com.velberio.data.source.remote.RemoteDataSourceCallback
import com.velberio.utils.ERR_MSG_SOMETHING_WENT_WRONG

import kotlinx.coroutines.Deferred

import retrofit2.Response

/**
 * Awaits the assignment-init request and passes its body or an error message to the callback
 */
internal suspend fun handleAssignmentInitReq(
    request: Deferred<Response<*>>,
    callback: RemoteDataSourceCallback<AssignmentInit>
) {
    val response = try {
        request.await()
    } catch (e: Exception) {
        callback.onError(ERR_MSG_SOMETHING_WENT_WRONG)
        return
    }
    try {
        if (response.isSuccessful) {
            // The cast assumes the deferred was built for an AssignmentInit body; any other body
            // type throws ClassCastException, which the outer catch reports as the generic
            // message.
            val dto = response.body() as AssignmentInit?
            if (dto != null) {
                callback.onSuccess(dto)
            } else {
                callback.onError("AssignmentInit Response body is null")
            }
        } else {
            callback.onError(response.message())
        }
    } catch (e: Exception) {
        callback.onError(ERR_MSG_SOMETHING_WENT_WRONG)
    }
}
