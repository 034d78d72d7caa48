/*
 * Callback receiving the URL and error message of a failed API call.
 */
package com.velberio.data

interface ApiErrCallbackListener {
    fun onApiErr(apiUrl: String, errMsg: String)
}
