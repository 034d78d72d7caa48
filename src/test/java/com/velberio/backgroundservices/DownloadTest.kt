/*
 * Drives the assignment download chain end to end under Robolectric. A row's action button, retry
 * button or "Download to continue" dialog puts an assignment in a queue state, and runUntil then
 * steps the main looper while creating, feeding and destroying the chain's services by hand, until
 * the stored action status and the set of live services reach the expected end. The tests cover a
 * full download ending at UPLOAD_DISABLE, a refused checkout or lost network failing the row, a
 * step left behind by a killed process being resumed, a completion broadcast with no download row,
 * and an assignment already submitted elsewhere. The `running` map carries over between runUntil
 * calls within one test, so a later wait sees services that an earlier wait started.
 */
package com.velberio.backgroundservices

import android.Manifest
import android.app.DownloadManager
import android.app.Service
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.velberio.AppTest
import com.velberio.R
import com.velberio.data.AssignmentActionStatus
import com.velberio.home.HomeActivity
import com.velberio.utils.getAssignmentManifestFilePath
import com.velberio.utils.startAssignmentInitWorker
import com.velberio.utils.startDownloadingWorker
import com.velberio.utils.startPollingWorker
import com.velberio.utils.startUnzipWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.time.Duration

class DownloadTest : AppTest() {

    /**
     * Controllers of services that have been created and not yet destroyed, keyed by class name.
     * runUntil adds and removes the entries, and several tests wait for the map to be empty so
     * that no service is left partway through a step. JUnit builds a fresh test instance for each
     * test method, so the map starts empty every time.
     */
    private val running = HashMap<String, ServiceController<out Service>>()
    /** The services of the download chain; the others (prime offline) belong to other jobs. */
    private val chain = Regex("com\\.velberio\\.backgroundservices\\.(assignmentinit|polling|download|unzipping)\\.")

    /**
     * Runs before each test, so any permission check for external-storage writes sees the
     * permission as granted.
     */
    @Before
    fun grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** Signs ada in and opens home, which loads the list, until the row of `title` shows. */
    private fun openHomeWith(title: String): HomeActivity {
        repository.performLogin("ada", "ada-pass-1")
        // Later steps read the signed-in user, so this waits until sign-in has stored it.
        idleUntil { repository.getUser() != null }
        repository.updateUserTouPolicyStatus()
        // setup() takes the activity through create, start and resume, so its views exist before
        // the rows are searched.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The row is looked up again on every pass, because the list fills in asynchronously and
        // the RecyclerViews may rebind their children.
        runUntil { home.row(title) != null }
        return home
    }

    /** The shown list row whose title is `title`, or null. */
    private fun HomeActivity.row(title: String): View? {
        // Searches two levels of RecyclerView: one child per category, each holding a RecyclerView
        // of rows. Only attached children are visited, so a row that is not laid out reads as
        // null.
        val categories = findViewById<RecyclerView>(R.id.recyclerview_assignment_category)
        return (0 until categories.childCount).flatMap { i ->
            val rows = categories.getChildAt(i).findViewById<RecyclerView>(R.id.recycler_category_content)
            (0 until rows.childCount).map { rows.getChildAt(it) }
        }.firstOrNull { it.findViewById<TextView>(R.id.assignmentListtitle).text == title }
    }

    /**
     * Reads the repository on every call. It returns null when the assignment or its action detail
     * is missing.
     */
    private fun status(id: String) = repository.getAssignment(id)?.assignmentActionDetail?.assignmentActionStatus

    /**
     * Runs the main looper with the clock moving, and each service that was asked to start, as
     * Android would: created once, given each start, destroyed once it stops itself.
     */
    private fun runUntil(done: () -> Boolean) {
        // A 20-second wall-clock budget. check throws IllegalStateException("timed out") once it
        // is spent, so a stalled chain fails the test instead of hanging it.
        val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        while (!done()) {
            check(System.nanoTime() < end) { "timed out" }
            // Moves the paused main looper's clock forward 100 ms per pass and runs whatever comes
            // due in that window, such as a delayed retry.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            while (true) {
                // Drains every queued start intent. nextStartedService removes each intent as it
                // returns it, so each start is handled exactly once.
                val intent = shadowOf(app).nextStartedService ?: break
                // Intents skipped here have already been taken off the queue, so they are simply
                // dropped.
                if (!intent.component!!.className.contains(chain)) continue // not this job's (prime offline)
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Service>
                // getOrPut keeps one controller per class. A service that is already running
                // receives only another onStartCommand, here with flags 0 and startId 1, rather
                // than a second create.
                running.getOrPut(type.name) { Robolectric.buildService(type, intent).create() }.startCommand(0, 1)
            }
            // Destroys and forgets each service whose shadow records stopSelf. Services that are
            // still running keep their entry and receive later starts.
            running.entries.removeIf { (_, c) -> shadowOf(c.get()).isStoppedBySelf.also { if (it) c.destroy() } }
            // A short real sleep between passes, so that work running off the main looper can make
            // progress.
            Thread.sleep(20)
        }
    }

    /** The device loses its network. */
    private fun goOffline() {
        // Reports the active network as a disconnected Wi-Fi connection, then broadcasts
        // CONNECTIVITY_ACTION so that registered receivers react to the change.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /**
     * ShadowDialog remembers every dialog ever shown, so this keeps only the AlertDialogs that are
     * still showing.
     */
    private fun shownDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }.filterIsInstance<AlertDialog>()

    /**
     * Skips dialogs that have no message view or no message text.
     */
    private fun shownDialogMessages() = shownDialogs().mapNotNull { it.findViewById<TextView>(android.R.id.message)?.text?.toString() }

    @Test
    fun downloadFromTheRowEndsReadyWithThePackageExtractedAndItsItemsStored() {
        val home = openHomeWith("Simple equations")
        home.row("Simple equations")!!.findViewById<View>(R.id.list_action_btn_solid).performClick()
        // The click sets the queued status synchronously, before the looper has run at all.
        assertEquals(AssignmentActionStatus.INITIATING_QUEUE, status("asg-1001-a"))
        // Waiting in the queue (no service run yet): the row's overlay with an indeterminate bar.
        idleUntil { home.row("Simple equations")!!.findViewById<TextView>(R.id.progressLabel).text == AssignmentActionStatus.INITIATING_QUEUE.label }
        val waiting = home.row("Simple equations")!!
        assertEquals(View.VISIBLE, waiting.findViewById<View>(R.id.assignment_progress_overlay).visibility)
        assertTrue(waiting.findViewById<ProgressBar>(R.id.progressbar2).isIndeterminate)

        // Requires both the final status and no live services, so the assertions below run only
        // after every service in the chain has finished.
        runUntil { status("asg-1001-a") == AssignmentActionStatus.UPLOAD_DISABLE && running.isEmpty() }
        val assignment = repository.getAssignment("asg-1001-a")!!
        assertTrue(File(getAssignmentManifestFilePath(assignment.userId, assignment.assignmentId)).isFile)
        val items = assignment.assignmentInit!!.assignmentInfo.request!!.items!!.map { (it as Map<*, *>)["reference"] }
        assertEquals(listOf("alg-1.1-a", "alg-1.1-b"), items)
        assertEquals("offline_app", assignment.assignmentInit!!.assignmentInfo.request!!.type)
        // The row now offers the (disabled) upload, and every progress notification is gone.
        runUntil { home.row("Simple equations")!!.findViewById<View>(R.id.assignment_progress_overlay).visibility == View.INVISIBLE }
        assertEquals(app.getString(R.string.upload), home.row("Simple equations")!!.findViewById<TextView>(R.id.list_action_btn_solid).text.toString())
        assertTrue(shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun aRefusedCheckoutOrNoNetworkFailsTheRowWhoseRetryOffersDownloadAgain() {
        val home = openHomeWith("Simple equations")
        // From here on, the server refuses the checkout request.
        server.refuseCheckout(true)
        home.row("Simple equations")!!.findViewById<View>(R.id.list_action_btn_solid).performClick()
        runUntil { status("asg-1001-a") == AssignmentActionStatus.DOWNLOAD_FAIL && running.isEmpty() }
        runUntil { home.row("Simple equations")!!.findViewById<View>(R.id.button_progress_action).visibility == View.VISIBLE }
        assertEquals("Download unsuccessful. Please try again.", home.row("Simple equations")!!.findViewById<TextView>(R.id.progressLabel).text.toString())
        // The retry button on the failed row sets the status back to DOWNLOAD.
        home.row("Simple equations")!!.findViewById<View>(R.id.button_progress_action).performClick()
        runUntil { status("asg-1001-a") == AssignmentActionStatus.DOWNLOAD }

        // Again from a row tap's "Download to continue" dialog; the network goes while it waits in the queue.
        server.refuseCheckout(false)
        // Waits for the action widget to show again before tapping the row itself.
        runUntil { home.row("Simple equations")!!.findViewById<View>(R.id.assignmentListActionWidget).visibility == View.VISIBLE }
        home.row("Simple equations")!!.findViewById<View>(R.id.root_layout).performClick()
        // single throws unless exactly one showing dialog carries this message.
        shownDialogs().single { it.findViewById<TextView>(android.R.id.message)!!.text == "Download to continue" }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { status("asg-1001-a") == AssignmentActionStatus.INITIATING_QUEUE }
        // The network drops while the assignment is queued and no chain service has run yet.
        goOffline()
        runUntil { status("asg-1001-a") == AssignmentActionStatus.DOWNLOAD_FAIL && running.isEmpty() }
    }

    @Test
    fun theNetworkLostWhilePollingOrBeforeTheDownloadFailsTheRowAndEndsTheService() {
        val home = openHomeWith("Simple equations")
        home.row("Simple equations")!!.findViewById<View>(R.id.list_action_btn_solid).performClick()
        // The network goes while polling waits to ask again for the package (it is not ready at the first ask).
        runUntil { status("asg-1001-a") == AssignmentActionStatus.POLLING }
        goOffline()
        runUntil { status("asg-1001-a") == AssignmentActionStatus.DOWNLOAD_FAIL && running.isEmpty() }
        // Still offline, the download service finds the assignment queued.
        repository.updateAssignmentActionStatus("asg-1001-a", AssignmentActionStatus.DOWNLOADING_QUEUE)
        runUntil { status("asg-1001-a") == AssignmentActionStatus.DOWNLOADING_QUEUE }
        app.startDownloadingWorker()
        runUntil { status("asg-1001-a") == AssignmentActionStatus.DOWNLOAD_FAIL && running.isEmpty() }
    }

    @Test
    fun aStepCutOffByAKilledProcessIsDoneAgainByTheNextStartOfItsService() {
        openHomeWith("Simple equations")
        // The killed process left the assignment's record in the step it was at.
        for ((step, start) in listOf(
            AssignmentActionStatus.INITIATE to { startAssignmentInitWorker() },
            AssignmentActionStatus.POLLING to { startPollingWorker(app) },
            AssignmentActionStatus.DOWNLOADING to { app.startDownloadingWorker() },
            AssignmentActionStatus.EXTRACTING to { app.startUnzipWorker() })) {
            repository.updateAssignmentActionStatus("asg-1001-a", step)
            // Waits until the stored status reads the step before starting the service, so that
            // the service finds the step in place.
            runUntil { status("asg-1001-a") == step }
            start()
            runUntil { status("asg-1001-a") == AssignmentActionStatus.UPLOAD_DISABLE && running.isEmpty() }
        }
    }

    /** The device's download list, which holds no row for the download of the broadcast. */
    @Implements(DownloadManager::class)
    class NoDownloadRows {
        /**
         * A Robolectric shadow whose query returns an empty cursor with only the status and
         * local-URI columns, so every lookup finds no rows.
         */
        @Implementation
        fun query(query: DownloadManager.Query): Cursor =
            MatrixCursor(arrayOf(DownloadManager.COLUMN_STATUS, DownloadManager.COLUMN_LOCAL_URI))
    }

    @Test
    @Config(shadows = [NoDownloadRows::class])
    fun aCompletedDownloadWithNoRowIsPassedOver() {
        // The test has no assertion; it passes if handling this broadcast while the looper idles
        // throws nothing.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anAssignmentSubmittedElsewhereShowsThePopUpAndLeavesTheList() {
        val home = openHomeWith("Simple equations")
        // The server now treats this assignment as already submitted by ada.
        server.submitElsewhere("ada", "asg-1001-a")
        home.row("Simple equations")!!.findViewById<View>(R.id.list_action_btn_solid).performClick()
        val message = "Submitted assignments may not be downloaded. Tap 'Ok' to see updated assignment list."
        runUntil { message in shownDialogMessages() }
        // After the pop-up appears, the row has to leave the list and every service has to finish.
        runUntil { home.row("Simple equations") == null && running.isEmpty() }
    }
}
