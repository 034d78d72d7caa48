/*
 * Declares the remote HTTP endpoints the app calls, with Retrofit generating the implementation. A
 * relative path is joined to the configured base URL, while a parameter marked @Url replaces it
 * with the full address passed in. Backend calls after login carry the session token in the
 * x-auth-token header. The question-response calls instead authenticate with the security and
 * usrequest form fields. Call results run through execute or enqueue, while Deferred results need
 * a coroutine call adapter registered on the Retrofit builder and are then awaited.
 */
package com.velberio.data.source.remote.retrofit

import com.velberio.data.Assignment
import com.velberio.data.LearnositySignature
import com.velberio.data.ResponseCheckinAssignment
import com.velberio.data.ResponseCheckoutAssignment
import com.velberio.data.ResponseCheckoutStatus
import com.velberio.data.ResponseJobCheckout
import com.velberio.data.ResponseUpdateChkoutstatus
import com.velberio.data.applicationstuff.AppConfig
import com.velberio.data.assignmentinit.AssignmentInit
import com.velberio.data.assignmentsessionstuff.AssignmentSessionDataResponse
import com.velberio.data.assignmentsessionstuff.SessionResponse
import com.velberio.data.assiognmentsubmission.LearnosityRequestResponse
import com.velberio.data.login.LoginRequestResponse
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Login marks its fields as encoded, so the username and password are sent exactly as given, and
 * callers must percent-encode any reserved characters first.
 */
interface ApiService {

    //Login
    @FormUrlEncoded
    @POST("BIM/rest/mobileapp/login")
    fun login(
        @Field("username", encoded = true) username: String,
        @Field("password", encoded = true) password: String
    ): Call<LoginRequestResponse>

    /**
     * Logout expects no useful body, so its response type is Unit.
     */
    @POST("MRL/rest/mobileapp/logout")
    fun logout(
        @Header("x-auth-token") token: String
    ): Call<Unit>

    //assignments
    @GET("MRL/rest/mobileapp/assignmentsList")
    fun getAssignments(
        @Header("x-auth-token") token: String
    ): Call<List<Assignment>>

    /**
     * Awaiting the Deferred yields a Response even for non-2xx codes, so callers check
     * isSuccessful before reading the body.
     */
    @GET("MRL/rest/mobileapp/checkoutassignment")
    fun checkoutAssignmentAsync(
        @Header("x-auth-token") token: String,
        @Query("assignmentId") assignmentId: String,
        @Query("activityId") activityId: String
    ): Deferred<Response<ResponseCheckoutAssignment>>

    /**
     * Uses the same path as checkoutAssignmentAsync plus a jobReference query, giving a query such
     * as assignmentId=A&activityId=B&jobReference=J.
     */
    @GET("MRL/rest/mobileapp/checkoutassignment")
    fun jobCheckoutAssignment(
        @Header("x-auth-token") token: String,
        @Query("assignmentId") assignmentId: String,
        @Query("activityId") activityId: String,
        @Query("jobReference") jobReference: String
    ): Call<ResponseJobCheckout>

    /**
     * The check-in status string is passed through unchanged as the status query value.
     */
    @GET("MRL/rest/mobileapp/checkinassignment")
    fun checkInAssigment(
        @Header("x-auth-token") token: String,
        @Query("assignmentId") assignmentId: String,
        @Query("status") checkInStatus: String
    ): Call<ResponseCheckinAssignment>

    /**
     * Uses the same endpoint as checkInAssigment, returned as a Deferred for coroutine callers.
     */
    @GET("MRL/rest/mobileapp/checkinassignment")
    fun checkInAssigmentAsync(
        @Header("x-auth-token") token: String,
        @Query("assignmentId") assignmentId: String,
        @Query("status") status: String
    ): Deferred<Response<ResponseCheckinAssignment>>

    @GET("MRL/rest/mobileapp/checkoutstatus")
    fun checkoutStatus(
        @Header("x-auth-token") token: String,
        @Query("assignmentId") assignmentId: String
    ): Call<ResponseCheckoutStatus>

    /**
     * Coroutine twin of checkoutStatus on the same path.
     */
    @GET("MRL/rest/mobileapp/checkoutstatus")
    fun checkouStatusAsync(
        @Header("x-auth-token") token: String,
        @Query("assignmentId") assignmentId: String
    ): Deferred<Response<ResponseCheckoutStatus>>

    /**
     * The Boolean is written with toString, so the query becomes checkoutStatus=true or
     * checkoutStatus=false.
     */
    @GET("MRL/rest/mobileapp/updatecheckoutstatus")
    fun updateAssiognmentCheckoutStatus(
        @Header("x-auth-token") token: String,
        @Query("assignmentId") assignmentId: String,
        @Query("checkoutStatus") checkoutStatus: Boolean
    ): Call<ResponseUpdateChkoutstatus>

    /**
     * Sends no token, so it can be called before login.
     */
    @GET("MRL/rest/mobileapp/properties")
    fun getAppConfig(): Deferred<Response<AppConfig>>

    //offline assignment
    @GET
    @Streaming
    fun downloadAssignmentPackage(
        @Url packageUrl: String
    ): Call<ResponseBody>

    //learnosity
    @GET("MRL/rest/mobileapp/assignment-init")
    fun getAssignmentInitializationRequestAsync(
        @Header("x-auth-token") token: String,
        @Query("assignmentId") assignmentId: String
    ): Deferred<Response<AssignmentInit>>

    /**
     * Kotlin fills the default address and action at the call site, so callers supply only
     * security and usrequest. This reads with action get from the same push address that the
     * upload method writes to with action update.
     */
    @FormUrlEncoded
    @POST
    fun getPrimeOffline(
        @Url url: String = "https://questions.learnosity.com/v2019.1.LTS/push/questionresponses",
        @Field("action") action: String = "get",
        @Field("security") security: String,
        @Field("usrequest") usRequest: String
    ): Deferred<Response<LearnosityRequestResponse>>

    /**
     * Unlike getPrimeOffline, this posts to a separate address and parses the result into
     * AssignmentSessionDataResponse.
     */
    @FormUrlEncoded
    @POST
    fun getAssignmentSessionData(
        @Url url: String = "https://questions.learnosity.com/v2019.3.LTS/questionresponses",
        @Field("action") action: String = "get",
        @Field("security") security: String,
        @Field("usrequest") usRequest: String
    ): Deferred<Response<AssignmentSessionDataResponse>>

    /**
     * Fetches stored responses for one session from the backend, keyed by both assignmentId and
     * sessionId.
     */
    @GET("MRL/rest/mobileapp/sessionresponses")
    fun getAssignmentSessionResponse(
        @Header("x-auth-token") token: String,
        @Query("assignmentId") assignmentId: String,
        @Query("sessionId") sessionId: String
    ): Deferred<Response<SessionResponse>>

    /**
     * Omitting domain sends domain=localhost.
     */
    @GET("MRL/rest/mobileapp/learnositysignature")
    fun getLernositySignature(
        @Header("x-auth-token") token: String,
        @Query("domain") domain: String = "localhost"
    ): Call<LearnositySignature>

    //Upload
    @FormUrlEncoded
    @POST
    fun uploadAssignmentProgressToLearnosityAsync(
        @Url url: String = "https://questions.learnosity.com/v2019.1.LTS/push/questionresponses",
        @Field("action") action: String = "update",
        @Field("security") security: String,
        @Field("usrequest") usRequest: String
    ): Deferred<Response<LearnosityRequestResponse>>

    /**
     * Pushes session records rather than question responses, using the same form fields as the
     * upload above but a different address.
     */
    @FormUrlEncoded
    @POST
    fun pushUsersAssignmentSessionToLearnosityAsync(
        @Url url: String = "https://questions.learnosity.com/v2019.1.LTS/push/sessions",
        @Field("action") action: String = "update",
        @Field("security") security: String,
        @Field("usrequest") usRequest: String
    ): Deferred<Response<LearnosityRequestResponse>>

    //HMAC
    @POST
    fun testHmacPost(
        @Url url: String = "https://api.example/MRL/rest/mobileapp/auth/test",
        @Header("Authorization") authorization: String,
        @Header("X-Date") date: String,
        @Header("Consumer-Key") consumer_key: String,
        @Body postBody: Any
    ): Call<Response<Any>>

    /**
     * Unlike testHmacPost, this sends credentials as query parameters with no signing headers.
     */
    @GET
    fun testHmacGet(
        @Url url: String = "https://api.example/MRL/rest/mobileapp/auth/test",
        @Query("username") username: String,
        @Query("password") password: String
    ): Call<Response<Any>>

}
