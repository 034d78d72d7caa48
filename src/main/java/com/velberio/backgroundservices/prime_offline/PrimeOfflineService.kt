/*
 * Runs a foreground service that drives a LrnAssignmentController in the PRIME_OFFLINE command
 * mode and stops itself once the controller reports success or error, or once the repository has
 * no user. onCreate puts the service in the foreground with an "Authenticating..." notification
 * before any work starts. onStartCommand builds and observes the controller on the first start,
 * and later starts only call initialize on the existing one. The controller field is the shared
 * state: stopPrimeService destroys and clears it, so the next start builds a new one.
 */
package com.velberio.backgroundservices.prime_offline

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.velberio.BimApplication
import com.velberio.R
import com.velberio.data.source.AppRepository
import com.velberio.learnosity_offline.ControllerType
import com.velberio.learnosity_offline.LearnosityPlayerEvent
import com.velberio.learnosity_offline.LrnAssignmentController
import com.velberio.learnosity_offline.LrnWebview
import com.velberio.learnosity_offline.LrnWebviewCommand
import com.velberio.utils.NotificationDetails
import com.velberio.utils.dismissProgressNotification
import com.velberio.utils.getNotification
import com.velberio.utils.notifyUserWithLog

class PrimeOfflineService : Service() {

    /**
     * Lazy, so the repository is built from application only on first use, after the service has
     * been attached.
     */
    private val appRepository by lazy {
        AppRepository(application)
    }

    /**
     * Null before the first start and after stopPrimeService; onStartCommand reads it to choose
     * between building a controller and re-initializing the existing one.
     */
    var lrnAssignmentController: LrnAssignmentController? = null

    override fun onCreate() {
        super.onCreate()

        // The same NOTIFICATION_ID is dismissed again in stopPrimeService.
        startForeground(
            NOTIFICATION_ID,
            getNotification(
                this,
                NotificationDetails(
                    getString(R.string.app_name),
                    message = "Authenticating...",
                    icon = R.drawable.ic_notification,
                    notificationId = NOTIFICATION_ID
                )
            )
        )
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // A repeat start while work is running does not create a second controller or register a
        // second set of observers.
        if (lrnAssignmentController == null) {
            startPrimeOfflineWork()
        } else {
            lrnAssignmentController?.initialize()
        }

        return START_NOT_STICKY
    }

    private fun startPrimeOfflineWork() {
        lrnAssignmentController = LrnAssignmentController(
            ControllerType.ONLINE,
            LrnWebview(this),
            LrnWebviewCommand.PRIME_OFFLINE,
            BimApplication.instance!!,
            "",
            2
        )
        // Every event is logged, but only PRIME_OFFLINE_SUCCESS and PRIME_OFFLINE_ERROR end the
        // service. The observer is attached before initialize is called.
        lrnAssignmentController?.learnosityPlayerEventLivedata?.observeForever { event ->
            notifyUserWithLog(msg = "PrimeService $event")

            when (event) {
                LearnosityPlayerEvent.PRIME_OFFLINE_SUCCESS, LearnosityPlayerEvent.PRIME_OFFLINE_ERROR -> {
                    stopPrimeService()
                }
            }
        }

        lrnAssignmentController?.initialize()

        // Work ends as soon as the user LiveData emits null.
        appRepository.userLiveData.observeForever { user ->
            if (user == null) {
                stopPrimeService()
            }
        }
    }

    /**
     * Can be reached from both observers; on a second call the controller is already null, so the
     * safe calls do nothing before the service is stopped again.
     */
    private fun stopPrimeService() {
        lrnAssignmentController?.onDestroy()
        lrnAssignmentController = null
        dismissProgressNotification(this, NOTIFICATION_ID)
        stopForeground(true)
        stopSelf()
    }

    companion object {
        private const val NOTIFICATION_ID = 111103
    }
}
