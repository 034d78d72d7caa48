/*
 * A WorkManager job whose only step is to start the polling service from the application context;
 * it reports success without waiting for the service to do anything.
 */
package com.velberio.backgroundservices.polling

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.velberio.utils.startPollingService

class PollingWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    override fun doWork(): Result {
        startPollingService(applicationContext)
        return Result.success()
    }
}
