package com.velberio.data.source

import com.velberio.AppTest
import com.velberio.data.Task
import com.velberio.data.TaskState
import com.velberio.data.TaskStatus
import com.velberio.data.source.remote.RemoteDataSourceCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RepositoryTest : AppTest() {

    private fun loginStatus(): TaskStatus? = repository.taskStatusLiveData.value?.takeIf { it.taskId == Task.LOGIN }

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
        assertNull(repository.getUser())

        // Another refusal code gives its own message, handed to the caller's onError.
        repository.performLogin("ada", "ada-pass-1")
        idleUntil { repository.getUser() != null }
        server.submitElsewhere("ada", "asg-1001-a")
        var error: String? = null
        repository.updateAssignmentChkoutStatus("asg-1001-a", true, object : RemoteDataSourceCallback<Unit> {
            override fun onSuccess(t: Unit) {}
            override fun onError(msg: String) { error = msg }
        })
        idleUntil { error != null }
        assertEquals("Submitted assignments may not be downloaded. Tap 'Ok' to see updated assignment list.", error)
    }
}
