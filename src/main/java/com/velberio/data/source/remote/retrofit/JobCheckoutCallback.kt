package com.velberio.data.source.remote.retrofit

import com.velberio.data.ResponseJobCheckout
import com.velberio.data.source.remote.RemoteDataSourceCallback
import com.velberio.data.source.remote.ServerResponseError
import com.velberio.data.source.remote.getErrorMsg
import com.velberio.utils.ERR_MSG_SOMETHING_WENT_WRONG
import com.velberio.utils.notifyUserWithLog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A class to handle network response for checkout job.
 *
 * @param remoteDataSourceCallback is a callback to notify the result
 */
internal class JobCheckoutCallback(private val remoteDataSourceCallback: RemoteDataSourceCallback<ResponseJobCheckout>) :
    Callback<ResponseJobCheckout> {
    override fun onFailure(call: Call<ResponseJobCheckout>, t: Throwable) {
        remoteDataSourceCallback.onError(getErrorMsg(t))
    }

    override fun onResponse(
        call: Call<ResponseJobCheckout>,
        response: Response<ResponseJobCheckout>
    ) {
        // Non-2xx responses are reported through onFailure and logged, then handling returns
        // early.
        if (!response.isSuccessful) {
            onFailure(call, ServerResponseError(response.message()))
            notifyUserWithLog(msg = response.message())
            return
        }
        // A null body on a 2xx response is reported as an error, so onSuccess is only ever called
        // with a real ResponseJobCheckout.
        response.body()?.let { remoteDataSourceCallback.onSuccess(it) }
            ?: onFailure(call, ServerResponseError(ERR_MSG_SOMETHING_WENT_WRONG))
    }
}
