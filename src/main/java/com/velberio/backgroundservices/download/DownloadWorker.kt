package com.velberio.backgroundservices.download

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.velberio.utils.startDownloadingService

/**
 * This class will be responsible for starting DownloadingService
 * using DownloadWorker and work Manager
 */
class DownloadWorker(context: Context, workerParameters: WorkerParameters):
        Worker(context, workerParameters) {

    /**
     * The worker only starts the service and reports success at once; it does not wait for the
     * download to finish.
     */
    override fun doWork(): Result {

        applicationContext.startDownloadingService()
        return Result.success()
    }
}
