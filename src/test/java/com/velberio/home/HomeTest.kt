package com.velberio.home

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velberio.AppTest
import com.velberio.R
import com.velberio.custom_widget.AssignMentListLabelWidget
import com.velberio.custom_widget.SortNFilterWidget
import com.velberio.data.AssignmentActionStatus
import com.velberio.data.UserNotificationSetting
import com.velberio.login.LoginActivity
import com.velberio.login.OnboardingActivity
import com.velberio.notification.FragmentNotification
import com.velberio.notification.NotificationListingViewModel
import com.velberio.utils.BIMFeatureConfig
import com.velberio.utils.convertDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration

class HomeTest : AppTest() {

    /** Signs ada in through the repository and accepts the privacy policy as the app stores it. */
    private fun signIn() {
        repository.performLogin("ada", "ada-pass-1")
        idleUntil { repository.getUser() != null }
        repository.updateUserTouPolicyStatus()
    }

    private fun openHome(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun startHome(): HomeActivity {
        signIn()
        return openHome()
    }

    /** Like idleUntil, but lets the clock run too, so layout passes and delayed posts happen. */
    private fun runUntil(done: () -> Boolean) {
        // A wall-clock bound, because idleFor advances only the looper's own clock.
        val end = System.nanoTime() + Duration.ofSeconds(10).toNanos()
        while (!done()) {
            check(System.nanoTime() < end) { "timed out" }
            // Advances the main looper 100 ms and runs what falls due. The sleep gives background
            // threads real time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The rows of the category list, by category label, each with the titles of its assignments. */
    private fun HomeActivity.shownCategories(): Map<String, List<View>> {
        val categories = findViewById<RecyclerView>(R.id.recyclerview_assignment_category)
        // Only attached children count, so callers wait for a layout pass. Rows with a hidden
        // title are left out, so an emptied category drops from the map.
        return (0 until categories.childCount).map { categories.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.category_title).visibility == View.VISIBLE }
            .associate { row ->
                val rows = row.findViewById<RecyclerView>(R.id.recycler_category_content)
                row.findViewById<AssignMentListLabelWidget>(R.id.category_title)
                    .findViewById<TextView>(R.id.labelAssignmentListLabelWidget).text.toString() to
                        (0 until rows.childCount).map { rows.getChildAt(it) }
            }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun listLoadsByCategoryRefreshesAndGoesOffline() {
        val home = startHome()
        runUntil { home.shownCategories().values.sumOf { it.size } == 4 }
        val shown = home.shownCategories()
        // associate keeps the adapter's order, so this also checks that Due soon comes before
        // Overdue.
        assertEquals(listOf("Due soon", "Overdue"), shown.keys.toList())
        assertEquals(listOf("Simple equations", "Multi-step equations"), shown["Due soon"]!!.map { it.text(R.id.assignmentListtitle) })
        assertEquals(listOf("Pairs of angles", "Simple equations review"), shown["Overdue"]!!.map { it.text(R.id.assignmentListtitle) })
        val first = shown["Due soon"]!![0]
        assertEquals("Chapter 1: Solving Linear Equations\nSolving Simple Equations\nOptions include: a calculator.", first.text(R.id.desciprtion))
        val due = repository.getAssignment("asg-1001-a")!!.assignmentDetail!!.endDateValue
        // 3600_000 ms is one hour. a is due about 20 h from now, within a two-minute margin for
        // the time between the list being built and this check.
        assertTrue(Math.abs(due - System.currentTimeMillis() - 20 * 3600_000L) < 120_000L)
        assertEquals("Due: ${convertDate(due)}", first.text(R.id.dueDate))
        assertEquals(R.drawable.ic_star, shadowOf(first.findViewById<ImageView>(R.id.assignment_icon).drawable).createdFromResId)

        // Pull to refresh loads the list again: an assignment collected meanwhile leaves it.
        server.submitElsewhere("ada", "asg-1001-b")
        val refresh = home.findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh_layout)
        // The listener is SwipeRefreshLayout's own field, reached by reflection. Calling it runs
        // the app's refresh as a pull would, with the spinner set first as the widget sets it.
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Waits for both the spinner to stop and b's row to go, so the reload has finished.
        runUntil { !refresh.isRefreshing && home.shownCategories().values.sumOf { it.size } == 3 }
        assertEquals(listOf("Simple equations"), home.shownCategories()["Due soon"]!!.map { it.text(R.id.assignmentListtitle) })

        // Offline: the label shows, refresh is off, and rows that would download show their overlay.
        assertEquals(View.GONE, home.findViewById<View>(R.id.offlineLabel).visibility)
        assertTrue(home.shownCategories().values.flatten().none { it.findViewById<View>(R.id.offline_overlay).visibility == View.VISIBLE })
        // A disconnected network. The broadcast then tells the app, as the system does on a
        // change.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        runUntil { home.shownCategories().values.flatten().all { it.findViewById<View>(R.id.offline_overlay).visibility == View.VISIBLE } }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.offlineLabel).visibility)
        assertFalse(refresh.isEnabled)
    }

    @Test
    fun reboundRowsShowTheirOwnCategory() {
        val home = startHome()
        runUntil { home.shownCategories().values.sumOf { it.size } == 4 }
        assertEquals(AssignmentListCategory.DUE_SOON, ViewModelProviders.of(home).get(FragmentHomeContentViewModel::class.java)
            .currentFirstVisibleAssignmentListCategoryLivedata.value)
        // A changed row is bound to another holder, and the Due soon row's first holder then shows Overdue.
        val categories = home.findViewById<RecyclerView>(R.id.recyclerview_assignment_category)
        // Rows 0 and 1 are changed in turn. After each change, both categories must still show
        // their own two rows.
        for (row in 0..1) {
            categories.adapter!!.notifyItemChanged(row)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(mapOf("Due soon" to 2, "Overdue" to 2), home.shownCategories().mapValues { it.value.size })
        }
        // Due soon empties (its assignments submitted): only its row hides.
        repository.localDB.assignmentDao().deleteAssignment("stu-1001", listOf("asg-1001-a", "asg-1001-b"))
        runUntil { home.shownCategories().keys == setOf("Overdue") }
        assertEquals(2, home.shownCategories()["Overdue"]!!.size)
    }

    @Test
    fun aFailedLoadShowsTheUnexpectedErrorDialog() {
        signIn()
        // A server that takes the list request and then drops it (once home is up, so the failure
        // ends the first load rather than racing it).
        val dropping = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        repository.changeBaseUrl("http://127.0.0.1:${dropping.localPort}/")
        val home = openHome()
        runUntil { home.supportFragmentManager.fragments.any { it is FragmentHomeContent && it.isResumed } }
        // Closing drops the waiting connection, which fails the load.
        dropping.close()
        shownDialog(app.getString(R.string.err_msg_on_on_player_launch))
    }

    /** Opens the drawer with the toolbar's navigation button, as the user does, and taps a row of it. */
    private fun HomeActivity.tapInDrawer(id: Int) {
        val toolbar = findViewById<Toolbar>(R.id.toolbarDashBoard)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.performClick()
        // The drawer slides in as frames are drawn.
        val frame = Canvas(Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888))
        // Waits until the drawer is fully open, so the row tapped below is on screen.
        runUntil {
            window.decorView.draw(frame)
            findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)
        }
        findViewById<View>(id).performClick()
        // Runs what the tap posted before the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for the showing dialog with this message. */
    private fun shownDialog(message: String): AlertDialog {
        var dialog: AlertDialog? = null
        runUntil {
            // lastOrNull takes the newest showing dialog with this message, not an earlier one
            // still open.
            dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
                .lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == message }
            dialog != null
        }
        return dialog!!
    }

    /**
     * Every drawer row has its own switch_view, so the row is found first.
     */
    private fun HomeActivity.switchOf(id: Int) = findViewById<View>(id).findViewById<Switch>(R.id.switch_view)

    @Test
    fun drawerShowsTheUserAndItsSettingsAndOpensItsScreens() {
        val home = startHome()
        runUntil { home.findViewById<TextView>(R.id.navHeaderNameTextView).text.toString() == "Ada Park" }

        // The consent dialog comes up on opening home; Later leaves notifications off and stores nothing,
        // so the next home asks again, and I agree turns them on.
        val consent = app.getString(R.string.notification_setting_msg)
        // The negative button is Later.
        shownDialog(consent).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(home.switchOf(R.id.menu_allow_notification).isChecked)
        assertEquals(UserNotificationSetting(false, true), repository.getUser()!!.notificationSetting)
        // A second home for the same user, which asks again.
        val again = openHome()
        shownDialog(consent).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runUntil { again.switchOf(R.id.menu_allow_notification).isChecked }
        assertEquals(UserNotificationSetting(true, false), repository.getUser()!!.notificationSetting)
        // The switch itself stores the setting.
        again.switchOf(R.id.menu_allow_notification).performClick()
        // One click turns the setting off and stores it at once, without idling.
        assertFalse(repository.getUser()!!.notificationSetting.notificationEnable!!)

        // No fingerprint on this device: its switch is hidden. Build version and expire token are on in this build.
        assertEquals(View.GONE, home.findViewById<View>(R.id.menu_biometric).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.menu_build_version).visibility)
        assertEquals(BIMFeatureConfig.getInstance().buildNUmber, home.findViewById<View>(R.id.menu_build_version).text(R.id.menu_title))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.menu_expire_token).visibility)

        // Privacy and terms open DialogPrivacy; onboarding opens its screen.
        home.tapInDrawer(R.id.menu_privacy)
        home.tapInDrawer(R.id.menu_terms_of_use)
        val privacy = home.supportFragmentManager.fragments.filterIsInstance<DialogPrivacy>()
        // Each tap adds its own DialogPrivacy, and both stay in the fragment manager.
        assertEquals(2, privacy.size)
        // The first, from the privacy row, loaded the privacy policy link.
        assertEquals(app.getString(R.string.link_privacy_policy), shadowOf(privacy[0].requireView().findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        home.tapInDrawer(R.id.menu_onboarding)
        // nextStartedActivity takes the intent off the queue, so later checks see only later
        // starts.
        assertEquals(OnboardingActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // Expire token signs the user out, back to the sign-in screen.
        home.tapInDrawer(R.id.menu_expire_token)
        // peekNextStartedActivity leaves the intent in the queue for the check below.
        runUntil { shadowOf(home).peekNextStartedActivity() != null }
        assertFalse(repository.isUserSignedIn())
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun signOutIsRefusedWhileAnUploadOrSubmitSyncsOrWaits() {
        val home = startHome()
        runUntil { home.shownCategories().values.sumOf { it.size } == 4 }
        val refused = app.getString(R.string.error_msg_signout_during_assignment_syncing)
        // Both statuses block sign-out. Between them the row goes back to DOWNLOAD, so each status
        // is tested on its own.
        for (status in listOf(AssignmentActionStatus.UPLOAD_SYNCING, AssignmentActionStatus.SUBMIT_PENDING_SYNC)) {
            repository.updateAssignmentActionStatus(repository.getAssignment("asg-1001-a")!!, status)
            home.tapInDrawer(R.id.menu_logout)
            // The positive button only closes the refusal; the user stays signed in.
            shownDialog(refused).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertTrue(repository.isUserSignedIn())
            repository.updateAssignmentActionStatus(repository.getAssignment("asg-1001-a")!!, AssignmentActionStatus.DOWNLOAD)
        }
        home.tapInDrawer(R.id.menu_logout)
        // With nothing syncing, sign-out has happened by the time the tap returns.
        assertFalse(repository.isUserSignedIn())
        runUntil { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun toolbarSortItemOpensTheSortAndFilterSheet() {
        val home = startHome()
        // clickMenuItem passes the item to the activity's handler, as the toolbar would.
        shadowOf(home).clickMenuItem(R.id.sort_n_filter)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<SortNFilterBottomSheetDialogFragment>().single()
        assertTrue(sheet.dialog!!.isShowing)
        val dueSoon = sheet.requireView().findViewById<SortNFilterWidget>(R.id.sortnfilter_due_soon)
        assertEquals("Due soon", dueSoon.text(R.id.sortnfilter_row_widget_label))
        assertFalse(dueSoon.getViewSelection())
        dueSoon.performClick()
        assertTrue(dueSoon.getViewSelection())
        // A selected row shows at full opacity.
        assertEquals(1.0f, dueSoon.alpha)
    }

    /** Count of reminders in the notification list (shown ones). */
    private fun shownReminderCount() = repository.localDB.query("select count(*) from AssNotificationDetail where isShoot=1", null)
        .use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun bellShowsItsDotAndOpensTheNotificationList() {
        val home = startHome()
        runUntil { home.shownCategories().values.sumOf { it.size } == 4 }
        val dot = home.findViewById<View>(R.id.icon_notification_dot)
        assertEquals(View.GONE, dot.visibility)

        // The reminder workers show the reminders that are due (here all of them): the dot comes up.
        val reminders = repository.getAllDuesoonAssignmentsNotificationDetail(Long.MAX_VALUE) +
                repository.getAllOverdueAssignmentsNotificationDetail(Long.MAX_VALUE)
        // Two reminders each for a and b, due soon and overdue. With Long.MAX_VALUE every time has
        // passed.
        assertEquals(4, reminders.size)
        repository.updateNotificationShootStatusOfAll(reminders.map { it.id })
        runUntil { dot.visibility == View.VISIBLE }

        // A tap opens the list: newest first, each unread, and all now marked viewed.
        (dot.parent as View).performClick()
        runUntil { home.findViewById<RecyclerView?>(R.id.recyclerview_notification_list)?.childCount == 4 }
        val list = home.findViewById<RecyclerView>(R.id.recyclerview_notification_list)
        // What the list hears from the database, waited on so each step below comes at a user's pace.
        val stored = ViewModelProviders.of(home.supportFragmentManager.fragments.filterIsInstance<FragmentNotification>().single())
            .get(NotificationListingViewModel::class.java).notificationListLivedata
        // Opening the list marks every reminder viewed, and that hides the dot.
        runUntil { stored.value?.all { it.isViewedByUser } == true && dot.visibility == View.GONE }
        val rows = (0 until 4).map { list.getChildAt(it) }
        val dueB = repository.getAssignment("asg-1001-b")!!.assignmentDetail!!.endDateValue
        // Newest first: b's two before a's, and overdue before due soon for each.
        assertEquals(listOf("Assignment overdue", "Assignment due soon", "Assignment overdue", "Assignment due soon"),
            rows.map { it.text(R.id.assignment_notification_status) })
        assertEquals("Multi-step equations, due ${convertDate(dueB)}", rows[0].text(R.id.desciprtion))
        assertEquals(listOf("Multi-step equations", "Multi-step equations", "Simple equations", "Simple equations"),
            rows.map { it.text(R.id.desciprtion).substringBefore(",") })
        assertTrue(rows.all { it.findViewById<View>(R.id.notification_listing_dot).visibility == View.VISIBLE })

        // A swipe deletes one; clear all deletes the rest.
        list.swipeLeft(rows[0])
        runUntil { list.childCount == 3 && stored.value?.size == 3 }
        // isShoot=1 counts shown reminders straight from the table, apart from the live data.
        assertEquals(3, shownReminderCount())
        home.findViewById<View>(R.id.action_clear_all).performClick()
        runUntil { list.childCount == 0 && stored.value?.isEmpty() == true }
        assertEquals(0, shownReminderCount())

        // The list covers the one it was added over: a pull down from its header does not refresh the list beneath.
        val refresh = home.findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh_layout)
        val header = home.findViewById<View>(R.id.notification_screen_label).parent as View
        val at = IntArray(2).also { header.getLocationInWindow(it) }
        // Starts 4 px above the header's bottom edge and drags 600 px down in ten 60 px steps.
        home.window.decorView.drag(40f, at[1] + header.height - 4f, 0f, 60f)
        assertFalse(refresh.isRefreshing)

        // Back returns to the list.
        home.onBackPressed()
        runUntil { home.findViewById<View?>(R.id.recyclerview_notification_list) == null }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.recyclerview_assignment_category).visibility)
        // Back closes only the notification list, not the activity.
        assertFalse(home.isFinishing)
    }

    /** Drags a row more than half the list's width to the left, as a finger does. */
    private fun RecyclerView.swipeLeft(row: View) = drag(width - 10f, row.top + row.height / 2f, -width * 0.08f, 0f)

    /** A finger down at (x, y), ten moves of (dx, dy) 16 ms apart, then up. */
    private fun View.drag(x: Float, y: Float, dx: Float, dy: Float) {
        // All events share one down time, as one gesture's events do.
        val start = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
        for (step in 1..10) {
            dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16, MotionEvent.ACTION_MOVE, x + step * dx, y + step * dy, 0))
        }
        // 176 ms is eleven 16 ms steps, one after the last move at 160 ms, ending where that move
        // ended.
        dispatchTouchEvent(MotionEvent.obtain(start, start + 176, MotionEvent.ACTION_UP, x + 10 * dx, y + 10 * dy, 0))
    }
}
