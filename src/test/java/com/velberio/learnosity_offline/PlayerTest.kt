/*
 * Drives the offline assignment player end to end under Robolectric. Ada signs in, an assignment
 * is downloaded through the repository, and the home screen and player activity open. The test
 * then plays the page's part by calling JsNativeBridge methods once the last JavaScript the app
 * evaluated shows the expected step. runUntil is the shared engine: it advances the main looper
 * and builds and starts the services the app launches (all but priming), so background syncing
 * also runs. Outcomes are read from repository status, from the app's local HTTP server and from
 * the server's checkout-status endpoint, and the @After method stops the local server so the next
 * test starts without it.
 */
package com.velberio.learnosity_offline

import android.app.Service
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.work.WorkManager
import com.google.android.material.button.MaterialButton
import com.velberio.AppTest
import com.velberio.R
import com.velberio.backgroundservices.assignmentsyncing.AssignmentSyncWorker
import com.velberio.backgroundservices.assignmentsyncing.AssignmentSyncingService
import com.velberio.backgroundservices.prime_offline.PrimeOfflineService
import com.velberio.data.AssignmentActionStatus
import com.velberio.data.assignmentinit.AssignmentState
import com.velberio.data.assignmentsessionstuff.AssignmentQuestionResponses
import com.velberio.data.assignmentsessionstuff.SessionData
import com.velberio.data.assignmentsessionstuff.SessionDetail
import com.velberio.home.HomeActivity
import com.velberio.utils.getAssignmentDir
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The offline player (GUIDE jobs 14-15). The page's scripts do not run under Robolectric: each step
 * goes through the app's code up to the script it sends to the WebView, and the page's answer is
 * the call it would make on the bridge object the code registers (__LRNOfflineAndroid__).
 */
class PlayerTest : AppTest() {

    /**
     * Services built by runUntil, kept so a test can reach a started AssignmentSyncingService and
     * its WebView.
     */
    private val services = mutableListOf<Service>()

    @After
    fun stopLocalServer() {
        // The local server is a process-wide singleton on a fixed port: a failed test must not leave it to the next.
        LrnWebServer.server?.run { listOf(0, 1, 2).forEach { stopServer(it) } }
        // Lets anything the stop calls posted to the main thread finish before the next test
        // begins.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Null when the assignment or its action detail is absent, as after a submission deletes the
     * assignment.
     */
    private fun status(id: String) = repository.getAssignment(id)?.assignmentActionDetail?.assignmentActionStatus

    /** Idles the main looper (advancing its clock for the code's delayed posts) and runs each service the app starts, until `done` holds. */
    private fun runUntil(done: () -> Boolean) = idleUntil(20) {
        // Each pass moves the looper clock 200 ms forward, so delayed posts fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // nextStartedService hands over one started intent per call, so several starts are built
        // over successive passes.
        shadowOf(app).nextStartedService?.let {
            // Class.forName returns Class<*>, so the cast to Class<Service> is unchecked.
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(it.component!!.className) as Class<Service>
            // Priming (job 16) waits on its own page's answer, which never comes here, and would keep the shared local server.
            if (cls != PrimeOfflineService::class.java) services += Robolectric.buildService(cls, it).create().startCommand(0, 1).get()
        }
        // The condition is tested after the step, so it sees the work this pass caused.
        done()
    }

    /** Ada signed in, her list loaded, and `id` downloaded through the app's chain (init, polling, download, unzip). */
    private fun downloaded(id: String) {
        repository.performLogin("ada", "ada-pass-1")
        // Waits for the signature too, not just the user row.
        idleUntil { repository.getUser()?.learnositySignature != null }
        // Both flags are stored before any home screen is built, as home reads this user when it
        // opens.
        repository.updateUserTouPolicyStatus()
        repository.updateUserFirstTimeOnboardedStatus()
        repository.loadAssignments()
        idleUntil { repository.getAssignment(id) != null }
        repository.downLoadAssignment(repository.getAssignment(id)!!)
        // runUntil rather than idleUntil, since the chain runs through started services and
        // delayed posts; UPLOAD_DISABLE is the status it waits on.
        runUntil { status(id) == AssignmentActionStatus.UPLOAD_DISABLE }
    }

    /**
     * Depth-first: this view first, then each child in order; null when nothing in the tree
     * matches.
     */
    private fun View.find(test: (View) -> Boolean): View? = when {
        test(this) -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).find(test) }.firstOrNull()
        else -> null
    }

    /** The list row (root_layout) of `id` on the home screen, once it shows one that `test` accepts. */
    private fun row(home: HomeActivity, id: String, test: (View) -> Boolean = { true }): View {
        val name = repository.getAssignment(id)!!.assignmentName
        var row: View? = null
        runUntil {
            // Matches the title by the assignment's name, so it finds the row only once the list
            // has bound it.
            var v = home.window.decorView.find { it.id == R.id.assignmentListtitle && (it as AppCompatTextView).text == name }
            // Climbs parents until the row's root_layout is reached.
            while (v != null && v.id != R.id.root_layout) v = v.parent as View
            // takeIf keeps the loop waiting while the row exists but is not yet in the wanted
            // state.
            row = v?.takeIf(test)
            row != null
        }
        return row!!
    }

    /** Taps the row of `id` on the home screen and opens the player that it starts. */
    private fun openPlayer(home: HomeActivity, id: String): ActivityPlayerLaunch {
        row(home, id).performClick()
        // Each nextStartedActivity call consumes one intent, so other started activities are
        // skipped; if the player never started, the sequence ends at null and first throws.
        val started = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == ActivityPlayerLaunch::class.java.name }
        assertEquals(id, started.getStringExtra(ActivityPlayerLaunch.KEY_ASSIGNMENT_ID))
        // Built from the started intent, so the player gets the same extras, including the
        // assignment id.
        return Robolectric.buildActivity(ActivityPlayerLaunch::class.java, started).setup().get()
    }

    /**
     * Empty when nothing was evaluated, so contains checks simply fail and the wait goes on.
     */
    private val WebView.js get() = shadowOf(this).lastEvaluatedJavascript ?: ""
    /**
     * The cast throws if nothing was registered under JS_TAG.
     */
    private val WebView.bridge get() = shadowOf(this).getJavascriptInterface(JS_TAG) as JsNativeBridge

    /** The page finished loading, created its database, and the items are initialised and loaded. */
    private fun load(webview: WebView) {
        // Called by hand because the page itself never reports loading under Robolectric.
        shadowOf(webview).webViewClient.onPageFinished(webview, webview.url)
        runUntil { webview.js.contains("new Dexie") }
        webview.bridge.dbCreationStatus(true)
        runUntil { webview.js.contains("LearnosityItems.init(") }
        webview.bridge.onAssignmentLoad()
        // The WebView is INVISIBLE until the items report loaded.
        runUntil { webview.visibility == View.VISIBLE }
    }

    private fun player(id: String): Pair<ActivityPlayerLaunch, LrnWebview> {
        // A fresh home each time, since the player is reached only through a tapped row.
        val player = openPlayer(Robolectric.buildActivity(HomeActivity::class.java).setup().get(), id)
        return player to player.findViewById(R.id.lrnWebview)
    }

    /** The assignment's status on the stand-in server, as its checkout-status call answers it. */
    private fun serverStatus(id: String): String {
        val c = URL("${server.baseUrl()}MRL/rest/mobileapp/checkoutstatus?assignmentId=$id").openConnection() as HttpURLConnection
        // Without the token header the endpoint is not asked as the signed-in user.
        c.setRequestProperty("x-auth-token", repository.getUser()!!.token)
        // Raw body, compared by tests to the exact JSON text.
        return c.inputStream.bufferedReader().readText()
    }

    /**
     * Reads straight from the app's local server on its fixed port, bypassing the WebView.
     */
    private fun get(path: String): String =
        (URL("http://127.0.0.1:65432$path").openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()

    /** asg-1001-d downloaded and resumed. */
    private fun resumed() {
        downloaded("asg-1001-d")
        // The stored session as the download keeps it for a resumed assignment (its responses come from
        // Learnosity's questions service, which no stand-in serves).
        val session = SessionData("sess-d", "stu-1001", "asg-1001-d", "Resume", "school-consumer-key",
            questions = arrayListOf("sess-d_q1"), needs_pushing = "false")
        val response = AssignmentQuestionResponses("sess-d_q1", "stu-1001", "sess-d_q1", "mcq", null, "x=4",
            null, null, null, false, "false", "1_0", "school-consumer-key", "sess-d")
        // Written before the player opens, so the player has a session to restore.
        repository.localDB.assignmentDao().updateSessionDetail("stu-1001", "asg-1001-d", SessionDetail(session, arrayListOf(response)))
        // RESUME is the state that makes the player restore this session instead of starting
        // fresh.
        repository.changeAssignmentState("asg-1001-d", AssignmentState.RESUME)
        idleUntil { repository.getAssignment("asg-1001-d")!!.isStarted() }
    }

    @Test
    fun openServesThePageRestoresTheSessionAndInitialisesTheItems() {
        resumed()
        val (player, webview) = player("asg-1001-d")
        // The player loads the offline URL, which the local server answers.
        assertEquals(ControllerType.OFFLINE.webviewUrl, shadowOf(webview).lastLoadedUrl)
        assertTrue(get("/index.html").contains("learnosity_assess"))
        assertTrue(get("/vendor/learnosity/itembank/manifest.json").contains("alg-1.1-b"))
        // The loading dialog stays up until onAssignmentLoad.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        shadowOf(webview).webViewClient.onPageFinished(webview, webview.url)
        runUntil { webview.js.contains("new Dexie") }
        webview.bridge.dbCreationStatus(true)
        // Restoring writes the stored session into the page's database before init.
        runUntil { webview.js.contains("db2.sessions.put") && webview.js.contains("sess-d") }
        webview.bridge.onSessionUpdateSuccess()
        runUntil { webview.js.contains("LearnosityItems.init(") }
        // The init script carries the resume state and the item reference from the manifest.
        assertTrue(webview.js.contains("\"state\":\"resume\"") && webview.js.contains("alg-1.1-b"))
        assertEquals(View.INVISIBLE, webview.visibility)
        webview.bridge.onAssignmentLoad()
        runUntil { webview.visibility == View.VISIBLE }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(player.isFinishing)
    }

    @Test
    fun aFailedSessionRestoreStartsAfreshAndTheFirstSaveResumesAgain() {
        resumed()
        val (_, webview) = player("asg-1001-d")
        shadowOf(webview).webViewClient.onPageFinished(webview, webview.url)
        runUntil { webview.js.contains("new Dexie") }
        webview.bridge.dbCreationStatus(true)
        runUntil { webview.js.contains("db2.sessions.put") }
        webview.bridge.onSessionUpdateError("Session Resp err")
        // A failed restore still reaches init, with the stored state set back to "initial".
        runUntil { webview.js.contains("LearnosityItems.init(") && repository.getAssignmentInitReqObject("asg-1001-d")?.assignmentState == "initial" }
        webview.bridge.onAssignmentLoad()
        webview.bridge.onSaveSuccess()
        // The first confirmed save moves the state back to RESUME.
        runUntil { repository.getAssignmentInitReqObject("asg-1001-d")?.assignmentState == AssignmentState.RESUME.value }
    }

    @Test
    fun aSyncResetToAnotherAssignmentPushesThatAssignmentsOwnSession() {
        downloaded("asg-1001-b")
        repository.changeAssignmentState("asg-1001-b", AssignmentState.RESUME)
        idleUntil { repository.getAssignment("asg-1001-b")!!.isStarted() }
        // A controller built for another assignment's session, as the flush service builds one, then reset to this one.
        val webview = LrnWebview(app)
        // Built for asg-1001-d with sess-d, then reset to asg-1001-b.
        LrnAssignmentController(ControllerType.ONLINE, webview, LrnWebviewCommand.SYNC_ACTIVITY, app, "asg-1001-d", 1, session_id = "sess-d")
            .resetAssignmentIdAndSyncAssignment("asg-1001-b", false)
        runUntil { webview.js.contains("offlineFacade.push(") }
        // The push must name asg-1001-b's own session id, quoted, not sess-d.
        assertTrue(webview.js.contains("'${repository.getAssignmentInitReqObject("asg-1001-b")!!.session_id}'"))
    }

    @Test
    fun aQuestionChangeSavesAndTheSaveMovesTheAssignmentToResume() {
        downloaded("asg-1001-b")
        val (_, webview) = player("asg-1001-b")
        load(webview)
        webview.evaluateJavascript("", null) // clears the record: the load itself ends with a save
        webview.bridge.onQuestionAttempted()
        runUntil { webview.js.isNotEmpty() }
        assertEquals(webview.itemAppPlayerInitRef.jsCommandForSaveAssignment, webview.js)
        // The state stays "initial" until the page confirms the save.
        assertEquals("initial", repository.getAssignmentInitReqObject("asg-1001-b")?.assignmentState)
        webview.bridge.onSaveSuccess()
        // Only onSaveSuccess moves the state to RESUME.
        runUntil { repository.getAssignmentInitReqObject("asg-1001-b")?.assignmentState == AssignmentState.RESUME.value }
    }

    @Test
    fun theDesmosButtonOpensTheAssignmentsCalculatorAndItsCloseButtonClosesIt() {
        downloaded("asg-1001-b")
        val (player, webview) = player("asg-1001-b")
        load(webview)
        webview.bridge.onDemosClick()
        // Waits for the view, since the fragment commit and its view creation happen on later
        // looper passes.
        runUntil { player.supportFragmentManager.findFragmentByTag("demos_calc")?.view != null }
        val sheet = player.supportFragmentManager.findFragmentByTag("demos_calc") as DesmosCalcBottomSheet
        val calc = sheet.requireView().findViewById<WebView>(R.id.desmosWebView)
        // The calculator page is passed as inline data with a base URL, not loaded from a URL.
        assertTrue(shadowOf(calc).lastLoadDataWithBaseURL.data.contains("Desmos.GraphingCalculator("))
        sheet.requireView().findViewById<AppCompatImageView>(R.id.closeBtn).performClick()
        runUntil { player.supportFragmentManager.findFragmentByTag("demos_calc") == null }
    }

    @Test
    fun submitOnlineChecksInCollectedAndDeletesTheAssignment() {
        downloaded("asg-1001-b")
        val (player, webview) = player("asg-1001-b")
        load(webview)
        // Each bridge call below answers the script the previous step sent: confirmation, submit
        // flag, the submit call, then the push.
        webview.bridge.onSaveClick()
        runUntil { webview.js.contains("button_submit_yes") }
        webview.bridge.startSubmission() // the dialog's yes
        runUntil { webview.js.contains("submit:true") }
        webview.bridge.performSubmission()
        runUntil { webview.js == "itemApp.submit();" }
        webview.bridge.onSubmitSuccess()
        runUntil { webview.js.contains("offlineFacade.push(") }
        webview.bridge.onSubmitionApiSuccess()
        // The push's success closes the player.
        runUntil { player.isFinishing }
        // Both the stored assignment and its downloaded folder are removed.
        runUntil { repository.getAssignment("asg-1001-b") == null && !getAssignmentDir("stu-1001", "asg-1001-b")!!.exists() }
        // The server then reports the assignment collected and not checked out.
        assertEquals("{\"checkoutStatus\":false,\"assignmentStatus\":\"COLLECTED\"}", serverStatus("asg-1001-b"))
    }

    @Test
    fun submitOfflineQueuesTheAssignmentStartsTheSyncWorkerAndClosesThePlayer() {
        downloaded("asg-1001-b")
        val (player, webview) = player("asg-1001-b")
        load(webview)
        // A null active network is how the app sees being offline here.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        webview.bridge.startSubmission()
        webview.bridge.performSubmission()
        webview.bridge.onSubmitSuccess()
        runUntil { status("asg-1001-b") == AssignmentActionStatus.SUBMIT_PENDING_SYNC }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(player.getString(R.string.msg_submit_assignment_offline), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Exactly one work item is tagged with the worker's class name.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag(AssignmentSyncWorker::class.java.name).get().size)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The player finishes only after the dialog's positive button is pressed.
        runUntil { player.isFinishing }
    }

    @Test
    fun uploadFromTheListPushesChecksInAndTheRowReturnsToDownload() {
        downloaded("asg-1001-b")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val player = openPlayer(home, "asg-1001-b")
        val webview = player.findViewById<LrnWebview>(R.id.lrnWebview)
        load(webview)
        webview.bridge.onSaveSuccess()
        webview.bridge.onExitClick()
        // Saving and exiting leaves the row in UPLOAD with the assignment started.
        runUntil { player.isFinishing && status("asg-1001-b") == AssignmentActionStatus.UPLOAD && repository.getAssignment("asg-1001-b")!!.isStarted() }
        (row(home, "asg-1001-b").find { it.id == R.id.list_action_btn_solid } as MaterialButton).performClick()
        // The upload button starts AssignmentSyncingService, which runUntil builds into services.
        runUntil { services.any { it is AssignmentSyncingService } }
        val service = services.first { it is AssignmentSyncingService }
        // The service keeps its WebView behind a private getter, read here by reflection.
        val sync = AssignmentSyncingService::class.java.getDeclaredMethod("getLrnWebView").apply { isAccessible = true }.invoke(service) as LrnWebview
        // UPLOAD_SYNCING is set as soon as the service starts.
        assertEquals(AssignmentActionStatus.UPLOAD_SYNCING, status("asg-1001-b"))
        runUntil { shadowOf(sync).lastLoadedUrl != null }
        // The service's WebView goes through the same page-finished and database handshake as the
        // player.
        shadowOf(sync).webViewClient.onPageFinished(sync, sync.url)
        runUntil { sync.js.contains("new Dexie") }
        sync.bridge.dbCreationStatus(true)
        runUntil { sync.js.contains("offlineFacade.push(") }
        sync.bridge.onSubmitionApiSuccess()
        runUntil { status("asg-1001-b") == AssignmentActionStatus.DOWNLOAD }
        // An upload checks the assignment in as IN_PROGRESS, not COLLECTED.
        assertEquals("{\"checkoutStatus\":false,\"assignmentStatus\":\"IN_PROGRESS\"}", serverStatus("asg-1001-b"))
        // Waits until the row's button reads Download again.
        row(home, "asg-1001-b") { (it.find { it.id == R.id.list_action_btn_solid } as MaterialButton).text == home.getString(R.string.download) }
    }

    @Test
    fun saveAndExitClosesThePlayerAndStopsTheLocalServer() {
        downloaded("asg-1001-b")
        val (player, webview) = player("asg-1001-b")
        load(webview)
        webview.bridge.onExitClick()
        runUntil { player.isFinishing }
        // Exiting clears the process-wide server reference.
        assertNull(LrnWebServer.server)
        // A refused connection proves the port is closed; any answer fails the test.
        try {
            get("/index.html")
            throw AssertionError("the local server still answers")
        } catch (expected: ConnectException) {
        }
    }
}
