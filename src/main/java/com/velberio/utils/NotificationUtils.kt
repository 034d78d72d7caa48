package com.velberio.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.velberio.R
import com.velberio.home.HomeActivity

/**
 * Changing this id creates a new channel; settings the user made for the old one do not carry
 * over.
 */
private const val NOTIFICATION_CHANNEL_ID = "bim_notification_channel"

/**
 * What one notification shows; notificationId is the id it is shown, replaced and dismissed under.
 */
data class NotificationDetails(
    val title: String? = null,
    val message: String,
    val icon: Int,
    val notificationId: Int
)

/**
 * The channel every notification of the app is posted on; needed from Android O.
 */
private fun createNotificationChannel(context: Context) {
    /**
     * Creating a channel that already exists changes at most its name, so this can run before
     * every notification.
     */
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            context.getString(R.string.notification_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(channel)
    }
}

/**
 * A notification on the app's channel with the title, text and icon of notificationDetails.
 */
private fun notificationBuilder(context: Context, notificationDetails: NotificationDetails): NotificationCompat.Builder {
    createNotificationChannel(context)
    // Below Android O the channel id is ignored.
    return NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
        .setContentTitle(notificationDetails.title)
        .setContentText(notificationDetails.message)
        .setSmallIcon(notificationDetails.icon)
}

/**
 * The ongoing notification of a foreground service; updates under the same id do not alert again.
 */
fun getNotification(context: Context, notificationDetails: NotificationDetails): Notification {
    return notificationBuilder(context, notificationDetails)
        .setOngoing(true)
        .setOnlyAlertOnce(true)
        .build()
}

/**
 * Shows or updates the progress notification under notificationDetails.notificationId.
 */
fun showOnGoingNotification(context: Context, notificationDetails: NotificationDetails) {
    // Under an id already shown, notify replaces that notification in place.
    NotificationManagerCompat.from(context)
        .notify(notificationDetails.notificationId, getNotification(context, notificationDetails))
}

fun dismissProgressNotification(context: Context, notificationId: Int) {
    // Cancelling an id that is not shown does nothing.
    NotificationManagerCompat.from(context).cancel(notificationId)
}

fun Context.clearAllNotification() {
    NotificationManagerCompat.from(this).cancelAll()
}

/**
 * A reminder about an assignment; tapping it brings home forward, whose onNewIntent opens the
 * notification list.
 */
fun shootNotificationForAssignmentStatus(context: Context, notificationDetails: NotificationDetails) {
    // With CLEAR_TOP and SINGLE_TOP a running HomeActivity gets onNewIntent instead of a new
    // instance, and screens above it close.
    val intent = Intent(context, HomeActivity::class.java).addFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    )
    val notification = notificationBuilder(context, notificationDetails)
        .setAutoCancel(true)
        .setContentIntent(
            PendingIntent.getActivity(
                context, notificationDetails.notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        .build()
    NotificationManagerCompat.from(context).notify(notificationDetails.notificationId, notification)
}
