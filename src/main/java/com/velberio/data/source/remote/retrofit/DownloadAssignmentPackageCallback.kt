/*
 * Hands the body of the assignment-package download to the caller as a raw byte stream instead of
 * a parsed object. Transport errors and non-2xx statuses go to onError through onFailure, and a
 * 2xx without a body reports ERR_MSG_DOWNLOAD_FAIL.
 */
package com.velberio.data.source.remote.retrofit

import com.velberio.data.source.remote.RemoteDataSourceCallback
import com.velberio.data.source.remote.ServerResponseError
import com.velberio.data.source.remote.getErrorMsg
import com.velberio.utils.ERR_MSG_DOWNLOAD_FAIL
import com.velberio.utils.notifyUserWithLog

import java.io.InputStream

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A class to implement to Network call of downloadAssignmentPackage
 *
 * @param remoteDataSourceCallback is a callback to notify the result
 */
internal class DownloadAssignmentPackageCallback(private val remoteDataSourceCallback: RemoteDataSourceCallback<InputStream>) :
    Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        remoteDataSourceCallback.onError(getErrorMsg(t))
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (!response.isSuccessful) {
            onFailure(call, ServerResponseError(response.message()))
            notifyUserWithLog(msg = response.message())
            return
        }

        // byteStream reads from the still-open response, so the receiver of the stream must
        // consume and close it; this class never closes the body.
        val inputStream: InputStream? = response.body()?.byteStream()
        if (inputStream != null) {
            remoteDataSourceCallback.onSuccess(inputStream)
        } else {
            onFailure(call, ServerResponseError(ERR_MSG_DOWNLOAD_FAIL))
        }
    }
}
