/*
 * Lets WorkManager start the unzip service; doWork only starts it and reports success without
 * waiting for any extraction to finish.
 */
package com.velberio.backgroundservices.unzipping

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.velberio.utils.startUnzipService

class UnzipWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    override fun doWork(): ListenableWorker.Result {
        applicationContext.startUnzipService()
        return ListenableWorker.Result.success()
    }
}
