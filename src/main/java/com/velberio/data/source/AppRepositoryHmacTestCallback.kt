/*
 * Shows the user whether a signature check request succeeded or failed, and ignores the error text
 * it receives.
 */
package com.velberio.data.source

import com.velberio.data.source.remote.RemoteDataSourceCallback
import com.velberio.utils.notifyUserWithLog

class AppRepositoryHmacTestCallback : RemoteDataSourceCallback<Unit> {

    override fun onSuccess(t: Unit) {
        notifyUserWithLog(msg = "Signature Success")

    }

    override fun onError(msg: String) {
        notifyUserWithLog(msg = "Signature fail")

    }
}
