/*
 * Queues the app's background work and starts its services. The start...Worker functions hand a
 * one-time request to WorkManager, and the start...Service functions start a service as a
 * foreground service. Due-soon, overdue and prime-offline work is unique by name: starting again
 * replaces what is pending, and the stop functions cancel by that name. Every other request is a
 * plain enqueue, so each call adds another run.
 */
package com.velberio.utils

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.velberio.BimApplication
import com.velberio.backgroundservices.assignmentinit.AssignmentInitService
import com.velberio.backgroundservices.assignmentinit.AssignmentInitWorker
import com.velberio.backgroundservices.assignmentsyncing.AssignmentSyncWorker
import com.velberio.backgroundservices.assignmentsyncing.AssignmentSyncingService
import com.velberio.backgroundservices.download.DownloadAssignmentService
import com.velberio.backgroundservices.download.DownloadWorker
import com.velberio.backgroundservices.notification.DuesoonAssignmentNotificationWorker
import com.velberio.backgroundservices.notification.OverdueAssignmentNotificationWorker
import com.velberio.backgroundservices.polling.PollingService
import com.velberio.backgroundservices.polling.PollingWorker
import com.velberio.backgroundservices.prime_offline.PrimeOfflineService
import com.velberio.backgroundservices.prime_offline.PrimeOfflineWorker
import com.velberio.backgroundservices.sessionflush.AssignmentSessionIndexDBFlushService
import com.velberio.backgroundservices.sessionflush.AssignmentSessionIndexDBFlushWorker
import com.velberio.backgroundservices.unzipping.UnzipAssignmentService
import com.velberio.backgroundservices.unzipping.UnzipWorker

import java.util.concurrent.TimeUnit

/**
 * Unique-work names. A start function and its stop function must use the same name, or the stop
 * cancels nothing.
 */
private const val WORK_DUE_SOON_NOTIFICATION = "due soon notification"
private const val WORK_OVERDUE_NOTIFICATION = "overdue notification"
private const val WORK_PRIME_OFFLINE = "prime offline"

/**
 * Each worker only starts its service; the services go to the foreground at once in onCreate.
 */
private fun startBimService(context: Context, serviceClass: Class<*>) {
    // On Android O and later the service must call startForeground soon after it starts, or the
    // system treats it as an error.
    ContextCompat.startForegroundService(context, Intent(context, serviceClass))
}

/**
 * With no context given, this throws if BimApplication.instance is still null, so those callers
 * need the application created first.
 */
private fun workManager(context: Context = BimApplication.instance!!) = WorkManager.getInstance(context)

/**
 * The context is used only to start the service, and the intent carries no extras.
 */
fun Context.startAssignmentInitService() = startBimService(this, AssignmentInitService::class.java)

fun startPollingService(context: Context) = startBimService(context, PollingService::class.java)

fun Context.startDownloadingService() = startBimService(this, DownloadAssignmentService::class.java)

fun Context.startUnzipService() = startBimService(this, UnzipAssignmentService::class.java)

fun Context.startAssignmentSyncingService() = startBimService(this, AssignmentSyncingService::class.java)

fun startPrimeOfllineService(context: Context) = startBimService(context, PrimeOfflineService::class.java)

fun startAssignmentSessionIndexDBFlushService(context: Context) =
    startBimService(context, AssignmentSessionIndexDBFlushService::class.java)

/**
 * Each call enqueues a new request, so two calls made before the first one runs give two runs.
 */
fun startAssignmentInitWorker() {
    workManager().enqueue(OneTimeWorkRequest.from(AssignmentInitWorker::class.java))
}

fun startPollingWorker(context: Context) {
    workManager(context).enqueue(OneTimeWorkRequest.from(PollingWorker::class.java))
}

fun Context.startDownloadingWorker() {
    workManager(this).enqueue(OneTimeWorkRequest.from(DownloadWorker::class.java))
}

fun Context.startUnzipWorker() {
    workManager(this).enqueue(OneTimeWorkRequest.from(UnzipWorker::class.java))
}

/**
 * The work waits for a network connection, so syncing left undone while offline runs once the
 * device is back online.
 */
fun startAssignmentSyncWorker() {
    // This is not unique work: repeated calls while offline pile up requests, and each one runs
    // once the device is connected.
    workManager().enqueue(
        OneTimeWorkRequest.Builder(AssignmentSyncWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
    )
}

fun startPrimeOfflineSyncWorker() {
    // REPLACE cancels any unfinished prime-offline work before enqueuing this request, so at most
    // one is pending or running.
    workManager().enqueueUniqueWork(
        WORK_PRIME_OFFLINE, ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.from(PrimeOfflineWorker::class.java)
    )
}

fun stopPrimeOfflineWork() {
    // Does nothing when no unfinished work has this name.
    workManager().cancelUniqueWork(WORK_PRIME_OFFLINE)
}

fun startAssignmetSessionIndexDBFlushWorker() {
    workManager().enqueue(OneTimeWorkRequest.from(AssignmentSessionIndexDBFlushWorker::class.java))
}

/**
 * Replaces any earlier schedule; initialDelay is in seconds.
 */
fun startAssignmentDueSoonWorker(initialDelay: Long) {
    // For example, 7200 puts the run about two hours from now, and 0 lets it run as soon as
    // WorkManager schedules it.
    workManager().enqueueUniqueWork(
        WORK_DUE_SOON_NOTIFICATION, ExistingWorkPolicy.REPLACE,
        OneTimeWorkRequest.Builder(DuesoonAssignmentNotificationWorker::class.java)
            .setInitialDelay(initialDelay, TimeUnit.SECONDS).build()
    )
}

/**
 * Replaces any earlier schedule; initialDelay is in seconds.
 */
fun startAssignmentOverDueWorker(initialDelay: Long) {
    // This has its own unique name, so the overdue and due-soon schedules never replace or cancel
    // each other.
    workManager().enqueueUniqueWork(
        WORK_OVERDUE_NOTIFICATION, ExistingWorkPolicy.REPLACE,
        OneTimeWorkRequest.Builder(OverdueAssignmentNotificationWorker::class.java)
            .setInitialDelay(initialDelay, TimeUnit.SECONDS).build()
    )
}

fun stopAssignmentDueSoonWorker() {
    // Only pending or running due-soon work is cancelled; reminders already shown stay in place.
    workManager().cancelUniqueWork(WORK_DUE_SOON_NOTIFICATION)
}

fun stopAssignmentOverDeueWorker() {
    // Leaves the due-soon schedule untouched.
    workManager().cancelUniqueWork(WORK_OVERDUE_NOTIFICATION)
}
