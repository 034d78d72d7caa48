package com.velberio.data.source.remote.retrofit

import com.velberio.data.login.LoginRequestResponse
import com.velberio.data.source.remote.RemoteDataSourceCallback
import com.velberio.data.source.remote.ServerResponseError
import com.velberio.data.source.remote.getErrorMsg
import com.velberio.utils.ERR_MSG_SOMETHING_WENT_WRONG
import com.velberio.utils.notifyUserWithLog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A class to return the Network call of performing login response as LoginRequestResponse to caller
 *
 * @param remoteDataSourceCallback just to provide the callback to the respective notifier object
 * when a response is received
 */
internal class PerformLoginCallback(
    private val remoteDataSourceCallback: RemoteDataSourceCallback<LoginRequestResponse>
) : Callback<LoginRequestResponse> {

    override fun onFailure(call: Call<LoginRequestResponse>, t: Throwable) {
        notifyUserWithLog(msg = "Call<LoginRequestResponse>:onFailure")
        remoteDataSourceCallback.onError(getErrorMsg(t))
    }

    override fun onResponse(
        call: Call<LoginRequestResponse>,
        response: Response<LoginRequestResponse>
    ) {
        // The code and message are logged for every response, successful or not.
        val requestInfo = "Request Code is ${response.code()} msg= ${response.message()}"
        notifyUserWithLog(msg = requestInfo)

        if (!response.isSuccessful) {
            // onFailure logs its own marker, so a failed login logs requestInfo twice plus that
            // marker.
            onFailure(call, ServerResponseError(response.message()))
            notifyUserWithLog(msg = requestInfo)
            return
        }

        // A 2xx response with an empty body is reported as an error.
        response.body()?.let { remoteDataSourceCallback.onSuccess(it) }
            ?: onFailure(call, ServerResponseError(ERR_MSG_SOMETHING_WENT_WRONG))
    }
}
