/*
 * Handles the login response. Any role other than STUDENT is rerouted to onError. Otherwise it
 * builds a User from the response and gives it to the repository on an IO thread. The LOGIN task
 * is marked loaded only after performTaskOnLoginSuccess returns, and every error sets that task to
 * an error status carrying the message.
 */
package com.velberio.data.source

import com.velberio.data.Task
import com.velberio.data.TaskStatus
import com.velberio.data.User
import com.velberio.data.login.LoginRequestResponse
import com.velberio.data.source.remote.RemoteDataSourceCallback
import com.velberio.login.LoginType
import com.velberio.utils.ERR_ONLY_STUDENT_ALLOWED
import com.velberio.utils.ioThread
import com.velberio.utils.notifyUserWithLog

class AppRepositoryPerformLoginCallback(private val repository: AppRepository) :
    RemoteDataSourceCallback<LoginRequestResponse> {
    override fun onError(msg: String) {
        repository.changeTaskStatus(TaskStatus.error(Task.LOGIN, msg))
        notifyUserWithLog(msg = "login $msg")
    }

    override fun onSuccess(t: LoginRequestResponse) {
        notifyUserWithLog(msg = "Login Response $t")
        // The match is exact and case-sensitive.
        if (t.role != "STUDENT") {
            onError(ERR_ONLY_STUDENT_ALLOWED)
            return
        }
        ioThread {
            val newUser = User(
                t.firstName, t.lastName, t.userId, t.username, t.token,
                LoginType.BIM, role = t.role
            )
            repository.performTaskOnLoginSuccess(newUser)

            repository.changeTaskStatus(TaskStatus.loaded(Task.LOGIN))
        }
    }
}
