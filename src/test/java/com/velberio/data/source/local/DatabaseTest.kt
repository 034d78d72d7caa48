package com.velberio.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.paging.LimitOffsetDataSource
import com.velberio.AppTest
import com.velberio.data.Assignment
import com.velberio.data.PagedLoadingStatus
import com.velberio.data.source.AppRepository
import com.velberio.home.AssignmentListCategory
import org.junit.Assert.assertEquals
import org.junit.Test

class DatabaseTest : AppTest() {

    private fun signInAndLoadList() {
        repository.performLogin("ada", "ada-pass-1")
        idleUntil { repository.getUser() != null }
        repository.loadAssignments()
        // observeForever keeps the live data active. An unobserved LiveData may never compute its
        // value.
        val status = repository.getPageLoadingStatusLivedata(AppRepository.ID_ASSIGNMENT_LIST).apply { observeForever {} }
        idleUntil { status.value == PagedLoadingStatus.LOADED }
    }

    private fun <T> LiveData<T>.await(): T {
        observeForever {}
        idleUntil { value != null }
        return value!!
    }

    /**
     * The cast expects Room's LimitOffsetDataSource. loadRange(0, 10) reads synchronously, and ten
     * rows is more than the two each category holds.
     */
    private fun ids(category: AssignmentListCategory?) =
        (repository.getAssignmentDataSource(category).create() as LimitOffsetDataSource<Assignment>)
            .loadRange(0, 10).map { it.assignmentId }

    private fun dueTime(assignmentId: String) = repository.getAssignment(assignmentId)!!.assignmentDetail!!.endDateValue

    /** The reminders not shown yet, "kind:assignment" (due soon: ds, overdue: od), up to the given time. */
    private fun readyAt(time: Long) =
        repository.getAllDuesoonAssignmentsNotificationDetail(time).map { "ds:" + it.assignmentId } +
            repository.getAllOverdueAssignmentsNotificationDetail(time).map { "od:" + it.assignmentId }

    @Test
    fun opensOnAFreshFileAndPassesRoomsSchemaCheck() {
        // AppTest opened the fresh file to store the base URL. Without Room's identity table the
        // reopened file is checked table by table (validateMigration) and the identity written again.
        val db = repository.localDB
        db.openHelper.writableDatabase.execSQL("DROP TABLE room_master_table")
        db.close()
        // Clears the singleton, so getAppDatabase opens the file again instead of returning the
        // closed instance.
        AppDatabase::class.java.getDeclaredField("appDatabase").apply { isAccessible = true }.set(null, null)
        val reopened = AppDatabase.getAppDatabase(app)
        // The row stored before the drop is still there, so the reopen checked the tables rather
        // than recreating them.
        assertEquals(server.baseUrl(), reopened.applicationInfoDao().getApplicationInfo()!!.baseUrl)
        reopened.openHelper.readableDatabase.query("select identity_hash from room_master_table").use {
            assertEquals(true, it.moveToFirst())
        }
    }

    @Test
    fun dueSoonAndOverdueCategoriesAndTheirCounts() {
        signInAndLoadList()
        // ada: a +20h, b +72h, c -30h, d -120h from now.
        assertEquals(listOf("asg-1001-a", "asg-1001-b"), ids(AssignmentListCategory.DUE_SOON))
        assertEquals(listOf("asg-1001-c", "asg-1001-d"), ids(AssignmentListCategory.OVERDUE))
        // Every category has two assignments, in both the direct count and its live data count.
        for (category in AssignmentListCategory.values()) {
            assertEquals(2, repository.getAssignmentCategoryContentCount(category))
            assertEquals(2, repository.getAssingmentCategoryContentCountLivedata(category).await())
        }
        // With no category given, the count covers all four.
        assertEquals(4, repository.getAssingmentCategoryContentCountLivedata().await())
    }

    @Test
    fun remindersReadyToShowAtAMoment() {
        signInAndLoadList()
        val dueA = dueTime("asg-1001-a")
        val dueB = dueTime("asg-1001-b")
        assertEquals(emptyList<String>(), readyAt(System.currentTimeMillis()))
        // Due soon two hours before the due time, overdue one minute after it.
        assertEquals(emptyList<String>(), readyAt(dueA - 7200000 - 1))
        assertEquals(listOf("ds:asg-1001-a"), readyAt(dueA - 7200000))
        // 60000 ms is one minute past a's due time, the moment its overdue reminder becomes ready.
        assertEquals(listOf("ds:asg-1001-a", "od:asg-1001-a"), readyAt(dueA + 60000))
        val all = listOf("ds:asg-1001-a", "ds:asg-1001-b", "od:asg-1001-a", "od:asg-1001-b")
        assertEquals(all, readyAt(dueB + 60000).sorted())
        // A reminder once shown is not ready again.
        repository.updateNotificationShootStatusOfAll(repository.getAllDuesoonAssignmentsNotificationDetail(dueA).map { it.id })
        assertEquals(all - "ds:asg-1001-a", readyAt(dueB + 60000).sorted())
    }

    @Test
    fun remindersNotYetShownAreDeletedOnSubmission() {
        signInAndLoadList()
        val dueA = dueTime("asg-1001-a")
        repository.updateNotificationShootStatusOfAll(repository.getAllDuesoonAssignmentsNotificationDetail(dueA).map { it.id })
        // b submitted elsewhere: the refreshed list drops it (the list form of the delete).
        server.submitElsewhere("ada", "asg-1001-b")
        repository.loadAssignments(true)
        // loadAssignments(true) runs asynchronously. Both of b's reminders and a's shown one must
        // leave the ready set.
        idleUntil { readyAt(Long.MAX_VALUE) == listOf("od:asg-1001-a") }
        // a submitted here (the single form): its pending overdue reminder goes, the shown one stays.
        server.submitElsewhere("ada", "asg-1001-a")
        repository.performTaskOnAssignmentSyncCompleteToServer("asg-1001-a", true)
        idleUntil { readyAt(Long.MAX_VALUE).isEmpty() }
        // Only a's due-soon reminder, marked shown above, remains in the shown list.
        assertEquals(listOf("asg-1001-a" to false), repository.getShootedNotificationListLivedata().await().map { it.assignmentId to it.isOverdue })
    }
}
