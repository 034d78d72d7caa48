package com.velberio.data.source.remote.retrofit

import com.velberio.data.Assignment
import com.velberio.data.source.remote.RemoteDataSourceCallback
import com.velberio.data.source.remote.ServerResponseError
import com.velberio.data.source.remote.getErrorMsg
import com.velberio.utils.ERR_MSG_SOMETHING_WENT_WRONG
import com.velberio.utils.notifyUserWithLog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A class to handle response from Network call and notifier to provide the data
 *
 * @param remoteDataSourceCallback is a callback to notify the result
 */
internal class AssignmentListCallback(private val remoteDataSourceCallback: RemoteDataSourceCallback<List<Assignment>>) :
    Callback<List<Assignment>> {

    override fun onFailure(call: Call<List<Assignment>>, t: Throwable) {
        remoteDataSourceCallback.onError(getErrorMsg(t))
    }

    override fun onResponse(call: Call<List<Assignment>>, response: Response<List<Assignment>>) {
        // Non-2xx responses are reported through onFailure and logged, then handling stops.
        if (!response.isSuccessful) {
            onFailure(call, ServerResponseError(response.message()))
            notifyUserWithLog(msg = response.message())
            return
        }

        // An empty body on success is reported as an error, so the caller always gets a result.
        response.body()?.let { remoteDataSourceCallback.onSuccess(it) }
            ?: onFailure(call, ServerResponseError(ERR_MSG_SOMETHING_WENT_WRONG))
    }
}
