/*
 * Exercises the repository against the test server inherited from AppTest. The tests cover
 * sign-in, server error messages handed to callbacks, successful responses without a body, the
 * date used when signing requests, the init-state flag, a manifest with no items, and a download
 * that cannot be queued. Remote calls report through RemoteDataSourceCallback, so each test
 * collects outcomes into a map or a local variable and then waits with idleUntil before asserting.
 */
package com.velberio.data.source

import com.velberio.AppTest
import com.velberio.data.AssignmentActionStatus
import com.velberio.data.Task
import com.velberio.data.TaskState
import com.velberio.data.TaskStatus
import com.velberio.data.assignmentinit.AssignmentInit
import com.velberio.data.assignmentinit.AssignmentState
import com.velberio.data.login.LoginRequestBody
import com.velberio.data.source.remote.RemoteDataSourceCallback
import com.velberio.utils.ERR_MSG_SOMETHING_WENT_WRONG
import com.velberio.utils.getAssignmentManifestFilePath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class RepositoryTest : AppTest() {

    /**
     * The live data holds only the latest task status of any kind, so this returns null unless
     * that status belongs to LOGIN.
     */
    private fun loginStatus(): TaskStatus? = repository.taskStatusLiveData.value?.takeIf { it.taskId == Task.LOGIN }

    /** Keeps the call's outcome under its name: its error message, or "success". */
    private fun <T> into(results: MutableMap<String, String>, call: String) = object : RemoteDataSourceCallback<T> {
        override fun onSuccess(t: T) { results[call] = "success" }
        override fun onError(msg: String) { results[call] = msg }
    }

    @Test
    fun signInStoresTheUser() {
        repository.performLogin("ada", "ada-pass-1")
        idleUntil { loginStatus()?.taskState == TaskState.LOADED }
        val user = repository.getUser()!!
        assertEquals("stu-1001", user.userId)
        assertEquals("Ada Park", user.getDisplayName())
        assertTrue(user.isActive && !user.token.isNullOrEmpty())
    }

    @Test
    fun failingCallsReachOnErrorWithTheServersMessage() {
        repository.performLogin("ada", "wrong")
        idleUntil { loginStatus()?.taskState == TaskState.FAILED }
        assertEquals("Invalid username and/or password.", loginStatus()!!.msg)
        // A failed sign-in leaves no stored user behind.
        assertNull(repository.getUser())

        // Another refusal code gives its own message, handed to the caller's onError.
        repository.performLogin("ada", "ada-pass-1")
        idleUntil { repository.getUser() != null }
        // From here the server treats the assignment as submitted elsewhere, so checkout is
        // refused with a code different from the sign-in refusal.
        server.submitElsewhere("ada", "asg-1001-a")
        var error: String? = null
        repository.updateAssignmentChkoutStatus("asg-1001-a", true, object : RemoteDataSourceCallback<Unit> {
            override fun onSuccess(t: Unit) {}
            override fun onError(msg: String) { error = msg }
        })
        idleUntil { error != null }
        assertEquals("Submitted assignments may not be downloaded. Tap 'Ok' to see updated assignment list.", error)

        // A refused submit reaches the caller's onError once.
        val errors = mutableListOf<String>()
        repository.uploadOrSubmitAssignment("asg-1001-a", true, object : RemoteDataSourceCallback<Unit> {
            override fun onSuccess(t: Unit) {}
            override fun onError(msg: String) { errors += msg }
        })
        idleUntil { repository.taskStatusLiveData.value?.run { taskId == Task.SUBMIT_UPLOAD_ASSIGNMENT && taskState == TaskState.FAILED } == true }
        // Exactly one onError call is expected, carrying the same message as the refused checkout.
        assertEquals(listOf(error), errors)
    }

    @Test
    fun aSuccessWithoutABodyReachesOnError() {
        repository.performLogin("ada", "ada-pass-1")
        // Also waits for the user's signature field, so that sign-in's follow-up calls have
        // finished before the server switches to empty answers.
        idleUntil { repository.getUser()?.learnositySignature != null }
        val token = repository.getUser()!!.token!!
        // From now on, the server answers with success but no body.
        server.answerEmpty(true)
        val results = ConcurrentHashMap<String, String>()
        repository.remoteDataSource.run {
            performLogin(LoginRequestBody("ada", "ada-pass-1"), into(results, "login"))
            getAssignmentList(token, into(results, "list"))
            jobCheckout(token, "asg-1001-a", "ALG-1.1", "job", into(results, "job"))
            getLearnositySignature(token, into(results, "signature"))
            updateCheckoutStatus(token, "asg-1001-a", true, into(results, "checkout status"))
            checkInAssignment(token, "asg-1001-a", "IN_PROGRESS", into(results, "check-in"))
        }
        // runCatching swallows a timeout here, so the assertion below shows which calls never
        // reported back instead of failing on the wait itself.
        runCatching { idleUntil(3) { results.size == 6 } }
        val calls = listOf("login", "list", "job", "signature", "checkout status", "check-in")
        // All six calls are expected to map to the same generic error message.
        assertEquals(calls.associateWith { ERR_MSG_SOMETHING_WENT_WRONG }, results.toMap())
    }

    @Test
    fun requestsAreSignedWithAnEnglishDateInAnyLanguage() {
        val default = Locale.getDefault()
        // The finally block restores the default locale even when the call throws, so later tests
        // are not affected.
        Locale.setDefault(Locale.FRANCE)
        val date = try { repository.hmacSignatureGenerationUtil.getDateForServerCall() } finally { Locale.setDefault(default) }
        // The test has no assertion beyond this line: parse throws ParseException unless the day
        // and month names are English, so "Mon, 01 Jan" parses where a French "lun." would not.
        SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).parse(date)
    }

    @Test
    fun theInitStateAndAManifestWithoutItems() {
        repository.performLogin("ada", "ada-pass-1")
        idleUntil { repository.getUser() != null }
        val results = ConcurrentHashMap<String, String>()
        var init: AssignmentInit? = null
        repository.remoteDataSource.getAssignmentInitReq(repository.getUser()!!.token!!, "asg-1001-a", object : RemoteDataSourceCallback<AssignmentInit> {
            override fun onSuccess(t: AssignmentInit) { init = t }
            override fun onError(msg: String) {}
        })
        idleUntil { init != null }
        // Sets the state to INITIAL on the object just received; the next line checks the
        // request's flag for it.
        init!!.changeAssignmentInitializationState(AssignmentState.INITIAL)
        assertTrue(init!!.assignmentInfo.request!!.isAssignmentStateInitial)

        // An unpacked package whose activity lists no items.
        File(getAssignmentManifestFilePath("stu-1001", "asg-1001-a")).apply { parentFile!!.mkdirs() }
            .writeText("{\"activities\":{\"ALG-1.1\":{\"items\":[]}}}")
        repository.fetchAssignmentItemArrFromAssignmentManifest("asg-1001-a", "ALG-1.1", into(results, "items"))
        runCatching { idleUntil(3) { results.isNotEmpty() } }
        // A manifest with no items is reported as the generic error.
        assertEquals(mapOf("items" to ERR_MSG_SOMETHING_WENT_WRONG), results.toMap())
    }

    @Test
    fun aDownloadThatCannotBeQueuedFailsTheRow() {
        repository.performLogin("ada", "ada-pass-1")
        idleUntil { repository.getUser() != null }
        repository.loadAssignments()
        idleUntil { repository.getAssignment("asg-1001-a") != null }
        // The row is not checked out yet, so it has no package URL to download from.
        repository.downLoadAndWriteToExternalStorage(repository.getAssignment("asg-1001-a"))
        assertEquals(AssignmentActionStatus.DOWNLOAD_FAIL,
            repository.getAssignment("asg-1001-a")!!.assignmentActionDetail?.assignmentActionStatus)
    }
}
