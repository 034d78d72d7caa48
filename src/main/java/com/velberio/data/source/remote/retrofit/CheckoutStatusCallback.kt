/*
 * Maps the checkout-status response to a Boolean result for the caller, using the assignment
 * status to decide whether checkout may go ahead. Transport failures, non-2xx statuses and bodies
 * without a checkout flag all reach onError through onFailure; a non-2xx also logs the reason
 * phrase after reporting it. isSubmit changes the outcome only in the in-progress case.
 */
package com.velberio.data.source.remote.retrofit

import com.velberio.data.AssignmentStatus
import com.velberio.data.ResponseCheckoutStatus
import com.velberio.data.source.remote.RemoteDataSourceCallback
import com.velberio.data.source.remote.ServerResponseError
import com.velberio.data.source.remote.getErrorMsg
import com.velberio.utils.ERR_MSG_ASSIGNMENT_IN_PROGRESS
import com.velberio.utils.ERR_MSG_ASSIGNMENT_SUBMITTED_UPLOAD
import com.velberio.utils.ERR_MSG_SOMETHING_WENT_WRONG
import com.velberio.utils.notifyUserWithLog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A class to implement to Network call of checkout-status
 *
 * @param remoteDataSourceCallback is a callback to notify the result
 */
internal class CheckoutStatusCallback(
    private val remoteDataSourceCallback: RemoteDataSourceCallback<Boolean>,
    private val isSubmit: Boolean
) : Callback<ResponseCheckoutStatus> {
    override fun onFailure(call: Call<ResponseCheckoutStatus>, t: Throwable) {
        remoteDataSourceCallback.onError(getErrorMsg(t))
    }

    override fun onResponse(
        call: Call<ResponseCheckoutStatus>,
        response: Response<ResponseCheckoutStatus>
    ) {
        if (!response.isSuccessful) {
            onFailure(call, ServerResponseError(response.message()))
            notifyUserWithLog(msg = response.message())
            return
        }

        // A null body and a null checkoutStatus both fall to the final else branch, which reports
        // the generic error.
        val checkoutStatus = response.body()?.checkoutStatus
        if (checkoutStatus != null) {
            when {
                // Collected and locked assignments both fail with
                // ERR_MSG_ASSIGNMENT_SUBMITTED_UPLOAD, whatever the values of checkoutStatus and
                // isSubmit.
                response.body()?.assignmentStatus == AssignmentStatus.COLLECTED.name ->
                    onFailure(
                        call,
                        ServerResponseError(
                            ERR_MSG_ASSIGNMENT_SUBMITTED_UPLOAD
                        )
                    )

                // For an in-progress assignment, success needs isSubmit or a true checkoutStatus:
                // isSubmit=false with checkoutStatus=false gives ERR_MSG_ASSIGNMENT_IN_PROGRESS,
                // while isSubmit=true with checkoutStatus=false passes false to onSuccess.
                response.body()?.assignmentStatus == AssignmentStatus.IN_PROGRESS.name ->
                    if (isSubmit || checkoutStatus)
                        remoteDataSourceCallback.onSuccess(checkoutStatus)
                    else
                        onFailure(
                            call,
                            ServerResponseError(
                                ERR_MSG_ASSIGNMENT_IN_PROGRESS
                            )
                        )

                response.body()?.assignmentStatus == AssignmentStatus.LOCKED.name ->
                    onFailure(
                        call,
                        ServerResponseError(
                            ERR_MSG_ASSIGNMENT_SUBMITTED_UPLOAD
                        )
                    )

                // Not-started, unknown and null statuses pass checkoutStatus through unchanged, so
                // onSuccess can receive false.
                response.body()?.assignmentStatus == AssignmentStatus.NOT_STARTED.name ->
                    remoteDataSourceCallback.onSuccess(checkoutStatus)
                else ->
                    remoteDataSourceCallback.onSuccess(checkoutStatus)
            }
        } else
            onFailure(
                call,
                ServerResponseError(
                    ERR_MSG_SOMETHING_WENT_WRONG
                )
            )
    }
}
