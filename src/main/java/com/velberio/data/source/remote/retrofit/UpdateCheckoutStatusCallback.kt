/*
 * Adapts Retrofit's answer to the checkout status update for a RemoteDataSourceCallback. Only a
 * successful answer with a body reaches onSuccess. Every other outcome reaches onError with a
 * message.
 */
package com.velberio.data.source.remote.retrofit

import com.velberio.data.ResponseUpdateChkoutstatus
import com.velberio.data.source.remote.RemoteDataSourceCallback
import com.velberio.data.source.remote.ServerResponseError
import com.velberio.data.source.remote.getErrorMsg
import com.velberio.utils.ERR_MSG_SOMETHING_WENT_WRONG
import com.velberio.utils.notifyUserWithLog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A class to handle network response for updating the checkout status
 *
 * @param remoteDataSourceCallback is a callback to notify the result
 */
internal class UpdateCheckoutStatusCallback(private val remoteDataSourceCallback: RemoteDataSourceCallback<ResponseUpdateChkoutstatus>) :
    Callback<ResponseUpdateChkoutstatus> {
    override fun onFailure(call: Call<ResponseUpdateChkoutstatus>, t: Throwable) {
        remoteDataSourceCallback.onError(getErrorMsg(t))
    }

    override fun onResponse(
        call: Call<ResponseUpdateChkoutstatus>,
        response: Response<ResponseUpdateChkoutstatus>
    ) {
        if (!response.isSuccessful) {
            // Wrapping the HTTP status message in ServerResponseError lets getErrorMsg pass it
            // through unchanged.
            onFailure(call, ServerResponseError(response.message()))
            notifyUserWithLog(msg = response.message())
            return
        }
        // A successful answer with no body is still reported as an error with the generic message,
        // so onSuccess never receives null. After onSuccess runs, let yields Unit, so the elvis
        // branch is skipped.
        response.body()?.let { remoteDataSourceCallback.onSuccess(it) }
            ?: onFailure(call, ServerResponseError(ERR_MSG_SOMETHING_WENT_WRONG))
    }
}
