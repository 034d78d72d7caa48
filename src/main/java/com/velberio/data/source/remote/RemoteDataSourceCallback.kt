package com.velberio.data.source.remote

/**
 * Receives the outcome of a remote call: its result, or the message to show for its failure.
 */
interface RemoteDataSourceCallback<T> {
    /**
     * T is Unit for calls that return nothing to the caller.
     */
    fun onSuccess(t: T)

    fun onError(msg: String)
}
