package com.velberio.data.source.remote.retrofit

import com.velberio.data.LearnositySignature
import com.velberio.data.source.remote.RemoteDataSourceCallback
import com.velberio.data.source.remote.ServerResponseError
import com.velberio.data.source.remote.getErrorMsg
import com.velberio.utils.ERR_MSG_SOMETHING_WENT_WRONG
import com.velberio.utils.notifyUserWithLog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A class to handle network response for obtaining LearnositySignature
 *
 * @param remoteDataSourceCallback is a callback to notify the result
 */
internal class LearnositySignatureCallback(
    private val remoteDataSourceCallback: RemoteDataSourceCallback<LearnositySignature>
) : Callback<LearnositySignature> {

    override fun onFailure(call: Call<LearnositySignature>, t: Throwable) {
        remoteDataSourceCallback.onError(getErrorMsg(t))
    }

    override fun onResponse(
        call: Call<LearnositySignature>,
        response: Response<LearnositySignature>
    ) {
        // HTTP errors are turned into a ServerResponseError carrying the status message and sent
        // via onFailure.
        if (!response.isSuccessful) {
            onFailure(call, ServerResponseError(response.message()))
            notifyUserWithLog(msg = response.message())
            return
        }

        // A successful response with an empty body calls onError.
        val signature = response.body() ?: return onFailure(call, ServerResponseError(ERR_MSG_SOMETHING_WENT_WRONG))
        remoteDataSourceCallback.onSuccess(signature)
    }
}
