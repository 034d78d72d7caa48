package com.velberio.backgroundservices

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Switch
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.velberio.AppTest
import com.velberio.R
import com.velberio.backgroundservices.assignmentsyncing.AssignmentSyncingService
import com.velberio.backgroundservices.prime_offline.PrimeOfflineService
import com.velberio.backgroundservices.sessionflush.AssignmentSessionIndexDBFlushService
import com.velberio.data.AssignmentActionStatus
import com.velberio.data.FlushStatus
import com.velberio.data.PagedLoadingStatus
import com.velberio.data.source.AppRepository
import com.velberio.data.source.remote.RemoteDataSourceCallback
import com.velberio.home.HomeActivity
import com.velberio.learnosity_offline.JsNativeBridge
import com.velberio.learnosity_offline.LrnAssignmentController
import com.velberio.learnosity_offline.LrnWebServer
import com.velberio.login.LoginActivity
import com.velberio.notification.FragmentNotification
import com.velberio.utils.CustomMenuLayout
import com.velberio.utils.getGsonString
import com.velberio.utils.startAssignmentSyncWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.net.ServerSocket
import java.time.Duration
import kotlin.concurrent.thread

class BackgroundWorkTest : AppTest() {

    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 86400000L
    /**
     * This is a getter, so each use reads the current instance rather than one captured at
     * construction.
     */
    private val workManager get() = WorkManagerImpl.getInstance(app)
    /**
     * The notifications are read fresh on every use, so later counts reflect posts and cancels
     * made since.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun signIn() {
        repository.performLogin("ada", "ada-pass-1")
        idleUntil { repository.getUser() != null }
    }

    private fun signInAndLoadList() {
        signIn()
        repository.loadAssignments()
        // The empty observer keeps the LiveData active so its value is updated. It is never
        // removed during the test.
        val status = repository.getPageLoadingStatusLivedata(AppRepository.ID_ASSIGNMENT_LIST).apply { observeForever {} }
        idleUntil { status.value == PagedLoadingStatus.LOADED }
    }

    /** The next start of this service, run as Android runs it. */
    private fun <T : Service> startedService(service: Class<T>): T {
        var intent: Intent? = null
        idleUntil {
            // Each nextStartedService call consumes one queued start. Starts of other services are
            // dropped until one for `service` appears, and a null ends the sequence.
            intent = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == service.name }
            intent != null
        }
        // Flags 0 and start id 1 are those of a service's first start.
        return Robolectric.buildService(service, intent).create().startCommand(0, 1).get()
    }

    /** The page has loaded: the controller's client is told, as the WebView would tell it. */
    private fun pageFinished(webView: WebView): JsNativeBridge {
        // Robolectric's WebView loads nothing, so the client's onPageFinished is called by hand
        // with the last URL passed to it.
        webView.webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        shadowOf(Looper.getMainLooper()).idle()
        // This name must match the one the controller registers. The cast fails if another object
        // is registered under it.
        return shadowOf(webView).getJavascriptInterface("__LRNOfflineAndroid__") as JsNativeBridge
    }

    /**
     * get() blocks until WorkManager answers.
     */
    private fun uniqueWork(name: String) = workManager.getWorkInfosForUniqueWork(name).get()

    /** Time passes until the reminder is due: its shoot time comes to the past minute. */
    private fun makeDue(assignmentId: String, isOverdue: Boolean) =
        repository.localDB.openHelper.writableDatabase.execSQL(
            "update AssNotificationDetail set shootTime=? where assignmentId=? and isOverdue=?",
            arrayOf<Any>(System.currentTimeMillis() - 60000, assignmentId, if (isOverdue) 1 else 0)
        )

    /** The delayed worker's time has come: WorkManager starts it as its job service does. */
    private fun runDueWorker(name: String) = workManager.startWork(uniqueWork(name).single().id.toString())

    @Test
    fun primeOfflineAfterSignIn() {
        signIn()
        idleUntil { repository.getUserSecurityObject() != null }
        val service = startedService(PrimeOfflineService::class.java)
        val webView = service.lrnAssignmentController!!.webview
        val bridge = pageFinished(webView)
        val script = shadowOf(webView).lastEvaluatedJavascript
        // The script must open with primeOffline called on the security object, serialised by the
        // same Gson helper, followed by further arguments.
        assertTrue(script, script.startsWith("window.LearnosityItems.primeOffline(" + getGsonString(repository.getUserSecurityObject()) + ","))
        bridge.primeOfflineSuccess()
        // The refresh time is stored and the service ends itself.
        idleUntil { repository.getUser()!!.lastPrimeOfflineRefreshedTime > 0 && shadowOf(service).isStoppedBySelf }
        assertTrue(repository.isPrimeOffline())
        // Primed content counts through the fourth whole day after the refresh.
        val userDao = repository.localDB.userDao()
        // A refresh 5 × 86,400,000 − 60,000 ms ago, one minute short of five days, still counts as
        // primed. Exactly five days ago does not.
        userDao.updateLastPrimeRefreshedTime(System.currentTimeMillis() - 5 * day + 60000, "stu-1001")
        assertTrue(repository.isPrimeOffline())
        userDao.updateLastPrimeRefreshedTime(System.currentTimeMillis() - 5 * day, "stu-1001")
        assertFalse(repository.isPrimeOffline())
    }

    /**
     * The private field is read by name, so renaming it fails only at run time. It is null until
     * the service has built its controller.
     */
    private fun controller(service: Service) = ReflectionHelpers.getField<LrnAssignmentController?>(service, "lrnAssignmentController")

    /** The id of a's session, once it is queued for flushing. */
    private fun sessionReadyToFlush(): String {
        signInAndLoadList()
        // a was opened (its init holds the session) and has progress to upload.
        var initialised = false
        // onError is empty, so a failed init leaves `initialised` false and shows up in the wait
        // below.
        repository.initAssignmentInitProcess("asg-1001-a", "ALG-1.1", object : RemoteDataSourceCallback<Unit> {
            override fun onSuccess(t: Unit) { initialised = true }
            override fun onError(msg: String) {}
        })
        idleUntil { initialised }
        val sessionId = repository.getAssignmentInitReqObject("asg-1001-a")!!.session_id!!
        repository.updateAssignmentActionStatus("asg-1001-a", AssignmentActionStatus.UPLOAD)
        idleUntil { repository.getAssignment("asg-1001-a")!!.assignmentActionDetail?.assignmentActionStatus == AssignmentActionStatus.UPLOAD }

        // The server lists it as not checked out: the refresh queues its session for flushing.
        repository.loadAssignments(true)
        idleUntil { repository.getAssignmentSessionInfoByFlushStatus(FlushStatus.READY_TO_FLUSH)?.assignmentSession_Id == sessionId }
        return sessionId
    }

    /** The service's page loads, creates its database, and is sent the flush of `sessionId`, which it confirms. */
    private fun flushes(service: Service, sessionId: String) {
        // Idling first lets the service's posted work create the controller and its WebView before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val webView = controller(service)!!.webview
        val bridge = pageFinished(webView)
        // The database must be reported created before the flush script is sent. The one-second
        // idle lets delayed posts run.
        bridge.dbCreationStatus(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val script = shadowOf(webView).lastEvaluatedJavascript
        // The flush script is recognised by its db2 transaction and the session id it carries.
        assertTrue(script, script.contains("db2.transaction") && script.contains(sessionId))

        bridge.onFlushSuccess()
        idleUntil { shadowOf(service).isStoppedBySelf }
        // After a confirmed flush, no session is left in either state.
        assertEquals(0, repository.getAssignmentDeletedSessionCount(FlushStatus.FLUSHING))
        assertEquals(0, repository.getAssignmentDeletedSessionCount(FlushStatus.READY_TO_FLUSH))
    }

    @Test
    fun sessionOfAnAssignmentNoLongerCheckedOutIsFlushed() {
        val sessionId = sessionReadyToFlush()
        flushes(startedService(AssignmentSessionIndexDBFlushService::class.java), sessionId)
    }

    @Test
    fun aFlushThatCouldNotStartOrWasCutOffIsTakenUpByTheNextService() {
        val sessionId = sessionReadyToFlush()
        // The local server's port is taken: the service stops, and the session waits for the next one.
        val failed = ServerSocket(LrnWebServer.PORT_FOR_ASSIGNMENT_ACTIVITY).use {
            startedService(AssignmentSessionIndexDBFlushService::class.java).also { shadowOf(Looper.getMainLooper()).idle() }
        }
        assertTrue(shadowOf(failed).isStoppedBySelf)
        assertEquals(sessionId, repository.getAssignmentSessionInfoByFlushStatus(FlushStatus.READY_TO_FLUSH)?.assignmentSession_Id)
        // A process killed while flushing left the session FLUSHING: the next service flushes it.
        repository.updateAssignmentSessionFlushStatus(sessionId, FlushStatus.FLUSHING)
        flushes(Robolectric.buildService(AssignmentSessionIndexDBFlushService::class.java).create().startCommand(0, 1).get(), sessionId)
    }

    @Test
    fun aSyncWhoseLocalServerFailsIsHandedBackToTheWorkerAndTakenUpAgain() {
        signInAndLoadList()
        var checkedOut = false
        repository.updateAssignmentChkoutStatus("asg-1001-a", true, object : RemoteDataSourceCallback<Unit> {
            override fun onSuccess(t: Unit) { checkedOut = true }
            override fun onError(msg: String) {}
        })
        idleUntil { checkedOut }
        repository.updateAssignmentActionStatus("asg-1001-a", AssignmentActionStatus.UPLOAD_PENDING_SYNC)
        idleUntil { repository.getAssignment("asg-1001-a")!!.assignmentActionDetail?.assignmentActionStatus == AssignmentActionStatus.UPLOAD_PENDING_SYNC }
        // The local server's port is taken: the sync's server fails to start.
        ServerSocket(LrnWebServer.PORT_FOR_ASSIGNMENT_ACTIVITY).use {
            // The port stays held while the worker starts the service and the service stops
            // itself. It is freed once the block ends.
            startAssignmentSyncWorker()
            val service = startedService(AssignmentSyncingService::class.java)
            idleUntil { shadowOf(service).isStoppedBySelf }
        }
        // The worker that the pass was handed back to starts a new service, which syncs a again.
        val again = startedService(AssignmentSyncingService::class.java)
        idleUntil { controller(again) != null }
        assertEquals(AssignmentActionStatus.UPLOAD_SYNCING, repository.getAssignment("asg-1001-a")!!.assignmentActionDetail?.assignmentActionStatus)
        // The local server is process-wide: it is stopped before the next test.
        LrnWebServer.server!!.stopServer(1)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun remindersAreScheduledShownOpenedStoppedAndCancelled() {
        signInAndLoadList()
        // Rows for a (+20h) and b (+72h); each worker waits for the earliest one of its kind.
        assertEquals(listOf("asg-1001-a", "asg-1001-b"), repository.getAllDuesoonAssignmentsNotificationDetail(Long.MAX_VALUE).map { it.assignmentId }.sorted())
        assertEquals(listOf("asg-1001-a", "asg-1001-b"), repository.getAllOverdueAssignmentsNotificationDetail(Long.MAX_VALUE).map { it.assignmentId }.sorted())
        val dueA = repository.getAssignment("asg-1001-a")!!.assignmentDetail!!.endDateValue
        // Due soon fires 7,200,000 ms (2 h) before a's due time, and overdue fires 60,000 ms (1
        // min) after it.
        for ((name, shootTime) in listOf("due soon notification" to dueA - 7200000, "overdue notification" to dueA + 60000)) {
            val work = uniqueWork(name).single()
            assertEquals(WorkInfo.State.ENQUEUED, work.state)
            var delay = 0L
            // Room rejects queries on the main thread, which the test runs on, so the read runs on
            // another thread and join() waits for it.
            thread { delay = workManager.workDatabase.workSpecDao().getWorkSpec(work.id.toString()).initialDelay }.join()
            // Within 120,000 ms (2 min), as time passes between scheduling and this check.
            assertEquals((shootTime - System.currentTimeMillis()).toDouble(), delay.toDouble(), 120000.0)
        }

        repository.updateNotificationSetting(true)
        // The controller is kept so a later intent can be delivered to this same activity through
        // newIntent.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        makeDue("asg-1001-a", false)
        runDueWorker("due soon notification")
        // a's row is removed once its reminder fires, leaving only b's.
        idleUntil { repository.getAllDuesoonAssignmentsNotificationDetail(Long.MAX_VALUE).size == 1 }
        val shown = notifications.single()
        assertEquals(app.getString(R.string.label_assignment_duesoon), shown.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(shown.extras.getCharSequence(Notification.EXTRA_TEXT)!!.contains("Simple equations"))
        assertEquals("asg-1001-b", repository.getAllDuesoonAssignmentsNotificationDetail(Long.MAX_VALUE).single().assignmentId)

        // The tap brings home forward (single top), which opens the notification list.
        shown.contentIntent.send()
        // Robolectric records the started activity but does not run it, so the intent is handed to
        // home below.
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, tap.component!!.className)
        controller.newIntent(tap)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.home_content_container) is FragmentNotification)

        // Notifications turned off in the drawer: a due reminder is marked shown but not shown.
        val switch = controller.get().findViewById<CustomMenuLayout>(R.id.menu_allow_notification).findViewById<Switch>(R.id.switch_view)
        // The switch is set from the stored setting after setup. Clicking before it shows as
        // checked would turn it on instead of off.
        idleUntil { switch.isChecked }
        switch.performClick()
        idleUntil { !repository.isNotificationEnable }
        makeDue("asg-1001-a", true)
        runDueWorker("overdue notification")
        idleUntil { repository.getAllOverdueAssignmentsNotificationDetail(Long.MAX_VALUE).size == 1 }
        assertEquals("asg-1001-b", repository.getAllOverdueAssignmentsNotificationDetail(Long.MAX_VALUE).single().assignmentId)
        // Only the due-soon notification posted earlier remains.
        assertEquals(1, notifications.size)

        // Sign-out cancels the pending reminders and clears the shown ones.
        controller.get().findViewById<View>(R.id.menu_logout).performClick()
        idleUntil { !repository.isUserSignedIn() }
        for (name in listOf("due soon notification", "overdue notification")) {
            assertEquals(WorkInfo.State.CANCELLED, uniqueWork(name).single().state)
        }
        assertEquals(0, notifications.size)
    }

    @Test
    fun expiredTokenReturnsToSignIn() {
        signIn()
        server.expireToken("ada")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleUntil { !repository.isUserSignedIn() }
        // Home watches the user from one second after its start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Peeking leaves the intent queued for the assertion below to take.
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
