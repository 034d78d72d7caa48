/*
 * Turns Retrofit's result for the logout call into the RemoteDataSourceCallback. A successful HTTP
 * answer sends Unit. A non-success answer or a transport failure sends an error message instead.
 */
package com.velberio.data.source.remote.retrofit

import com.velberio.data.source.remote.RemoteDataSourceCallback
import com.velberio.data.source.remote.ServerResponseError
import com.velberio.data.source.remote.getErrorMsg
import com.velberio.utils.notifyUserWithLog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A class to handle network response for logout
 *
 * @param remoteDataSourceCallback is a callback to notify the result
 */
internal class LogoutCallback(private val remoteDataSourceCallback: RemoteDataSourceCallback<Unit>) :
    Callback<Unit> {
    override fun onFailure(call: Call<Unit>, t: Throwable) {
        remoteDataSourceCallback.onError(getErrorMsg(t))
    }

    override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
        if (!response.isSuccessful) {
            // Wrapping the status message in ServerResponseError lets getErrorMsg pass it on
            // instead of the generic text. The user is then also notified with a log.
            onFailure(call, ServerResponseError(response.message()))
            notifyUserWithLog(msg = response.message())
            return
        }
        remoteDataSourceCallback.onSuccess(Unit)
    }
}
