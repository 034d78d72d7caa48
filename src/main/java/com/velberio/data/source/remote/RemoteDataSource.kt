/*
 * Declares the network operations the app performs. These are login and logout, the app config,
 * and the assignment list. It also covers checkout, check-in and their status calls, the
 * Learnosity signature, and assignment init and session data. Package and work downloads and two
 * HMAC test calls complete the set. Every operation except downloadWork reports through a
 * RemoteDataSourceCallback typed to its result, and onError carries a message. downloadWork
 * reports through a BimDownloadCallBack, and subclasses supply the transport.
 */
package com.velberio.data.source.remote

import com.velberio.backgroundservices.download.BimDownloadCallBack
import com.velberio.data.Assignment
import com.velberio.data.AssignmentInitAndSessionResponse
import com.velberio.data.LearnositySignature
import com.velberio.data.ResponseCheckinAssignment
import com.velberio.data.ResponseJobCheckout
import com.velberio.data.ResponseUpdateChkoutstatus
import com.velberio.data.applicationstuff.AppConfig
import com.velberio.data.assignmentinit.AssignmentInit
import com.velberio.data.assignmentsessionstuff.AssignmentSessionDataRequestPostBody
import com.velberio.data.login.LoginRequestBody
import com.velberio.data.login.LoginRequestResponse
import java.io.InputStream

/**
 * The server calls the repository makes; each reports through its callback.
 */
abstract class RemoteDataSource {

    abstract fun performLogin(loginRequestBody: LoginRequestBody, remoteDataSourceCallback: RemoteDataSourceCallback<LoginRequestResponse>)

    /**
     * Success carries no data, so the callback is typed Unit.
     */
    abstract fun performLogout(token: String, remoteDataSourceCallback: RemoteDataSourceCallback<Unit>)

    /**
     * The result type is nullable, so onSuccess may receive null.
     */
    abstract fun getAppConfig(remoteDataSourceCallback: RemoteDataSourceCallback<AppConfig?>)

    abstract fun getAssignmentList(authToken: String, remoteDataSourceCallback: RemoteDataSourceCallback<List<Assignment>>)

    /**
     * The job is identified by assignment, activity and job reference together.
     */
    abstract fun jobCheckout(token: String, assignmentId: String, activityId: String, jobReference: String,
                             remoteDataSourceCallback: RemoteDataSourceCallback<ResponseJobCheckout>)

    /**
     * The outcome arrives as a Boolean through onSuccess.
     */
    abstract fun checkAssignmentCheckkoutStatus(token: String, assignmentId: String, isSubmit: Boolean,
                                                remoteDataSourceCallback: RemoteDataSourceCallback<Boolean>)

    abstract fun getLearnositySignature(token: String, remoteDataSourceCallback: RemoteDataSourceCallback<LearnositySignature>)

    abstract fun getAssignmentInitReq(token: String, assignmentId: String, remoteDataSourceCallback: RemoteDataSourceCallback<AssignmentInit>)

    abstract fun getAssignmentInitAndSessionRes(token: String, assignmentId: String, activityId: String,
                                                assignmentSessionDataRequestPostBody: AssignmentSessionDataRequestPostBody,
                                                remoteDataSourceCallback: RemoteDataSourceCallback<AssignmentInitAndSessionResponse>)

    /**
     * The Authorization value, consumer key and X-Date are passed in as separate arguments, along
     * with a username and password.
     */
    abstract fun testHmacServiceGet(authorization: String, consumerKey: String, xdate: String, username: String, password: String,
                                    remoteDataSourceCallback: RemoteDataSourceCallback<Unit>)

    abstract fun updateCheckoutStatus(token: String, assignmentId: String, chkoutstatus: Boolean,
                                      remoteDataSourceCallback: RemoteDataSourceCallback<ResponseUpdateChkoutstatus>)

    abstract fun checkInAssignment(token: String, assignmentId: String, checkInStatus: String,
                                   remoteDataSourceCallback: RemoteDataSourceCallback<ResponseCheckinAssignment>)

    abstract fun downloadWork(assignment: Assignment, downloadCallBack: BimDownloadCallBack)

    /**
     * The package arrives as an InputStream for the caller to read.
     */
    abstract fun downloadAssignmentPackage(packageUrl: String, remoteDataSourceCallback: RemoteDataSourceCallback<InputStream>)

    /**
     * The body is typed Any, so any object can be posted.
     */
    abstract fun testHmacServicePost(authorization: String, consumerKey: String, xdate: String, body: Any,
                                     remoteDataSourceCallback: RemoteDataSourceCallback<Unit>)
}
