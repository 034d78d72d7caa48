/*
 * WorkManager job that starts the prime-offline service only when the application instance exists
 * and the repository returns a user; it reports success in every case, including when it starts
 * nothing.
 */
package com.velberio.backgroundservices.prime_offline

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.velberio.BimApplication
import com.velberio.data.source.AppRepository
import com.velberio.utils.startPrimeOfllineService

class PrimeOfflineWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    override fun doWork(): Result {
        BimApplication.instance?.let { application ->
            AppRepository(application).getUser()?.let {
                startPrimeOfllineService(applicationContext)
            }
        }
        return Result.success()
    }
}
