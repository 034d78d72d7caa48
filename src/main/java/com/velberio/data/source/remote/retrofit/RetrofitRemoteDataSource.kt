/*
 * Implements RemoteDataSource on top of a single lazily built ApiService, and sends each server
 * result or error to a RemoteDataSourceCallback. Most operations build a Retrofit Call, log its
 * URL and enqueue it with a dedicated callback class that converts the response. Others await
 * Deferred results in coroutines launched on Dispatchers.IO and invoke the callback from that
 * background thread. getAssignmentInitAndSessionRes chains private suspend helpers in a fixed
 * order (checkout status, initialization, saved session and its question responses, then the job
 * reference) and reports success only after the job reference is obtained. Package downloads go
 * either through the platform DownloadManager, which writes the file itself, or through apiService
 * as an InputStream, and the apiService instance is the only state the methods share.
 */
package com.velberio.data.source.remote.retrofit

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.velberio.BimApplication
import com.velberio.R
import com.velberio.backgroundservices.download.BimDownloadCallBack
import com.velberio.data.ApiErrCallbackListener
import com.velberio.data.Assignment
import com.velberio.data.AssignmentInitAndSessionResponse
import com.velberio.data.AssignmentStatus
import com.velberio.data.AssignmentUserResponses
import com.velberio.data.AssignmentUserSession
import com.velberio.data.HmacSignatureGenerationUtil
import com.velberio.data.LearnositySignature
import com.velberio.data.ResponseCheckinAssignment
import com.velberio.data.ResponseCheckoutStatus
import com.velberio.data.ResponseJobCheckout
import com.velberio.data.ResponseUpdateChkoutstatus
import com.velberio.data.applicationstuff.AppConfig
import com.velberio.data.assignmentinit.AssignmentInit
import com.velberio.data.assignmentsessionstuff.AssignmentQuestionResponses
import com.velberio.data.assignmentsessionstuff.AssignmentSessionDataRequestPostBody
import com.velberio.data.assignmentsessionstuff.SessionResponse
import com.velberio.data.assiognmentsubmission.LearnosityResponseDetail
import com.velberio.data.login.LoginRequestBody
import com.velberio.data.login.LoginRequestResponse
import com.velberio.data.source.remote.RemoteDataSource
import com.velberio.data.source.remote.RemoteDataSourceCallback
import com.velberio.utils.ERR_MSG_ASSIGNMENT_ALREADY_DOWNLOAD
import com.velberio.utils.ERR_MSG_ASSIGNMENT_SUBMITTED_DOWNLOAD
import com.velberio.utils.ERR_MSG_DOWNLOAD_FAIL
import com.velberio.utils.ERR_MSG_SOMETHING_WENT_WRONG
import com.velberio.utils.getGsonString
import com.velberio.utils.getStringFromResource
import com.velberio.utils.notifyUserWithLog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.InputStream
import java.lang.reflect.Type
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The constructor arguments are not stored as properties. They are captured only by the
 * ApiServiceFactory built for the lazy apiService, so they take effect the first time any method
 * touches the API.
 */
class RetrofitRemoteDataSource(
    hmacSignatureGenerationUtil: HmacSignatureGenerationUtil, apiErrCallbackListener: ApiErrCallbackListener
) : RemoteDataSource() {

    /**
     * ApiServiceFactory is passed to lazy as the initializer function, so it runs once, on the
     * first access to apiService, and every call this class makes shares the result. lazy with no
     * mode argument synchronizes that first initialization, so simultaneous first calls from a
     * caller thread and an IO coroutine still build a single instance.
     */
    private val apiService: ApiService by lazy(
        ApiServiceFactory(
            hmacSignatureGenerationUtil,
            apiErrCallbackListener
        )
    )

    /**
     * Sends the credentials through apiService.login. The outcome arrives later through
     * PerformLoginCallback, which wraps the caller's remoteDataSourceCallback, so nothing is
     * returned directly.
     */
    override fun performLogin(
        loginRequestBody: LoginRequestBody,
        remoteDataSourceCallback: RemoteDataSourceCallback<LoginRequestResponse>
    ) {
        // Both values are URL-encoded as UTF-8 before they reach login, so reserved characters
        // survive the request encoding. For example, a password p@ss w&rd becomes p%40ss+w%26rd,
        // with the space turned into a plus sign rather than %20.
        apiService.login(
            URLEncoder.encode(loginRequestBody.username, "utf-8"),
            URLEncoder.encode(loginRequestBody.password, "utf-8")
        ).also { call ->
            notifyUserWithLog("Login", call.request().url().toString())
            // The request URL goes to notifyUserWithLog first. enqueue then runs the HTTP exchange
            // off the calling thread and hands the result to PerformLoginCallback, so this method
            // returns before any response arrives.
            call.enqueue(PerformLoginCallback(remoteDataSourceCallback))
        }
    }

    /**
     * Logout follows the same enqueue pattern as login. LogoutCallback turns the response into a
     * Unit result for the caller.
     */
    override fun performLogout(
        token: String,
        remoteDataSourceCallback: RemoteDataSourceCallback<Unit>
    ) {
        // The token is passed to logout unchanged; unlike the credentials in performLogin, it is
        // not URL-encoded here.
        apiService.logout(token).also { call ->
            notifyUserWithLog("Logout", call.request().url().toString())
            call.enqueue(LogoutCallback(remoteDataSourceCallback))
        }
    }

    /**
     * Unlike the enqueue-based methods, this one awaits a Deferred inside a coroutine, so
     * remoteDataSourceCallback runs on a Dispatchers.IO worker thread rather than through a
     * Retrofit callback class. Callers that touch UI state must switch threads themselves.
     */
    override fun getAppConfig(remoteDataSourceCallback: RemoteDataSourceCallback<AppConfig?>) {
        // Each call creates a fresh CoroutineScope that this class keeps no reference to, so
        // nothing here can cancel the request once it is launched.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // await suspends until the Deferred completes. A network failure or an unreadable
                // body surfaces as an exception thrown from await, and the catch below turns it
                // into the generic message.
                val response = apiService.getAppConfig().await()
                // isSuccessful is true only for HTTP status codes 200 through 299. A 2xx with an
                // empty body still goes to onSuccess as null, which is why the callback type is
                // AppConfig?.
                if (response.isSuccessful) {
                    remoteDataSourceCallback.onSuccess(response.body())
                } else {
                    // For a non-2xx response the HTTP reason phrase is reported, for example Not
                    // Found for a 404. The phrase can be an empty string when the server sends
                    // none.
                    remoteDataSourceCallback.onError(response.message())
                }
            } catch (exception: Exception) {
                // Every exception lands here, including one thrown from inside onSuccess or
                // onError above. Each is reported as ERR_MSG_SOMETHING_WENT_WRONG, so the caller
                // never sees the original cause.
                remoteDataSourceCallback.onError(ERR_MSG_SOMETHING_WENT_WRONG)
            }
        }
    }

    /**
     * Requests the assignment list for a token, and AssignmentListCallback delivers the parsed
     * list to the caller.
     */
    override fun getAssignmentList(
        authToken: String, remoteDataSourceCallback: RemoteDataSourceCallback<List<Assignment>>
    ) {

        // An empty token is rejected before any request is built, and onError runs synchronously
        // on the caller's thread. A blank but non-empty token, such as a single space, passes this
        // check and is sent.
        if (authToken.isEmpty()) {
            remoteDataSourceCallback.onError("AssignmentList:->auth token won't be empty")
            return
        }
        // The Call is created only after the guard, so the log line and the network request happen
        // only for non-empty tokens.
        apiService.getAssignments(authToken).also { call ->
            notifyUserWithLog("Assignment List ", call.request().url().toString())
            call.enqueue(AssignmentListCallback(remoteDataSourceCallback))
        }
    }

    //createSampleAssignmentsList
    private fun getDummyAssignmentsList(): ArrayList<Assignment> {
        val type: Type = object : TypeToken<ArrayList<Assignment>>() {}.type
        val listAssignments = arrayListOf<Assignment>()
        val assignmentsJson = "[\n" +
            "    {\n" +
            "        \"studentAssignmentId\": \"029c897a-bd39-4558-bf74-fd1e182171d8\",\n" +
            "        \"studentFirstName\": \"Sam\",\n" +
            "        \"studentLastName\": \"Sample\",\n" +
            "        \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327_T_01\",\n" +
            "        \"assignmentName\": \"First set of exercises\",\n" +
            "        \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
            "        \"studentId\": \"8a20370f-ef74-4aa3-b2a7-2df90eb64413\",\n" +
            "        \"username\": \"ssample010\",\n" +
            "        \"internalSchoolId\": \"1122132\",\n" +
            "        \"status\": \"NOT_STARTED\",\n" +
            "        \"dueDate\": \"Apr 16, 2019 4:00:25 PM\",\n" +
            "        \"learnosityInfo\": \"{\\\"security\\\":{\\\"consumer_key\\\":\\\"YOUR_CONSUMER_KEY\\\",\\\"signature\\\":\\\"YOUR_SIGNATURE\\\",\\\"domain\\\":\\\"accessibility.example\\\",\\\"timestamp\\\":\\\"20190410-0951\\\"},\\\"request\\\":{\\\"reports\\\":[{\\\"activities\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"538085b8-9f41-4da7-bd15-6b0e46023616\\\"}],\\\"scoring_type\\\":\\\"partial\\\",\\\"limit\\\":100,\\\"id\\\":\\\"08f9e614-c368-4d27-84f3-5b05fe46aa18\\\",\\\"type\\\":\\\"lastscore-by-activity-by-user\\\",\\\"render\\\":false,\\\"users\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"}]}]}}\",\n" +
            "        \"itemsCount\": 65,\n" +
            "        \"assignmentType\": \"PRACTICE\",\n" +
            "        \"assignment\": {\n" +
            "            \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\",\n" +
            "            \"activityId\": \"HSCC_Alg1_01.01\",\n" +
            "            \"activityName\": \"Exercises 1 - 65\",\n" +
            "            \"bookId\": 149,\n" +
            "            \"chapterId\": 3511,\n" +
            "            \"classroomId\": \"ef7fd8ac-da60-41b6-81d6-64ea5cf68d90\",\n" +
            "            \"name\": \"First set of exercises of exercises \",\n" +
            "            \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
            "            \"startDate\": \"Mar 20, 2019 3:55:25 PM\",\n" +
            "            \"endDate\": \"Apr 16, 2019 4:00:25 PM\",\n" +
            "            \"liveTutor\": false,\n" +
            "            \"checkAnswerLimit\": 3,\n" +
            "            \"calculator\": true,\n" +
            "            \"scramble\": false,\n" +
            "            \"randomize\": false,\n" +
            "            \"releaseForReview\": \"ON_SUBMISSION\",\n" +
            "            \"desmos\": true,\n" +
            "            \"desmosType\": \"graphing\",\n" +
            "            \"active\": true,\n" +
            "            \"createDate\": \"Mar 20, 2019 3:56:29 PM\",\n" +
            "            \"createdBy\": \"3566d113-4b6d-4821-a4bc-22e5387c1ed3\",\n" +
            "            \"assignmentType\": \"PRACTICE\",\n" +
            "            \"activityType\": \"PRACTICE\",\n" +
            "            \"assignmentIcon\": \"CIRCLE\",\n" +
            "            \"studentAssignments\": [],\n" +
            "            \"locked\": false\n" +
            "        },\n" +
            "        \"bookName\": \"Algebra 1: BTS 2019\",\n" +
            "        \"chapterName\": \"Solving Linear Equations\",\n" +
            "        \"chapterNumber\": \"1\",\n" +
            "        \"sectionName\": \"Solving Simple Equations \",\n" +
            "        \"sectionNumber\": \"1.1\",\n" +
            "        \"reviewReleaseType\": \"ON_SUBMISSION\",\n" +
            "        \"reportReleased\": false,\n" +
            "        \"assignmentIcon\": \"CIRCLE\",\n" +
            "        \"checkoutStatus\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"studentAssignmentId\": \"688e8916-5493-4f2e-a45f-ebb78eebb6b1\",\n" +
            "        \"studentFirstName\": \"Sam\",\n" +
            "        \"studentLastName\": \"Sample\",\n" +
            "        \"assignmentId\": \"538085b8-9f41-4da7-bd15-6b0e46023616_T_02\",\n" +
            "        \"assignmentName\": \"Second set of exercises\",\n" +
            "        \"message\": \"No options were selected for this assignment\",\n" +
            "        \"studentId\": \"8a20370f-ef74-4aa3-b2a7-2df90eb64413\",\n" +
            "        \"username\": \"ssample010\",\n" +
            "        \"internalSchoolId\": \"1122132\",\n" +
            "        \"status\": \"NOT_STARTED\",\n" +
            "        \"dueDate\": \"Apr 16, 2019 4:00:29 PM\",\n" +
            "        \"learnosityInfo\": \"{\\\"security\\\":{\\\"consumer_key\\\":\\\"YOUR_CONSUMER_KEY\\\",\\\"signature\\\":\\\"YOUR_SIGNATURE\\\",\\\"domain\\\":\\\"accessibility.example\\\",\\\"timestamp\\\":\\\"20190410-0951\\\"},\\\"request\\\":{\\\"reports\\\":[{\\\"activities\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"538085b8-9f41-4da7-bd15-6b0e46023616\\\"}],\\\"scoring_type\\\":\\\"partial\\\",\\\"limit\\\":100,\\\"id\\\":\\\"08f9e614-c368-4d27-84f3-5b05fe46aa18\\\",\\\"type\\\":\\\"lastscore-by-activity-by-user\\\",\\\"render\\\":false,\\\"users\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"}]}]}}\",\n" +
            "        \"itemsCount\": 65,\n" +
            "        \"assignmentType\": \"PRACTICE\",\n" +
            "        \"assignment\": {\n" +
            "            \"assignmentId\": \"538085b8-9f41-4da7-bd15-6b0e46023616\",\n" +
            "            \"activityId\": \"HSCC_Alg1_01.02\",\n" +
            "            \"activityName\": \"Exercises 1 - 65\",\n" +
            "            \"bookId\": 149,\n" +
            "            \"chapterId\": 3511,\n" +
            "            \"classroomId\": \"ef7fd8ac-da60-41b6-81d6-64ea5cf68d90\",\n" +
            "            \"name\": \"Second set of exercises\",\n" +
            "            \"message\": \"No options were selected for this assignment\",\n" +
            "            \"startDate\": \"Mar 20, 2019 3:56:29 PM\",\n" +
            "            \"endDate\": \"Apr 16, 2019 4:00:25 PM\",\n" +
            "            \"liveTutor\": false,\n" +
            "            \"checkAnswerLimit\": 0,\n" +
            "            \"calculator\": false,\n" +
            "            \"scramble\": false,\n" +
            "            \"randomize\": false,\n" +
            "            \"releaseForReview\": \"ON_SUBMISSION\",\n" +
            "            \"desmos\": false,\n" +
            "            \"desmosType\": \"\",\n" +
            "            \"active\": true,\n" +
            "            \"createDate\": \"Mar 20, 2019 3:56:55 PM\",\n" +
            "            \"createdBy\": \"3566d113-4b6d-4821-a4bc-22e5387c1ed3\",\n" +
            "            \"assignmentType\": \"PRACTICE\",\n" +
            "            \"activityType\": \"PRACTICE\",\n" +
            "            \"assignmentIcon\": \"CIRCLE\",\n" +
            "            \"studentAssignments\": [],\n" +
            "            \"locked\": false\n" +
            "        },\n" +
            "        \"bookName\": \"Algebra 1: BTS 2019\",\n" +
            "        \"chapterName\": \"Solving Linear Equations\",\n" +
            "        \"chapterNumber\": \"1\",\n" +
            "        \"sectionName\": \"Solving Multi-Step Equations\",\n" +
            "        \"sectionNumber\": \"1.2\",\n" +
            "        \"reviewReleaseType\": \"ON_SUBMISSION\",\n" +
            "        \"reportReleased\": false,\n" +
            "        \"assignmentIcon\": \"CIRCLE\",\n" +
            "        \"checkoutStatus\": false\n" +
            "    }\n" +
            "]"
        val assignmentsJson2 = "[\n" +
            "    {\n" +
            "        \"studentAssignmentId\": \"029c897a-bd39-4558-bf74-fd1e182171d8\",\n" +
            "        \"studentFirstName\": \"Sam\",\n" +
            "        \"studentLastName\": \"Sample\",\n" +
            "        \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327_DS_01\",\n" +
            "        \"assignmentName\": \"First set of exercises\",\n" +
            "        \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
            "        \"studentId\": \"8a20370f-ef74-4aa3-b2a7-2df90eb64413\",\n" +
            "        \"username\": \"ssample010\",\n" +
            "        \"internalSchoolId\": \"1122132\",\n" +
            "        \"status\": \"NOT_STARTED\",\n" +
            "        \"dueDate\": \"Apr 15, 2019 4:00:25 PM\",\n" +
            "        \"learnosityInfo\": \"{\\\"security\\\":{\\\"consumer_key\\\":\\\"YOUR_CONSUMER_KEY\\\",\\\"signature\\\":\\\"YOUR_SIGNATURE\\\",\\\"domain\\\":\\\"accessibility.example\\\",\\\"timestamp\\\":\\\"20190410-0951\\\"},\\\"request\\\":{\\\"reports\\\":[{\\\"activities\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"538085b8-9f41-4da7-bd15-6b0e46023616\\\"}],\\\"scoring_type\\\":\\\"partial\\\",\\\"limit\\\":100,\\\"id\\\":\\\"08f9e614-c368-4d27-84f3-5b05fe46aa18\\\",\\\"type\\\":\\\"lastscore-by-activity-by-user\\\",\\\"render\\\":false,\\\"users\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"}]}]}}\",\n" +
            "        \"itemsCount\": 65,\n" +
            "        \"assignmentType\": \"PRACTICE\",\n" +
            "        \"assignment\": {\n" +
            "            \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\",\n" +
            "            \"activityId\": \"HSCC_Alg1_01.01\",\n" +
            "            \"activityName\": \"Exercises 1 - 65\",\n" +
            "            \"bookId\": 149,\n" +
            "            \"chapterId\": 3511,\n" +
            "            \"classroomId\": \"ef7fd8ac-da60-41b6-81d6-64ea5cf68d90\",\n" +
            "            \"name\": \"First set of exercises\",\n" +
            "            \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
            "            \"startDate\": \"Mar 20, 2019 3:55:25 PM\",\n" +
            "            \"endDate\": \"Apr 15, 2019 4:00:25 PM\",\n" +
            "            \"liveTutor\": false,\n" +
            "            \"checkAnswerLimit\": 3,\n" +
            "            \"calculator\": true,\n" +
            "            \"scramble\": false,\n" +
            "            \"randomize\": false,\n" +
            "            \"releaseForReview\": \"ON_SUBMISSION\",\n" +
            "            \"desmos\": true,\n" +
            "            \"desmosType\": \"graphing\",\n" +
            "            \"active\": true,\n" +
            "            \"createDate\": \"Mar 20, 2019 3:56:29 PM\",\n" +
            "            \"createdBy\": \"3566d113-4b6d-4821-a4bc-22e5387c1ed3\",\n" +
            "            \"assignmentType\": \"PRACTICE\",\n" +
            "            \"activityType\": \"PRACTICE\",\n" +
            "            \"assignmentIcon\": \"CIRCLE\",\n" +
            "            \"studentAssignments\": [],\n" +
            "            \"locked\": false\n" +
            "        },\n" +
            "        \"bookName\": \"Algebra 1: BTS 2019\",\n" +
            "        \"chapterName\": \"Solving Linear Equations\",\n" +
            "        \"chapterNumber\": \"1\",\n" +
            "        \"sectionName\": \"Solving Simple Equations \",\n" +
            "        \"sectionNumber\": \"1.1\",\n" +
            "        \"reviewReleaseType\": \"ON_SUBMISSION\",\n" +
            "        \"reportReleased\": false,\n" +
            "        \"assignmentIcon\": \"CIRCLE\",\n" +
            "        \"checkoutStatus\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"studentAssignmentId\": \"688e8916-5493-4f2e-a45f-ebb78eebb6b1\",\n" +
            "        \"studentFirstName\": \"Sam\",\n" +
            "        \"studentLastName\": \"Sample\",\n" +
            "        \"assignmentId\": \"538085b8-9f41-4da7-bd15-6b0e46023616_DS_02\",\n" +
            "        \"assignmentName\": \"Second set of exercises\",\n" +
            "        \"message\": \"No options were selected for this assignment\",\n" +
            "        \"studentId\": \"8a20370f-ef74-4aa3-b2a7-2df90eb64413\",\n" +
            "        \"username\": \"ssample010\",\n" +
            "        \"internalSchoolId\": \"1122132\",\n" +
            "        \"status\": \"NOT_STARTED\",\n" +
            "        \"dueDate\": \"Apr 16, 2019 4:00:29 PM\",\n" +
            "        \"learnosityInfo\": \"{\\\"security\\\":{\\\"consumer_key\\\":\\\"YOUR_CONSUMER_KEY\\\",\\\"signature\\\":\\\"YOUR_SIGNATURE\\\",\\\"domain\\\":\\\"accessibility.example\\\",\\\"timestamp\\\":\\\"20190410-0951\\\"},\\\"request\\\":{\\\"reports\\\":[{\\\"activities\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"538085b8-9f41-4da7-bd15-6b0e46023616\\\"}],\\\"scoring_type\\\":\\\"partial\\\",\\\"limit\\\":100,\\\"id\\\":\\\"08f9e614-c368-4d27-84f3-5b05fe46aa18\\\",\\\"type\\\":\\\"lastscore-by-activity-by-user\\\",\\\"render\\\":false,\\\"users\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"}]}]}}\",\n" +
            "        \"itemsCount\": 65,\n" +
            "        \"assignmentType\": \"PRACTICE\",\n" +
            "        \"assignment\": {\n" +
            "            \"assignmentId\": \"538085b8-9f41-4da7-bd15-6b0e46023616\",\n" +
            "            \"activityId\": \"HSCC_Alg1_01.02\",\n" +
            "            \"activityName\": \"Exercises 1 - 65\",\n" +
            "            \"bookId\": 149,\n" +
            "            \"chapterId\": 3511,\n" +
            "            \"classroomId\": \"ef7fd8ac-da60-41b6-81d6-64ea5cf68d90\",\n" +
            "            \"name\": \"Second set of exercises\",\n" +
            "            \"message\": \"No options were selected for this assignment\",\n" +
            "            \"startDate\": \"Mar 20, 2019 3:56:29 PM\",\n" +
            "            \"endDate\": \"Apr 15, 2019 4:00:25 PM\",\n" +
            "            \"liveTutor\": false,\n" +
            "            \"checkAnswerLimit\": 0,\n" +
            "            \"calculator\": false,\n" +
            "            \"scramble\": false,\n" +
            "            \"randomize\": false,\n" +
            "            \"releaseForReview\": \"ON_SUBMISSION\",\n" +
            "            \"desmos\": false,\n" +
            "            \"desmosType\": \"\",\n" +
            "            \"active\": true,\n" +
            "            \"createDate\": \"Mar 20, 2019 3:56:55 PM\",\n" +
            "            \"createdBy\": \"3566d113-4b6d-4821-a4bc-22e5387c1ed3\",\n" +
            "            \"assignmentType\": \"PRACTICE\",\n" +
            "            \"activityType\": \"PRACTICE\",\n" +
            "            \"assignmentIcon\": \"CIRCLE\",\n" +
            "            \"studentAssignments\": [],\n" +
            "            \"locked\": false\n" +
            "        },\n" +
            "        \"bookName\": \"Algebra 1: BTS 2019\",\n" +
            "        \"chapterName\": \"Solving Linear Equations\",\n" +
            "        \"chapterNumber\": \"1\",\n" +
            "        \"sectionName\": \"Solving Multi-Step Equations\",\n" +
            "        \"sectionNumber\": \"1.2\",\n" +
            "        \"reviewReleaseType\": \"ON_SUBMISSION\",\n" +
            "        \"reportReleased\": false,\n" +
            "        \"assignmentIcon\": \"CIRCLE\",\n" +
            "        \"checkoutStatus\": false\n" +
            "    }\n" +
            "]"

        val assignmentsJson3 = "\n   [\n" +
            "    {\n" +
            "        \"studentAssignmentId\": \"029c897a-bd39-4558-bf74-fd1e182171d8\",\n" +
            "        \"studentFirstName\": \"Sam\",\n" +
            "        \"studentLastName\": \"Sample\",\n" +
            "        \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\",\n" +
            "        \"assignmentName\": \"First set of exercises\",\n" +
            "        \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
            "        \"studentId\": \"8a20370f-ef74-4aa3-b2a7-2df90eb64413\",\n" +
            "        \"username\": \"ssample010\",\n" +
            "        \"internalSchoolId\": \"1122132\",\n" +
            "        \"status\": \"NOT_STARTED\",\n" +
            "        \"dueDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
            "        \"learnosityInfo\": \"{\\\"security\\\":{\\\"consumer_key\\\":\\\"YOUR_CONSUMER_KEY\\\",\\\"signature\\\":\\\"YOUR_SIGNATURE\\\",\\\"domain\\\":\\\"accessibility.example\\\",\\\"timestamp\\\":\\\"20190410-0951\\\"},\\\"request\\\":{\\\"reports\\\":[{\\\"activities\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"538085b8-9f41-4da7-bd15-6b0e46023616\\\"}],\\\"scoring_type\\\":\\\"partial\\\",\\\"limit\\\":100,\\\"id\\\":\\\"08f9e614-c368-4d27-84f3-5b05fe46aa18\\\",\\\"type\\\":\\\"lastscore-by-activity-by-user\\\",\\\"render\\\":false,\\\"users\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"}]}]}}\",\n" +
            "        \"itemsCount\": 65,\n" +
            "        \"assignmentType\": \"PRACTICE\",\n" +
            "        \"assignment\": {\n" +
            "            \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\",\n" +
            "            \"activityId\": \"HSCC_Alg1_01.01\",\n" +
            "            \"activityName\": \"Exercises 1 - 65\",\n" +
            "            \"bookId\": 149,\n" +
            "            \"chapterId\": 3511,\n" +
            "            \"classroomId\": \"ef7fd8ac-da60-41b6-81d6-64ea5cf68d90\",\n" +
            "            \"name\": \"First set of exercises\",\n" +
            "            \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
            "            \"startDate\": \"Mar 20, 2019 3:55:25 PM\",\n" +
            "            \"endDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
            "            \"liveTutor\": false,\n" +
            "            \"checkAnswerLimit\": 3,\n" +
            "            \"calculator\": true,\n" +
            "            \"scramble\": false,\n" +
            "            \"randomize\": false,\n" +
            "            \"releaseForReview\": \"ON_SUBMISSION\",\n" +
            "            \"desmos\": true,\n" +
            "            \"desmosType\": \"graphing\",\n" +
            "            \"active\": true,\n" +
            "            \"createDate\": \"Mar 20, 2019 3:56:29 PM\",\n" +
            "            \"createdBy\": \"3566d113-4b6d-4821-a4bc-22e5387c1ed3\",\n" +
            "            \"assignmentType\": \"PRACTICE\",\n" +
            "            \"activityType\": \"PRACTICE\",\n" +
            "            \"assignmentIcon\": \"CIRCLE\",\n" +
            "            \"studentAssignments\": [],\n" +
            "            \"locked\": false\n" +
            "        },\n" +
            "        \"bookName\": \"Algebra 1: BTS 2019\",\n" +
            "        \"chapterName\": \"Solving Linear Equations\",\n" +
            "        \"chapterNumber\": \"1\",\n" +
            "        \"sectionName\": \"Solving Simple Equations \",\n" +
            "        \"sectionNumber\": \"1.1\",\n" +
            "        \"reviewReleaseType\": \"ON_SUBMISSION\",\n" +
            "        \"reportReleased\": false,\n" +
            "        \"assignmentIcon\": \"CIRCLE\",\n" +
            "        \"checkoutStatus\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"studentAssignmentId\": \"688e8916-5493-4f2e-a45f-ebb78eebb6b1\",\n" +
            "        \"studentFirstName\": \"Sam\",\n" +
            "        \"studentLastName\": \"Sample\",\n" +
            "        \"assignmentId\": \"538085b8-9f41-4da7-bd15-6b0e46023616\",\n" +
            "        \"assignmentName\": \"Second set of exercises\",\n" +
            "        \"message\": \"No options were selected for this assignment\",\n" +
            "        \"studentId\": \"8a20370f-ef74-4aa3-b2a7-2df90eb64413\",\n" +
            "        \"username\": \"ssample010\",\n" +
            "        \"internalSchoolId\": \"1122132\",\n" +
            "        \"status\": \"NOT_STARTED\",\n" +
            "        \"dueDate\": \"Apr 5, 2019 4:00:29 PM\",\n" +
            "        \"learnosityInfo\": \"{\\\"security\\\":{\\\"consumer_key\\\":\\\"YOUR_CONSUMER_KEY\\\",\\\"signature\\\":\\\"YOUR_SIGNATURE\\\",\\\"domain\\\":\\\"accessibility.example\\\",\\\"timestamp\\\":\\\"20190410-0951\\\"},\\\"request\\\":{\\\"reports\\\":[{\\\"activities\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"538085b8-9f41-4da7-bd15-6b0e46023616\\\"}],\\\"scoring_type\\\":\\\"partial\\\",\\\"limit\\\":100,\\\"id\\\":\\\"08f9e614-c368-4d27-84f3-5b05fe46aa18\\\",\\\"type\\\":\\\"lastscore-by-activity-by-user\\\",\\\"render\\\":false,\\\"users\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"}]}]}}\",\n" +
            "        \"itemsCount\": 65,\n" +
            "        \"assignmentType\": \"PRACTICE\",\n" +
            "        \"assignment\": {\n" +
            "            \"assignmentId\": \"538085b8-9f41-4da7-bd15-6b0e46023616\",\n" +
            "            \"activityId\": \"HSCC_Alg1_01.02\",\n" +
            "            \"activityName\": \"Exercises 1 - 65\",\n" +
            "            \"bookId\": 149,\n" +
            "            \"chapterId\": 3511,\n" +
            "            \"classroomId\": \"ef7fd8ac-da60-41b6-81d6-64ea5cf68d90\",\n" +
            "            \"name\": \"Second set of exercises\",\n" +
            "            \"message\": \"No options were selected for this assignment\",\n" +
            "            \"startDate\": \"Mar 20, 2019 3:56:29 PM\",\n" +
            "            \"endDate\": \"Apr 5, 2019 4:00:29 PM\",\n" +
            "            \"liveTutor\": false,\n" +
            "            \"checkAnswerLimit\": 0,\n" +
            "            \"calculator\": false,\n" +
            "            \"scramble\": false,\n" +
            "            \"randomize\": false,\n" +
            "            \"releaseForReview\": \"ON_SUBMISSION\",\n" +
            "            \"desmos\": false,\n" +
            "            \"desmosType\": \"\",\n" +
            "            \"active\": true,\n" +
            "            \"createDate\": \"Mar 20, 2019 3:56:55 PM\",\n" +
            "            \"createdBy\": \"3566d113-4b6d-4821-a4bc-22e5387c1ed3\",\n" +
            "            \"assignmentType\": \"PRACTICE\",\n" +
            "            \"activityType\": \"PRACTICE\",\n" +
            "            \"assignmentIcon\": \"CIRCLE\",\n" +
            "            \"studentAssignments\": [],\n" +
            "            \"locked\": false\n" +
            "        },\n" +
            "        \"bookName\": \"Algebra 1: BTS 2019\",\n" +
            "        \"chapterName\": \"Solving Linear Equations\",\n" +
            "        \"chapterNumber\": \"1\",\n" +
            "        \"sectionName\": \"Solving Multi-Step Equations\",\n" +
            "        \"sectionNumber\": \"1.2\",\n" +
            "        \"reviewReleaseType\": \"ON_SUBMISSION\",\n" +
            "        \"reportReleased\": false,\n" +
            "        \"assignmentIcon\": \"CIRCLE\",\n" +
            "        \"checkoutStatus\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"studentAssignmentId\": \"029c897a-bd39-4558-bf74-fd1e182171d8\",\n" +
            "        \"studentFirstName\": \"Sam\",\n" +
            "        \"studentLastName\": \"Sample\",\n" +
            "        \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327_OD3\",\n" +
            "        \"assignmentName\": \"First set of exercises\",\n" +
            "        \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
            "        \"studentId\": \"8a20370f-ef74-4aa3-b2a7-2df90eb64413\",\n" +
            "        \"username\": \"ssample010\",\n" +
            "        \"internalSchoolId\": \"1122132\",\n" +
            "        \"status\": \"NOT_STARTED\",\n" +
            "        \"dueDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
            "        \"learnosityInfo\": \"{\\\"security\\\":{\\\"consumer_key\\\":\\\"YOUR_CONSUMER_KEY\\\",\\\"signature\\\":\\\"YOUR_SIGNATURE\\\",\\\"domain\\\":\\\"accessibility.example\\\",\\\"timestamp\\\":\\\"20190410-0951\\\"},\\\"request\\\":{\\\"reports\\\":[{\\\"activities\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"538085b8-9f41-4da7-bd15-6b0e46023616\\\"}],\\\"scoring_type\\\":\\\"partial\\\",\\\"limit\\\":100,\\\"id\\\":\\\"08f9e614-c368-4d27-84f3-5b05fe46aa18\\\",\\\"type\\\":\\\"lastscore-by-activity-by-user\\\",\\\"render\\\":false,\\\"users\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"}]}]}}\",\n" +
            "        \"itemsCount\": 65,\n" +
            "        \"assignmentType\": \"PRACTICE\",\n" +
            "        \"assignment\": {\n" +
            "            \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\",\n" +
            "            \"activityId\": \"HSCC_Alg1_01.01\",\n" +
            "            \"activityName\": \"Exercises 1 - 65\",\n" +
            "            \"bookId\": 149,\n" +
            "            \"chapterId\": 3511,\n" +
            "            \"classroomId\": \"ef7fd8ac-da60-41b6-81d6-64ea5cf68d90\",\n" +
            "            \"name\": \"First set of exercises\",\n" +
            "            \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
            "            \"startDate\": \"Mar 20, 2019 3:55:25 PM\",\n" +
            "            \"endDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
            "            \"liveTutor\": false,\n" +
            "            \"checkAnswerLimit\": 3,\n" +
            "            \"calculator\": true,\n" +
            "            \"scramble\": false,\n" +
            "            \"randomize\": false,\n" +
            "            \"releaseForReview\": \"ON_SUBMISSION\",\n" +
            "            \"desmos\": true,\n" +
            "            \"desmosType\": \"graphing\",\n" +
            "            \"active\": true,\n" +
            "            \"createDate\": \"Mar 20, 2019 3:56:29 PM\",\n" +
            "            \"createdBy\": \"3566d113-4b6d-4821-a4bc-22e5387c1ed3\",\n" +
            "            \"assignmentType\": \"PRACTICE\",\n" +
            "            \"activityType\": \"PRACTICE\",\n" +
            "            \"assignmentIcon\": \"CIRCLE\",\n" +
            "            \"studentAssignments\": [],\n" +
            "            \"locked\": false\n" +
            "        },\n" +
            "        \"bookName\": \"Algebra 1: BTS 2019\",\n" +
            "        \"chapterName\": \"Solving Linear Equations\",\n" +
            "        \"chapterNumber\": \"1\",\n" +
            "        \"sectionName\": \"Solving Simple Equations \",\n" +
            "        \"sectionNumber\": \"1.1\",\n" +
            "        \"reviewReleaseType\": \"ON_SUBMISSION\",\n" +
            "        \"reportReleased\": false,\n" +
            "        \"assignmentIcon\": \"CIRCLE\",\n" +
            "        \"checkoutStatus\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"studentAssignmentId\": \"029c897a-bd39-4558-bf74-fd1e182171d8\",\n" +
            "        \"studentFirstName\": \"Sam\",\n" +
            "        \"studentLastName\": \"Sample\",\n" +
            "        \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327_OD4\",\n" +
            "        \"assignmentName\": \"First set of exercises\",\n" +
            "        \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
            "        \"studentId\": \"8a20370f-ef74-4aa3-b2a7-2df90eb64413\",\n" +
            "        \"username\": \"ssample010\",\n" +
            "        \"internalSchoolId\": \"1122132\",\n" +
            "        \"status\": \"NOT_STARTED\",\n" +
            "        \"dueDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
            "        \"learnosityInfo\": \"{\\\"security\\\":{\\\"consumer_key\\\":\\\"YOUR_CONSUMER_KEY\\\",\\\"signature\\\":\\\"YOUR_SIGNATURE\\\",\\\"domain\\\":\\\"accessibility.example\\\",\\\"timestamp\\\":\\\"20190410-0951\\\"},\\\"request\\\":{\\\"reports\\\":[{\\\"activities\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"538085b8-9f41-4da7-bd15-6b0e46023616\\\"}],\\\"scoring_type\\\":\\\"partial\\\",\\\"limit\\\":100,\\\"id\\\":\\\"08f9e614-c368-4d27-84f3-5b05fe46aa18\\\",\\\"type\\\":\\\"lastscore-by-activity-by-user\\\",\\\"render\\\":false,\\\"users\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"}]}]}}\",\n" +
            "        \"itemsCount\": 65,\n" +
            "        \"assignmentType\": \"PRACTICE\",\n" +
            "        \"assignment\": {\n" +
            "            \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\",\n" +
            "            \"activityId\": \"HSCC_Alg1_01.01\",\n" +
            "            \"activityName\": \"Exercises 1 - 65\",\n" +
            "            \"bookId\": 149,\n" +
            "            \"chapterId\": 3511,\n" +
            "            \"classroomId\": \"ef7fd8ac-da60-41b6-81d6-64ea5cf68d90\",\n" +
            "            \"name\": \"First set of exercises\",\n" +
            "            \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
            "            \"startDate\": \"Mar 20, 2019 3:55:25 PM\",\n" +
            "            \"endDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
            "            \"liveTutor\": false,\n" +
            "            \"checkAnswerLimit\": 3,\n" +
            "            \"calculator\": true,\n" +
            "            \"scramble\": false,\n" +
            "            \"randomize\": false,\n" +
            "            \"releaseForReview\": \"ON_SUBMISSION\",\n" +
            "            \"desmos\": true,\n" +
            "            \"desmosType\": \"graphing\",\n" +
            "            \"active\": true,\n" +
            "            \"createDate\": \"Mar 20, 2019 3:56:29 PM\",\n" +
            "            \"createdBy\": \"3566d113-4b6d-4821-a4bc-22e5387c1ed3\",\n" +
            "            \"assignmentType\": \"PRACTICE\",\n" +
            "            \"activityType\": \"PRACTICE\",\n" +
            "            \"assignmentIcon\": \"CIRCLE\",\n" +
            "            \"studentAssignments\": [],\n" +
            "            \"locked\": false\n" +
            "        },\n" +
            "        \"bookName\": \"Algebra 1: BTS 2019\",\n" +
            "        \"chapterName\": \"Solving Linear Equations\",\n" +
            "        \"chapterNumber\": \"1\",\n" +
            "        \"sectionName\": \"Solving Simple Equations \",\n" +
            "        \"sectionNumber\": \"1.1\",\n" +
            "        \"reviewReleaseType\": \"ON_SUBMISSION\",\n" +
            "        \"reportReleased\": false,\n" +
            "        \"assignmentIcon\": \"CIRCLE\",\n" +
            "        \"checkoutStatus\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"studentAssignmentId\": \"029c897a-bd39-4558-bf74-fd1e182171d8\",\n" +
            "        \"studentFirstName\": \"Sam\",\n" +
            "        \"studentLastName\": \"Sample\",\n" +
            "        \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327_OD5\",\n" +
            "        \"assignmentName\": \"First set of exercises\",\n" +
            "        \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
            "        \"studentId\": \"8a20370f-ef74-4aa3-b2a7-2df90eb64413\",\n" +
            "        \"username\": \"ssample010\",\n" +
            "        \"internalSchoolId\": \"1122132\",\n" +
            "        \"status\": \"NOT_STARTED\",\n" +
            "        \"dueDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
            "        \"learnosityInfo\": \"{\\\"security\\\":{\\\"consumer_key\\\":\\\"YOUR_CONSUMER_KEY\\\",\\\"signature\\\":\\\"YOUR_SIGNATURE\\\",\\\"domain\\\":\\\"accessibility.example\\\",\\\"timestamp\\\":\\\"20190410-0951\\\"},\\\"request\\\":{\\\"reports\\\":[{\\\"activities\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"538085b8-9f41-4da7-bd15-6b0e46023616\\\"}],\\\"scoring_type\\\":\\\"partial\\\",\\\"limit\\\":100,\\\"id\\\":\\\"08f9e614-c368-4d27-84f3-5b05fe46aa18\\\",\\\"type\\\":\\\"lastscore-by-activity-by-user\\\",\\\"render\\\":false,\\\"users\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"}]}]}}\",\n" +
            "        \"itemsCount\": 65,\n" +
            "        \"assignmentType\": \"PRACTICE\",\n" +
            "        \"assignment\": {\n" +
            "            \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\",\n" +
            "            \"activityId\": \"HSCC_Alg1_01.01\",\n" +
            "            \"activityName\": \"Exercises 1 - 65\",\n" +
            "            \"bookId\": 149,\n" +
            "            \"chapterId\": 3511,\n" +
            "            \"classroomId\": \"ef7fd8ac-da60-41b6-81d6-64ea5cf68d90\",\n" +
            "            \"name\": \"First set of exercises\",\n" +
            "            \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
            "            \"startDate\": \"Mar 20, 2019 3:55:25 PM\",\n" +
            "            \"endDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
            "            \"liveTutor\": false,\n" +
            "            \"checkAnswerLimit\": 3,\n" +
            "            \"calculator\": true,\n" +
            "            \"scramble\": false,\n" +
            "            \"randomize\": false,\n" +
            "            \"releaseForReview\": \"ON_SUBMISSION\",\n" +
            "            \"desmos\": true,\n" +
            "            \"desmosType\": \"graphing\",\n" +
            "            \"active\": true,\n" +
            "            \"createDate\": \"Mar 20, 2019 3:56:29 PM\",\n" +
            "            \"createdBy\": \"3566d113-4b6d-4821-a4bc-22e5387c1ed3\",\n" +
            "            \"assignmentType\": \"PRACTICE\",\n" +
            "            \"activityType\": \"PRACTICE\",\n" +
            "            \"assignmentIcon\": \"CIRCLE\",\n" +
            "            \"studentAssignments\": [],\n" +
            "            \"locked\": false\n" +
            "        },\n" +
            "        \"bookName\": \"Algebra 1: BTS 2019\",\n" +
            "        \"chapterName\": \"Solving Linear Equations\",\n" +
            "        \"chapterNumber\": \"1\",\n" +
            "        \"sectionName\": \"Solving Simple Equations \",\n" +
            "        \"sectionNumber\": \"1.1\",\n" +
            "        \"reviewReleaseType\": \"ON_SUBMISSION\",\n" +
            "        \"reportReleased\": false,\n" +
            "        \"assignmentIcon\": \"CIRCLE\",\n" +
            "        \"checkoutStatus\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"studentAssignmentId\": \"029c897a-bd39-4558-bf74-fd1e182171d8\",\n" +
            "        \"studentFirstName\": \"Sam\",\n" +
            "        \"studentLastName\": \"Sample\",\n" +
            "        \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327_OD6\",\n" +
            "        \"assignmentName\": \"First set of exercises\",\n" +
            "        \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
            "        \"studentId\": \"8a20370f-ef74-4aa3-b2a7-2df90eb64413\",\n" +
            "        \"username\": \"ssample010\",\n" +
            "        \"internalSchoolId\": \"1122132\",\n" +
            "        \"status\": \"NOT_STARTED\",\n" +
            "        \"dueDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
            "        \"learnosityInfo\": \"{\\\"security\\\":{\\\"consumer_key\\\":\\\"YOUR_CONSUMER_KEY\\\",\\\"signature\\\":\\\"YOUR_SIGNATURE\\\",\\\"domain\\\":\\\"accessibility.example\\\",\\\"timestamp\\\":\\\"20190410-0951\\\"},\\\"request\\\":{\\\"reports\\\":[{\\\"activities\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"538085b8-9f41-4da7-bd15-6b0e46023616\\\"}],\\\"scoring_type\\\":\\\"partial\\\",\\\"limit\\\":100,\\\"id\\\":\\\"08f9e614-c368-4d27-84f3-5b05fe46aa18\\\",\\\"type\\\":\\\"lastscore-by-activity-by-user\\\",\\\"render\\\":false,\\\"users\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"}]}]}}\",\n" +
            "        \"itemsCount\": 65,\n" +
            "        \"assignmentType\": \"PRACTICE\",\n" +
            "        \"assignment\": {\n" +
            "            \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\",\n" +
            "            \"activityId\": \"HSCC_Alg1_01.01\",\n" +
            "            \"activityName\": \"Exercises 1 - 65\",\n" +
            "            \"bookId\": 149,\n" +
            "            \"chapterId\": 3511,\n" +
            "            \"classroomId\": \"ef7fd8ac-da60-41b6-81d6-64ea5cf68d90\",\n" +
            "            \"name\": \"First set of exercises\",\n" +
            "            \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
            "            \"startDate\": \"Mar 20, 2019 3:55:25 PM\",\n" +
            "            \"endDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
            "            \"liveTutor\": false,\n" +
            "            \"checkAnswerLimit\": 3,\n" +
            "            \"calculator\": true,\n" +
            "            \"scramble\": false,\n" +
            "            \"randomize\": false,\n" +
            "            \"releaseForReview\": \"ON_SUBMISSION\",\n" +
            "            \"desmos\": true,\n" +
            "            \"desmosType\": \"graphing\",\n" +
            "            \"active\": true,\n" +
            "            \"createDate\": \"Mar 20, 2019 3:56:29 PM\",\n" +
            "            \"createdBy\": \"3566d113-4b6d-4821-a4bc-22e5387c1ed3\",\n" +
            "            \"assignmentType\": \"PRACTICE\",\n" +
            "            \"activityType\": \"PRACTICE\",\n" +
            "            \"assignmentIcon\": \"CIRCLE\",\n" +
            "            \"studentAssignments\": [],\n" +
            "            \"locked\": false\n" +
            "        },\n" +
            "        \"bookName\": \"Algebra 1: BTS 2019\",\n" +
            "        \"chapterName\": \"Solving Linear Equations\",\n" +
            "        \"chapterNumber\": \"1\",\n" +
            "        \"sectionName\": \"Solving Simple Equations \",\n" +
            "        \"sectionNumber\": \"1.1\",\n" +
            "        \"reviewReleaseType\": \"ON_SUBMISSION\",\n" +
            "        \"reportReleased\": false,\n" +
            "        \"assignmentIcon\": \"CIRCLE\",\n" +
            "        \"checkoutStatus\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"studentAssignmentId\": \"029c897a-bd39-4558-bf74-fd1e182171d8_OD7\",\n" +
            "        \"studentFirstName\": \"Sam\",\n" +
            "        \"studentLastName\": \"Sample\",\n" +
            "        \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\",\n" +
            "        \"assignmentName\": \"First set of exercises\",\n" +
            "        \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
            "        \"studentId\": \"8a20370f-ef74-4aa3-b2a7-2df90eb64413\",\n" +
            "        \"username\": \"ssample010\",\n" +
            "        \"internalSchoolId\": \"1122132\",\n" +
            "        \"status\": \"NOT_STARTED\",\n" +
            "        \"dueDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
            "        \"learnosityInfo\": \"{\\\"security\\\":{\\\"consumer_key\\\":\\\"YOUR_CONSUMER_KEY\\\",\\\"signature\\\":\\\"YOUR_SIGNATURE\\\",\\\"domain\\\":\\\"accessibility.example\\\",\\\"timestamp\\\":\\\"20190410-0951\\\"},\\\"request\\\":{\\\"reports\\\":[{\\\"activities\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"538085b8-9f41-4da7-bd15-6b0e46023616\\\"}],\\\"scoring_type\\\":\\\"partial\\\",\\\"limit\\\":100,\\\"id\\\":\\\"08f9e614-c368-4d27-84f3-5b05fe46aa18\\\",\\\"type\\\":\\\"lastscore-by-activity-by-user\\\",\\\"render\\\":false,\\\"users\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"}]}]}}\",\n" +
            "        \"itemsCount\": 65,\n" +
            "        \"assignmentType\": \"PRACTICE\",\n" +
            "        \"assignment\": {\n" +
            "            \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\",\n" +
            "            \"activityId\": \"HSCC_Alg1_01.01\",\n" +
            "            \"activityName\": \"Exercises 1 - 65\",\n" +
            "            \"bookId\": 149,\n" +
            "            \"chapterId\": 3511,\n" +
            "            \"classroomId\": \"ef7fd8ac-da60-41b6-81d6-64ea5cf68d90\",\n" +
            "            \"name\": \"First set of exercises\",\n" +
            "            \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
            "            \"startDate\": \"Mar 20, 2019 3:55:25 PM\",\n" +
            "            \"endDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
            "            \"liveTutor\": false,\n" +
            "            \"checkAnswerLimit\": 3,\n" +
            "            \"calculator\": true,\n" +
            "            \"scramble\": false,\n" +
            "            \"randomize\": false,\n" +
            "            \"releaseForReview\": \"ON_SUBMISSION\",\n" +
            "            \"desmos\": true,\n" +
            "            \"desmosType\": \"graphing\",\n" +
            "            \"active\": true,\n" +
            "            \"createDate\": \"Mar 20, 2019 3:56:29 PM\",\n" +
            "            \"createdBy\": \"3566d113-4b6d-4821-a4bc-22e5387c1ed3\",\n" +
            "            \"assignmentType\": \"PRACTICE\",\n" +
            "            \"activityType\": \"PRACTICE\",\n" +
            "            \"assignmentIcon\": \"CIRCLE\",\n" +
            "            \"studentAssignments\": [],\n" +
            "            \"locked\": false\n" +
            "        },\n" +
            "        \"bookName\": \"Algebra 1: BTS 2019\",\n" +
            "        \"chapterName\": \"Solving Linear Equations\",\n" +
            "        \"chapterNumber\": \"1\",\n" +
            "        \"sectionName\": \"Solving Simple Equations \",\n" +
            "        \"sectionNumber\": \"1.1\",\n" +
            "        \"reviewReleaseType\": \"ON_SUBMISSION\",\n" +
            "        \"reportReleased\": false,\n" +
            "        \"assignmentIcon\": \"CIRCLE\",\n" +
            "        \"checkoutStatus\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"studentAssignmentId\": \"029c897a-bd39-4558-bf74-fd1e182171d8\",\n" +
            "        \"studentFirstName\": \"Sam\",\n" +
            "        \"studentLastName\": \"Sample\",\n" +
            "        \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327_OD8\",\n" +
            "        \"assignmentName\": \"First set of exercises\",\n" +
            "        \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
            "        \"studentId\": \"8a20370f-ef74-4aa3-b2a7-2df90eb64413\",\n" +
            "        \"username\": \"ssample010\",\n" +
            "        \"internalSchoolId\": \"1122132\",\n" +
            "        \"status\": \"NOT_STARTED\",\n" +
            "        \"dueDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
            "        \"learnosityInfo\": \"{\\\"security\\\":{\\\"consumer_key\\\":\\\"YOUR_CONSUMER_KEY\\\",\\\"signature\\\":\\\"YOUR_SIGNATURE\\\",\\\"domain\\\":\\\"accessibility.example\\\",\\\"timestamp\\\":\\\"20190410-0951\\\"},\\\"request\\\":{\\\"reports\\\":[{\\\"activities\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"538085b8-9f41-4da7-bd15-6b0e46023616\\\"}],\\\"scoring_type\\\":\\\"partial\\\",\\\"limit\\\":100,\\\"id\\\":\\\"08f9e614-c368-4d27-84f3-5b05fe46aa18\\\",\\\"type\\\":\\\"lastscore-by-activity-by-user\\\",\\\"render\\\":false,\\\"users\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"}]}]}}\",\n" +
            "        \"itemsCount\": 65,\n" +
            "        \"assignmentType\": \"PRACTICE\",\n" +
            "        \"assignment\": {\n" +
            "            \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\",\n" +
            "            \"activityId\": \"HSCC_Alg1_01.01\",\n" +
            "            \"activityName\": \"Exercises 1 - 65\",\n" +
            "            \"bookId\": 149,\n" +
            "            \"chapterId\": 3511,\n" +
            "            \"classroomId\": \"ef7fd8ac-da60-41b6-81d6-64ea5cf68d90\",\n" +
            "            \"name\": \"First set of exercises\",\n" +
            "            \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
            "            \"startDate\": \"Mar 20, 2019 3:55:25 PM\",\n" +
            "            \"endDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
            "            \"liveTutor\": false,\n" +
            "            \"checkAnswerLimit\": 3,\n" +
            "            \"calculator\": true,\n" +
            "            \"scramble\": false,\n" +
            "            \"randomize\": false,\n" +
            "            \"releaseForReview\": \"ON_SUBMISSION\",\n" +
            "            \"desmos\": true,\n" +
            "            \"desmosType\": \"graphing\",\n" +
            "            \"active\": true,\n" +
            "            \"createDate\": \"Mar 20, 2019 3:56:29 PM\",\n" +
            "            \"createdBy\": \"3566d113-4b6d-4821-a4bc-22e5387c1ed3\",\n" +
            "            \"assignmentType\": \"PRACTICE\",\n" +
            "            \"activityType\": \"PRACTICE\",\n" +
            "            \"assignmentIcon\": \"CIRCLE\",\n" +
            "            \"studentAssignments\": [],\n" +
            "            \"locked\": false\n" +
            "        },\n" +
            "        \"bookName\": \"Algebra 1: BTS 2019\",\n" +
            "        \"chapterName\": \"Solving Linear Equations\",\n" +
            "        \"chapterNumber\": \"1\",\n" +
            "        \"sectionName\": \"Solving Simple Equations \",\n" +
            "        \"sectionNumber\": \"1.1\",\n" +
            "        \"reviewReleaseType\": \"ON_SUBMISSION\",\n" +
            "        \"reportReleased\": false,\n" +
            "        \"assignmentIcon\": \"CIRCLE\",\n" +
            "        \"checkoutStatus\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"studentAssignmentId\": \"029c897a-bd39-4558-bf74-fd1e182171d8\",\n" +
            "        \"studentFirstName\": \"Sam\",\n" +
            "        \"studentLastName\": \"Sample\",\n" +
            "        \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327_OD9\",\n" +
            "        \"assignmentName\": \"First set of exercises\",\n" +
            "        \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
            "        \"studentId\": \"8a20370f-ef74-4aa3-b2a7-2df90eb64413\",\n" +
            "        \"username\": \"ssample010\",\n" +
            "        \"internalSchoolId\": \"1122132\",\n" +
            "        \"status\": \"NOT_STARTED\",\n" +
            "        \"dueDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
            "        \"learnosityInfo\": \"{\\\"security\\\":{\\\"consumer_key\\\":\\\"YOUR_CONSUMER_KEY\\\",\\\"signature\\\":\\\"YOUR_SIGNATURE\\\",\\\"domain\\\":\\\"accessibility.example\\\",\\\"timestamp\\\":\\\"20190410-0951\\\"},\\\"request\\\":{\\\"reports\\\":[{\\\"activities\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"538085b8-9f41-4da7-bd15-6b0e46023616\\\"}],\\\"scoring_type\\\":\\\"partial\\\",\\\"limit\\\":100,\\\"id\\\":\\\"08f9e614-c368-4d27-84f3-5b05fe46aa18\\\",\\\"type\\\":\\\"lastscore-by-activity-by-user\\\",\\\"render\\\":false,\\\"users\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"}]}]}}\",\n" +
            "        \"itemsCount\": 65,\n" +
            "        \"assignmentType\": \"PRACTICE\",\n" +
            "        \"assignment\": {\n" +
            "            \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\",\n" +
            "            \"activityId\": \"HSCC_Alg1_01.01\",\n" +
            "            \"activityName\": \"Exercises 1 - 65\",\n" +
            "            \"bookId\": 149,\n" +
            "            \"chapterId\": 3511,\n" +
            "            \"classroomId\": \"ef7fd8ac-da60-41b6-81d6-64ea5cf68d90\",\n" +
            "            \"name\": \"First set of exercises\",\n" +
            "            \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
            "            \"startDate\": \"Mar 20, 2019 3:55:25 PM\",\n" +
            "            \"endDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
            "            \"liveTutor\": false,\n" +
            "            \"checkAnswerLimit\": 3,\n" +
            "            \"calculator\": true,\n" +
            "            \"scramble\": false,\n" +
            "            \"randomize\": false,\n" +
            "            \"releaseForReview\": \"ON_SUBMISSION\",\n" +
            "            \"desmos\": true,\n" +
            "            \"desmosType\": \"graphing\",\n" +
            "            \"active\": true,\n" +
            "            \"createDate\": \"Mar 20, 2019 3:56:29 PM\",\n" +
            "            \"createdBy\": \"3566d113-4b6d-4821-a4bc-22e5387c1ed3\",\n" +
            "            \"assignmentType\": \"PRACTICE\",\n" +
            "            \"activityType\": \"PRACTICE\",\n" +
            "            \"assignmentIcon\": \"CIRCLE\",\n" +
            "            \"studentAssignments\": [],\n" +
            "            \"locked\": false\n" +
            "        },\n" +
            "        \"bookName\": \"Algebra 1: BTS 2019\",\n" +
            "        \"chapterName\": \"Solving Linear Equations\",\n" +
            "        \"chapterNumber\": \"1\",\n" +
            "        \"sectionName\": \"Solving Simple Equations \",\n" +
            "        \"sectionNumber\": \"1.1\",\n" +
            "        \"reviewReleaseType\": \"ON_SUBMISSION\",\n" +
            "        \"reportReleased\": false,\n" +
            "        \"assignmentIcon\": \"CIRCLE\",\n" +
            "        \"checkoutStatus\": false\n" +
            "    }\n" +
            "]\n"
        listAssignments.addAll(Gson().fromJson(assignmentsJson, type))
        listAssignments.addAll(Gson().fromJson(assignmentsJson2, type))
        listAssignments.addAll(Gson().fromJson(assignmentsJson3, type))
        return listAssignments
    }

    /**
     * Sends a job reference to the checkout endpoint, and JobCheckoutCallback converts the
     * response into ResponseJobCheckout for the caller.
     */
    override fun jobCheckout(
        token: String,
        assignmentId: String,
        activityId: String,
        jobReference: String,
        remoteDataSourceCallback: RemoteDataSourceCallback<ResponseJobCheckout>
    ) {
        // All four arguments go to jobCheckoutAssignment as given, with no checks here. Within
        // this class, getAssignmentJobRef is the source of such a reference, exposed to callers
        // through AssignmentInitAndSessionResponse.jobRef.
        apiService.jobCheckoutAssignment(token, assignmentId, activityId, jobReference)
            .also { call ->
                notifyUserWithLog("Job Checkout Assignments ", call.request().url().toString())
                call.enqueue(JobCheckoutCallback(remoteDataSourceCallback))
            }
    }

    /**
     * Method to fetch job reference, required in job checkout api.
     */
    private suspend fun getAssignmentJobRef(
        token: String,
        assignmentId: String,
        activityId: String
    ): String? {
        // A non-2xx status and a thrown exception both fall through to the log-and-null path
        // below. A 2xx response returns its job_reference directly.
        try {
            // checkoutAssignmentAsync returns a Deferred that await suspends on. The only caller
            // shown runs inside the IO coroutine of getAssignmentInitAndSessionRes, so this
            // request does not start until the init and session steps before it have finished.
            val response = apiService.checkoutAssignmentAsync(
                token, assignmentId, activityId
            ).await()
            if (response.isSuccessful) {
                // body() is null for an empty 2xx body, and job_reference may itself be null.
                // Either way null is returned here without the log below.
                return response.body()?.job_reference
            }
        } catch (exception: Exception) {
            // The exception is printed but not rethrown, so callers see only null and cannot tell
            // a network failure from a missing reference.
            exception.printStackTrace()
        }
        // Only non-2xx responses and caught exceptions reach this log.
        notifyUserWithLog("Error in job ref")
        return null
    }

    /**
     * Asks the server for an assignment's checkout status. isSubmit is not used here; it is handed
     * to CheckoutStatusCallback, which receives it alongside the response and produces the Boolean
     * result.
     */
    override fun checkAssignmentCheckkoutStatus(
        token: String,
        assignmentId: String,
        isSubmit: Boolean,
        remoteDataSourceCallback: RemoteDataSourceCallback<Boolean>
    ) {
        apiService.checkoutStatus(token, assignmentId).also { call ->
            notifyUserWithLog("Assignments chkout status call", call.request().url().toString())
            call.enqueue(CheckoutStatusCallback(remoteDataSourceCallback, isSubmit))
        }
    }

    /**
     * Fetches a LearnositySignature for the token, and the result arrives through
     * LearnositySignatureCallback.
     */
    override fun getLearnositySignature(
        token: String,
        remoteDataSourceCallback: RemoteDataSourceCallback<LearnositySignature>
    ) {
        apiService.getLernositySignature(token).also { call ->
            notifyUserWithLog("Learnosity signature call", call.request().url().toString())
            call.enqueue(LearnositySignatureCallback(remoteDataSourceCallback))
        }
    }

    /**
     * Starts the assignment initialization request and hands its Deferred to
     * handleAssignmentInitReq, which reports to remoteDataSourceCallback.
     */
    override fun getAssignmentInitReq(
        token: String,
        assignmentId: String,
        remoteDataSourceCallback: RemoteDataSourceCallback<AssignmentInit>
    ) {
        // Unlike the enqueue-based methods, the value logged here is the Deferred's string form,
        // not a request URL.
        apiService.getAssignmentInitializationRequestAsync(token, assignmentId).also { call ->
            notifyUserWithLog("Assignment Init req call->$call")
            // The Deferred has already started, and its result is consumed on an IO coroutine by
            // handleAssignmentInitReq.
            CoroutineScope(Dispatchers.IO).launch { handleAssignmentInitReq(call, remoteDataSourceCallback) }
        }
    }

    /**
     * Builds everything needed to open an assignment in one sequential IO coroutine: checkout
     * status, then the initialization data, then the saved session if the assignment is in a
     * resume state, and finally the job reference. Any failed or refused step calls onError and
     * skips the remaining requests. onSuccess is called only after a job reference is obtained.
     */
    override fun getAssignmentInitAndSessionRes(
        token: String,
        assignmentId: String,
        activityId: String,
        assignmentSessionDataRequestPostBody: AssignmentSessionDataRequestPostBody,
        remoteDataSourceCallback: RemoteDataSourceCallback<AssignmentInitAndSessionResponse>
    ) {

        // Every network step below is awaited in order on this one coroutine. The callback
        // therefore runs on an IO worker thread, and no later request starts before the earlier
        // one has finished.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A null here covers a non-2xx status, a null body and any exception inside
                // getCheckoutStatusAsync, and all are reported the same way.
                val assignmentCheckoutStatusRes =
                    getCheckoutStatusAsync(token, assignmentId)
                if (assignmentCheckoutStatusRes == null) {
                    remoteDataSourceCallback.onError(ERR_MSG_DOWNLOAD_FAIL)
                    return@launch
                } else if (assignmentCheckoutStatusRes.checkoutStatus == true) {
                    // checkoutStatus is compared with == true because it is nullable. true refuses
                    // the download, while false and null both continue to the assignment status
                    // checks.
                    remoteDataSourceCallback.onError(ERR_MSG_ASSIGNMENT_ALREADY_DOWNLOAD)
                    return@launch
                } else {
                    // assignmentStatus is matched against the enum names as strings, so a server
                    // value is refused only if it equals COLLECTED or LOCKED exactly, including
                    // case. Any other value, including null, proceeds to initialization.
                    when (assignmentCheckoutStatusRes.assignmentStatus) {
                        AssignmentStatus.COLLECTED.name -> {
                            remoteDataSourceCallback.onError(ERR_MSG_ASSIGNMENT_SUBMITTED_DOWNLOAD) // assignment is submitted
                            return@launch
                        }
                        // LOCKED gets the same message as COLLECTED, so the caller cannot tell the
                        // two apart from the callback.
                        AssignmentStatus.LOCKED.name -> {
                            remoteDataSourceCallback.onError(ERR_MSG_ASSIGNMENT_SUBMITTED_DOWNLOAD)
                            return@launch
                        }
                        else -> {
                            // This is a separate request to the initialization endpoint,
                            // independent of any Deferred started by getAssignmentInitReq.
                            val assignmentInitResponseDeffered =
                                apiService.getAssignmentInitializationRequestAsync(token, assignmentId)
                            // An exception thrown from await jumps to the outer catch and is
                            // reported as ERR_MSG_DOWNLOAD_FAIL, not as a response message.
                            val assignmentInitResponse = assignmentInitResponseDeffered.await()
                            // A non-2xx status reports its reason phrase in the else branch, and a
                            // 2xx with a null body reports a fixed text. Only a 2xx with a body
                            // continues.
                            if (assignmentInitResponse.isSuccessful) {
                                // activity_template_id in the server's request block is
                                // overwritten with the caller's activityId before anything else
                                // reads it. If request is null, the ?. skips the assignment and
                                // the flow still continues.
                                assignmentInitResponse.body()?.let { assignmentInit ->
                                    assignmentInit.assignmentInfo.request?.activity_template_id =
                                        activityId
                                    // isAssignmentIsInResumeState decides whether the saved
                                    // session is fetched. When it is false, the response has only
                                    // assignmentInit set.
                                    val assignmentInitAndSessionResponse =
                                        if (!assignmentInit.isAssignmentIsInResumeState()) {
                                            AssignmentInitAndSessionResponse(
                                                assignmentInit = assignmentInit
                                            )
                                        } else {
                                            // In the resume case sessionResponse can still be
                                            // null, because getSessionResponse returns null on any
                                            // failure or when no question responses exist. The
                                            // flow does not stop for that and goes on to the job
                                            // reference.
                                            AssignmentInitAndSessionResponse(
                                                assignmentInit = assignmentInit,
                                                sessionResponse = getSessionResponse(
                                                    token,
                                                    assignmentId,
                                                    assignmentInit.getAssignmentSessionId(),
                                                    assignmentSessionDataRequestPostBody
                                                )
                                            )
                                        }
                                    // Inside apply, this is the response object, so the job
                                    // reference is written into its jobRef property and the same
                                    // object is passed to onSuccess.
                                    assignmentInitAndSessionResponse.apply {
                                        // The job reference is requested last, after the init and
                                        // optional session calls. If it is missing, all the data
                                        // already fetched is discarded and only an error is
                                        // reported.
                                        val jobRef: String? = getAssignmentJobRef(
                                            token,
                                            assignmentId,
                                            activityId
                                        )
                                        // return@launch leaves the coroutine from inside the
                                        // inline apply and let lambdas, so the error call below
                                        // runs only when jobRef is null.
                                        if (jobRef != null) {
                                            this.jobRef = jobRef
                                            remoteDataSourceCallback.onSuccess(this)
                                            return@launch
                                        }
                                        remoteDataSourceCallback.onError(ERR_MSG_DOWNLOAD_FAIL)
                                    }
                                } ?: remoteDataSourceCallback.onError("AssignmentInit Response body is null")
                            } else {
                                // response.message() is the HTTP reason phrase, for example
                                // Internal Server Error for a 500.
                                remoteDataSourceCallback.onError(assignmentInitResponse.message())
                            }
                            return@launch
                        }
                    }
                }
            }
            catch (exp : Exception){
                // An exception from any step becomes ERR_MSG_DOWNLOAD_FAIL, including one thrown
                // by the callbacks themselves. If onSuccess or onError throws, the caller receives
                // this second callback as well.
                remoteDataSourceCallback.onError(ERR_MSG_DOWNLOAD_FAIL)
            }
        }
    }

    /**
     * Only username and password reach testHmacGet, and the result is reported through
     * TestHmacGetCallback.
     */
    override fun testHmacServiceGet(
        authorization: String,
        consumerKey: String,
        xdate: String,
        username: String,
        password: String,
        remoteDataSourceCallback: RemoteDataSourceCallback<Unit>
    ) {
        apiService.testHmacGet(username = username, password = password).enqueue(TestHmacGetCallback(remoteDataSourceCallback))
    }

    /**
     * Fetches the stored question responses of a session.
     */
    private suspend fun getAssignmentSessionData(
        sessionId: String,
        assignmentSessionDataRequestPostBody: AssignmentSessionDataRequestPostBody
    ): List<AssignmentQuestionResponses>? {
        // Assigned inside the let below. Every path where it would stay null returns null before
        // the final return, so the value returned at the end is always a non-empty list.
        var assignmentQuestionResponses: List<AssignmentQuestionResponses>? = null
        // The post body is sent as two string arguments that getGsonString builds from its
        // security and usrequest parts. There is no isSuccessful check: for a non-2xx response
        // body() is null and the function returns null. Any exception from await propagates to the
        // caller, where getSessionResponse catches it.
        apiService.getAssignmentSessionData(
            security = getGsonString(assignmentSessionDataRequestPostBody.security),
            usRequest = getGsonString(assignmentSessionDataRequestPostBody.usrequest)
        ).await().body()?.let { assignmentSessionDataResposne ->
            assignmentQuestionResponses = assignmentSessionDataResposne.data?.apply {
                // An empty data list is treated like a missing one and returns null, so callers
                // never receive an empty list.
                if (this.isNotEmpty()) {
                    // One timestamp is taken for the whole batch, so all items share the same
                    // prefix and differ only by index. With time 1000 and three items, the order
                    // values are 1000_0, 1000_1 and 1000_2, which follow the server's order.
                    val time = System.currentTimeMillis()
                    // Each item is changed in place, so the list returned is the same list object
                    // held in the response's data field.
                    forEachIndexed { index, assignmentQuestionResponses ->
                        assignmentQuestionResponses.apply {
                            order = "${time}_$index"
                            // needs_pushing is a String field, so the text false is stored, not a
                            // Boolean. Each fetched item starts with needs_pushing set to that
                            // text and pushed_once set to false, whatever the server sent.
                            needs_pushing = "false"
                            this.pushed_once = false
                            // consumer_key is copied from the request's security block and is null
                            // when that block is null. session_id is the sessionId argument, not a
                            // value read from the response.
                            consumer_key = assignmentSessionDataRequestPostBody.security?.consumer_key
                            session_id = sessionId
                        }
                    }
                } else {
                    // return inside the inline apply and let lambdas exits
                    // getAssignmentSessionData itself, not just the lambda.
                    return null
                }
            } ?: return null
        } ?: return null
        return assignmentQuestionResponses
    }

    /**
     * Method to session response api call.
     */
    private suspend fun getSessionResponse(
        token: String,
        assignmentId: String,
        sessionId: String,
        assignmentSessionDataRequestPostBody: AssignmentSessionDataRequestPostBody
    ): SessionResponse? {
        // The Deferred is created outside the try, so an exception thrown while building it
        // reaches the caller, whose own try in getAssignmentInitAndSessionRes catches it.
        val assignmentSessionResponseCall =
            apiService.getAssignmentSessionResponse(token, assignmentId, sessionId)
        // A SessionResponse is returned only when both the session response and the session data
        // succeed. A non-2xx status, a null body, null or empty session data, and any exception
        // during await all give null.
        try {
            val assignmentSessionResponse = assignmentSessionResponseCall.await()
            if (assignmentSessionResponse.isSuccessful) {
                // questionResponseIds must be set on usrequest before getAssignmentSessionData
                // runs, because that method serializes usrequest into its request. As a side
                // effect, the caller's post body object stays changed after this call.
                assignmentSessionResponse.body()?.let { sessionResponse ->
                    assignmentSessionDataRequestPostBody.usrequest.questionResponseIds =
                        sessionResponse.questionResponseId
                    getAssignmentSessionData(
                        sessionId,
                        assignmentSessionDataRequestPostBody
                    )?.also {
                        // The whole post body is included in the log text along with the fetched
                        // session data.
                        notifyUserWithLog("Session data ${it}\nbody->${assignmentSessionDataRequestPostBody}")
                        // The cast requires the list to be an ArrayList. Any other List
                        // implementation throws ClassCastException, which the catch below turns
                        // into a null result.
                        sessionResponse.questionResponsesList = it as ArrayList<AssignmentQuestionResponses>
                        return sessionResponse
                    }
                }
            }
        } catch (ex: Exception) {
            // The exception is printed and swallowed, so getAssignmentInitAndSessionRes continues
            // with a null sessionResponse instead of failing.
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Sets the server-side checkout flag for an assignment, and UpdateCheckoutStatusCallback
     * delivers the ResponseUpdateChkoutstatus result.
     */
    override fun updateCheckoutStatus(
        token: String,
        assignmentId: String,
        chkoutstatus: Boolean,
        remoteDataSourceCallback: RemoteDataSourceCallback<ResponseUpdateChkoutstatus>
    ) {
        // Unlike most methods here, the Call is enqueued without logging its URL.
        apiService.updateAssiognmentCheckoutStatus(token, assignmentId, chkoutstatus)
            .enqueue(UpdateCheckoutStatusCallback(remoteDataSourceCallback))
    }

    /**
     * Sends the check-in status string to the server and reports through
     * CheckInAssignmentCallback. checkInStatus is passed as given, with no validation here.
     */
    override fun checkInAssignment(
        token: String,
        assignmentId: String,
        checkInStatus: String,
        remoteDataSourceCallback: RemoteDataSourceCallback<ResponseCheckinAssignment>
    ) {
        apiService.checkInAssigment(token, assignmentId, checkInStatus)
            .enqueue(CheckInAssignmentCallback(remoteDataSourceCallback))
    }

    /**
     * Hands the package download to the platform DownloadManager instead of Retrofit, so the
     * system service writes the file. This method only reports whether the request was queued.
     */
    override fun downloadWork(assignment: Assignment, downloadCallBack: BimDownloadCallBack) {

        try {
            // Environment.DIRECTORY_DOWNLOADS is the folder name Download, so an assignment with
            // id a1 gets Download/BIM/a1 as the directory argument. The file is named after the
            // last path segment of the download URL, so a URL ending in pkg.zip gives
            // Download/BIM/a1/pkg.zip under external storage.
            val downloadPath = Environment.DIRECTORY_DOWNLOADS +
                "/BIM/" + assignment.assignmentId

            //Start downloading task
            val downLoadUrl = assignment.assignmentCheckoutDetail?.downloadPackageUrl
            // The URL is logged before parsing, or a placeholder text when it is null.
            notifyUserWithLog(
                "assignment?.assignmentCheckoutDetail?.downloadPackageUrl= ",
                downLoadUrl ?: " download url is null or empty"
            )
            // A null download URL still reaches Uri.parse. Any exception it causes is caught below,
            // logged and handed to downloadCallBack.
            val downloadUris = Uri.parse(downLoadUrl) //zip
            val request = DownloadManager.Request(downloadUris)
            request.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE
            )
            // A null application instance leaves the request title null instead of failing.
            val app: BimApplication? = BimApplication.instance //instance of base application
            request.setTitle(if (app != null) app.getStringFromResource(R.string.app_name) else null)
            request.setVisibleInDownloadsUi(true)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
            request.allowScanningByMediaScanner()
            // The MIME type is set here explicitly instead of being taken from the server's
            // response headers.
            request.setMimeType("application/zip")
            // lastPathSegment is null for a URL with no path segment, such as one that ends at the
            // host name.
            request.setDestinationInExternalPublicDir(
                downloadPath,
                downloadUris.lastPathSegment
            )

            //enque download req
            val application = BimApplication.instance
            // If BimApplication.instance is null, casting null to the non-null DownloadManager
            // type throws. The catch then reports downloadNotQueued instead of the app crashing.
            val downloadManager =
                application?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // enqueue returns the system download id, which is passed to downloadInQueue.
            // Completion of the download is not observed here.
            downloadCallBack.downloadInQueue(downloadManager.enqueue(request))
        } catch (ex: Exception) {
            // Every failure, from parsing the URL to enqueueing, is logged and reported through
            // downloadNotQueued. The report carries the exception message, or the text Some
            // Exception with a leading space when the message is null.
            notifyUserWithLog(ex.message ?: " Some Exception")
            downloadCallBack.downloadNotQueued(ex.message ?: " Some Exception")
        }
    }

    /**
     * Fetches a package through apiService instead of DownloadManager and delivers an InputStream
     * to the caller through DownloadAssignmentPackageCallback. packageUrl is passed to
     * downloadAssignmentPackage as given.
     */
    override fun downloadAssignmentPackage(
        packageUrl: String, remoteDataSourceCallback: RemoteDataSourceCallback<InputStream>) {
        apiService.downloadAssignmentPackage(packageUrl).also { call ->
            notifyUserWithLog("download assigment call-> " + call.request().url())
            call.enqueue(DownloadAssignmentPackageCallback(remoteDataSourceCallback))
        }
    }


    /**
     * Fetches the checkout status of an assignment.
     */
    private suspend fun getCheckoutStatusAsync(
        token: String,
        assignmentId: String
    ): ResponseCheckoutStatus? {
        // Returns the response body for a 2xx status, and that body may itself be null. A non-2xx
        // status or any exception also gives null, and getAssignmentInitAndSessionRes treats all
        // of these nulls alike as a download failure.
        try {
            val checkoutApiCall = apiService.checkouStatusAsync(token, assignmentId)
            val response = checkoutApiCall.await()
            if (response.isSuccessful) {
                return response.body()
            }
        } catch (e: Exception) {
            // The exception's message is logged and its stack trace printed, but it is not
            // rethrown, so the caller sees only null.
            notifyUserWithLog(" error in coroutine ${e.localizedMessage}")
            e.printStackTrace()
        }
        return null;
    }

    private suspend fun updateUserProgressToLearnosityAsyncAndGetResponse(
        learnositySignature: LearnositySignature?,
        userResponses: AssignmentUserResponses?,
        cbUserSession: AssignmentUserSession?
    ): LearnosityResponseDetail?{
        try {
            val cbLbSecurity = getGsonString(learnositySignature)
            val cbUserResponseGson = getGsonString(userResponses)
            val cbUserResponseCall = apiService.uploadAssignmentProgressToLearnosityAsync(security = cbLbSecurity,
                usRequest = cbUserResponseGson)
            val cbUserResponse = cbUserResponseCall.await()
            if(cbUserResponse.isSuccessful){
                cbUserResponse.body()?.responseDetail?.let { return it }
            }else{
                return null
            }
        } catch (e: Exception) {
            notifyUserWithLog(" error in coroutine ${e.localizedMessage}")
            e.printStackTrace()
        }
        return null
    }

    private suspend fun updateUserSessionToLearnosityAsyncAndGetResponse(
        learnositySignature: LearnositySignature?,
        cbUserSession: AssignmentUserSession?
    ): LearnosityResponseDetail?{
        try {
            val cbUserSessionResponseCall =
                apiService.pushUsersAssignmentSessionToLearnosityAsync(
                    security = getGsonString(learnositySignature), usRequest = getGsonString(cbUserSession))
            val cbUserSessionResponse = cbUserSessionResponseCall.await()
            if(cbUserSessionResponse.isSuccessful){
                cbUserSessionResponse.body()?.responseDetail?.let { return it }
            }else{
                return null
            }
        } catch (e: Exception) {
            notifyUserWithLog(" error in coroutine ${e.localizedMessage}")
            e.printStackTrace()
        }
        return null
    }


    private suspend fun checkInAssignmentAsync(
        token: String,
        assignmentId: String,
        checkInStatus: String
    ): Boolean? {
        try {
            val checkInApiCall =
                apiService.checkInAssigmentAsync(
                    token, assignmentId, checkInStatus
                )
            val response = checkInApiCall.await()
            if (response.isSuccessful) {
                return response.body()?.checkoutStatus
            }
        } catch (e: Exception) {
            notifyUserWithLog(" error in coroutine ${e.localizedMessage}")
            e.printStackTrace()
        }
        return null
    }

    override fun testHmacServicePost(
        authorization: String,
        consumerKey: String,
        xdate: String,
        body: Any,
        remoteDataSourceCallback: RemoteDataSourceCallback<Unit>
    ) {
    }
}
