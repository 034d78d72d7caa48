/*
 * WorkManager task that only starts the assignment init service and reports success at once,
 * without waiting for the service's own work.
 */
package com.velberio.backgroundservices.assignmentinit

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.velberio.utils.startAssignmentInitService

class AssignmentInitWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        applicationContext.startAssignmentInitService()
        return Result.success()
    }
}
