package com.velberio.data.source.remote

import com.velberio.utils.ERR_MSG_SOMETHING_WENT_WRONG

/**
 * A server answer that is not a success, carrying the message to show for it.
 */
class ServerResponseError(message: String) : Throwable(message)

/**
 * The message of a server answer; any other failure (no connection, unreadable body) gets the
 * generic one.
 */
fun getErrorMsg(t: Throwable): String =
    if (t is ServerResponseError) t.message ?: ERR_MSG_SOMETHING_WENT_WRONG else ERR_MSG_SOMETHING_WENT_WRONG
