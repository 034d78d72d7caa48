/*
 * WorkManager job that only starts the session-flush service and always reports success; the
 * service itself decides whether any session is waiting.
 */
package com.velberio.backgroundservices.sessionflush

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.velberio.utils.startAssignmentSessionIndexDBFlushService

class AssignmentSessionIndexDBFlushWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    override fun doWork(): Result {
        startAssignmentSessionIndexDBFlushService(applicationContext)
        return Result.success()
    }
}
