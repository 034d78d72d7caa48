package com.velberio.data.source.remote.retrofit

import com.velberio.data.ResponseCheckinAssignment
import com.velberio.data.source.remote.RemoteDataSourceCallback
import com.velberio.data.source.remote.ServerResponseError
import com.velberio.data.source.remote.getErrorMsg
import com.velberio.utils.ERR_MSG_SOMETHING_WENT_WRONG
import com.velberio.utils.notifyUserWithLog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A class to handle Network call result and notifier to provide the data
 *
 * @param remoteDataSourceCallback is a callback to notify the result
 */
internal class CheckInAssignmentCallback(private val remoteDataSourceCallback: RemoteDataSourceCallback<ResponseCheckinAssignment>) :
    Callback<ResponseCheckinAssignment> {

    override fun onFailure(call: Call<ResponseCheckinAssignment>, t: Throwable) {
        remoteDataSourceCallback.onError(getErrorMsg(t))
    }

    override fun onResponse(
        call: Call<ResponseCheckinAssignment>,
        response: Response<ResponseCheckinAssignment>
    ) {
        // Non-2xx responses go through onFailure, so callers see one error path for both transport
        // and HTTP failures.
        if (!response.isSuccessful) {
            onFailure(call, ServerResponseError(response.message()))
            notifyUserWithLog(msg = response.message())
            return
        }

        // An empty successful body reaches onError.
        val assignment: ResponseCheckinAssignment =
            response.body() ?: return onFailure(call, ServerResponseError(ERR_MSG_SOMETHING_WENT_WRONG))
        remoteDataSourceCallback.onSuccess(assignment)
    }
}
