/*
 * Completes a job checkout poll for one assignment. When the response has a package URL, the URL
 * is stored on the assignment's checkout detail, that detail is saved to the local database for
 * the current user, and the wrapped callback gets success. Errors go to that callback, and the
 * repository checks them for token expiry.
 */
package com.velberio.data.source

import com.velberio.data.Assignment
import com.velberio.data.ResponseJobCheckout
import com.velberio.data.source.remote.RemoteDataSourceCallback
import com.velberio.utils.ERR_MSG_PKG_URL_NULL
import com.velberio.utils.ioThread

class AppRepositoryPollingCallback(private val repository: AppRepository,
                                   private val remoteDataSourceCallback: RemoteDataSourceCallback<Unit>,
                                   private val assignment: Assignment) :
    RemoteDataSourceCallback<ResponseJobCheckout> {
    override fun onError(msg: String) {
        remoteDataSourceCallback.onError(msg)
        repository.checkForTokenExpireAndInActiveCurrentUser(msg)
    }

    override fun onSuccess(t: ResponseJobCheckout) {
        ioThread{
            if (t.pkgUrl == null) {
                onError(ERR_MSG_PKG_URL_NULL)
            } else {

                // When assignmentCheckoutDetail is null, the URL is dropped, yet the database
                // update and the success call still run.
                assignment.assignmentCheckoutDetail?.downloadPackageUrl = t.pkgUrl!!

                repository.localDB
                    .assignmentDao().updateAssignmentCheckoutDetail(repository.getUserId(),
                    assignment.assignmentId, assignment.assignmentCheckoutDetail)
                remoteDataSourceCallback.onSuccess(Unit)
            }
        }
    }

}
