/*
 * WorkManager task that only starts the assignment syncing service and returns success
 * immediately, whatever the service later does with the work.
 */
package com.velberio.backgroundservices.assignmentsyncing

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.velberio.utils.startAssignmentSyncingService

class AssignmentSyncWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        applicationContext.startAssignmentSyncingService()
        return Result.success()
    }
}
