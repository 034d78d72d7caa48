/*
 * Requests a Learnosity signature with the given token. On success it stores the signature for its
 * user, then starts the prime offline sync worker. Errors are only logged.
 */
package com.velberio.data.source

import com.velberio.data.LearnositySignature
import com.velberio.data.source.remote.RemoteDataSourceCallback
import com.velberio.utils.notifyUserWithLog
import com.velberio.utils.startPrimeOfflineSyncWorker

internal class LearnositySignatureFetcher(
    private val repository: AppRepository, private val token: String
) : () -> Unit {

    override fun invoke() {
        repository.remoteDataSource.getLearnositySignature(
            token, object : RemoteDataSourceCallback<LearnositySignature> {
                // The caller gets no failure signal, and the sync worker does not start.
                override fun onError(msg: String) {
                    notifyUserWithLog(msg = "Learnosity signature call error -> " + msg)
                }

                override fun onSuccess(t: LearnositySignature) {
                    // A null user_id falls back to an empty-string key rather than skipping the
                    // write.
                    repository.localDB.userDao()
                        .setLearnositySignature(t.user_id ?: "", t)
                    // The worker starts only after the signature is stored.
                    startPrimeOfflineSyncWorker()
                }
            }
        )
    }

}
