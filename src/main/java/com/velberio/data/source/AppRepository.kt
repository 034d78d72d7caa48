/*
 * Central data layer that combines a persistent Room database, an in-memory one, a remote data
 * source and background workers behind one set of methods. Callers start network work here.
 * Results come back through callback objects that write into the databases and post TaskStatus
 * values to taskStatusLiveData, while screens observe DAO LiveData and paging sources. Reads of
 * assignments, notifications and session records pass getUserId, which looks up the stored user on
 * each call and yields an empty string when none is stored. Due-soon and overdue notifications are
 * computed from due times, stored as rows, and handed to workers scheduled from the earliest
 * pending row.
 */
package com.velberio.data.source

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.velberio.BimApplication
import com.velberio.backgroundservices.download.BimDownloadCallBack
import com.velberio.data.Assignment
import com.velberio.data.AssignmentActionStatus
import com.velberio.data.AssignmentDeleteSessionInfo
import com.velberio.data.AssignmentDetail
import com.velberio.data.AssignmentUserResponses
import com.velberio.data.AssignmentUserSession
import com.velberio.data.FlushStatus
import com.velberio.data.HmacSignatureGenerationUtil
import com.velberio.data.LearnositySignature
import com.velberio.data.PagedLoadingContent
import com.velberio.data.PagedLoadingStatus
import com.velberio.data.ResponseCheckinAssignment
import com.velberio.data.ResponseUpdateChkoutstatus
import com.velberio.data.Task
import com.velberio.data.TaskStatus
import com.velberio.data.User
import com.velberio.data.UserBiometricInfo
import com.velberio.data.UserNotificationSetting
import com.velberio.data.applicationstuff.AppConfig
import com.velberio.data.applicationstuff.ApplicationState
import com.velberio.data.applicationstuff.ServerClientDetail
import com.velberio.data.applicationstuff.ServerInfo
import com.velberio.data.applicationstuff.ServerState
import com.velberio.data.assignmentinit.AssignmentInfo
import com.velberio.data.assignmentinit.AssignmentInit
import com.velberio.data.assignmentinit.AssignmentRequest
import com.velberio.data.assignmentinit.AssignmentState
import com.velberio.data.assignmentinit.DesmosOptionClass
import com.velberio.data.assignmentinit.LrnItemDetail
import com.velberio.data.assignmentinit.RegionOverrides
import com.velberio.data.assignmentinit.SIDE_MENU_TYPE_CALCULATOR
import com.velberio.data.assignmentinit.SIDE_MENU_TYPE_CUSTOM
import com.velberio.data.assignmentinit.SideMenu
import com.velberio.data.assignmentsessionstuff.AssignmentQuestionResponses
import com.velberio.data.assignmentsessionstuff.AssignmentSessionDataRequestPostBody
import com.velberio.data.assignmentsessionstuff.SessionData
import com.velberio.data.assignmentsessionstuff.SessionDetail
import com.velberio.data.login.LoginRequestBody
import com.velberio.data.lrnoffline.LRNActivity
import com.velberio.data.lrnoffline.LRNActivityState
import com.velberio.data.source.local.AppDatabase
import com.velberio.data.source.remote.RemoteDataSource
import com.velberio.data.source.remote.RemoteDataSourceCallback
import com.velberio.home.AssignmentListCategory
import com.velberio.login.LoginType
import com.velberio.utils.AnalyticsDetail
import com.velberio.utils.BIMErrorCodes
import com.velberio.utils.BIMFeatureConfig
import com.velberio.utils.ERR_MSG_DOWNLOAD_FAIL
import com.velberio.utils.ERR_MSG_LOGIN_VALIDATION_ERROR
import com.velberio.utils.ERR_MSG_SOMETHING_WENT_WRONG
import com.velberio.utils.backgroundThread
import com.velberio.utils.convertDate
import com.velberio.utils.clearAllNotification
import com.velberio.utils.dismissProgressNotification
import com.velberio.utils.dismissWaitingDialog
import com.velberio.utils.getAssignmentDir
import com.velberio.utils.getAssignmentManifestFilePath
import com.velberio.utils.getGsonString
import com.velberio.utils.getTodayOrCurrentDateTime
import com.velberio.utils.ioThread
import com.velberio.utils.mainThread
import com.velberio.utils.notifyUserWithLog
import com.velberio.utils.startAssignmentDueSoonWorker
import com.velberio.utils.startAssignmentInitWorker
import com.velberio.utils.startAssignmentOverDueWorker
import com.velberio.utils.startAssignmetSessionIndexDBFlushWorker
import com.velberio.utils.stopAssignmentDueSoonWorker
import com.velberio.utils.stopAssignmentOverDeueWorker
import com.velberio.utils.stopPrimeOfflineWork
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Built from an Application, which the lazy providers use to create the databases, the HMAC helper
 * and the analytics instance. Methods that call DAOs directly run on the caller's thread. Some
 * wrap their work in backgroundThread, ioThread, mainThread or a Dispatchers.IO coroutine, so for
 * every other method the caller decides the thread.
 */
class AppRepository(application: Application) {

    /**
     * Created on first access by the provider object, which lazy uses as its initializer. Declared
     * internal, so it is visible within the module.
     */
    internal val hmacSignatureGenerationUtil : HmacSignatureGenerationUtil by lazy(HmacSignatureGenerationUtilProvider(application))

    /**
     * The persistent database. The localDB initializer below reads this property, so its lazy
     * initializer runs while the repository is being constructed, not on the first query.
     */
    private val appDatabase : AppDatabase by lazy(AppDatabaseProvider(application))

    /**
     * Holds page loading rows by default, plus server info and application state. It is created on
     * first use.
     */
    private val appDatabaseInMemory : AppDatabase by lazy(AppDatabaseInMemoryProvider(application))

    /**
     * The initializer receives this repository, so the remote data source can be given a reference
     * back to it. It is created on first access.
     */
    internal val remoteDataSource : RemoteDataSource by lazy(AppRepositoryRemoteDataSourceInitializer(this))

    /**
     * Exposed as read-only LiveData, but changeTaskStatus casts it to MutableLiveData. The
     * initializer must therefore produce a MutableLiveData, or every status update throws
     * ClassCastException.
     */
    val taskStatusLiveData : LiveData<TaskStatus> by lazy(AppRepositoryTaskStatusLiveDataInitializer)

    /**
     * The same instance as appDatabase, exposed publicly and assigned once during construction.
     */
    val localDB : AppDatabase = appDatabase

    /**
     * Created only on the first sendAnalytics call.
     */
    private val fbAnalytics : FirebaseAnalytics by lazy(FbAnalyticsProvider(application))







    /**
     * postValue hands the value to the main thread, so this can be called from any thread. If
     * several values are posted before the main thread runs, observers see only the last one.
     */
    internal fun changeTaskStatus(taskStatus: TaskStatus){
        (taskStatusLiveData as MutableLiveData).postValue(taskStatus)
    }
    /**
     * Inserts a default row for id first if none exists, so the returned LiveData has a row to
     * emit. fromInMemoryDb picks which of the two databases holds the row. Updates must use the
     * same choice, or the observed row never changes.
     */
    fun getPageLoadingStatusLivedata(id: String,fromInMemoryDb : Boolean = true):LiveData<PagedLoadingStatus>{
        val db = if (fromInMemoryDb) appDatabaseInMemory
        else localDB
        checkAndinitPageLoadingContent(id,fromInMemoryDb)
        return db.pagedLoadingContentDao().getCurrentStatusLivedata(id)
    }

    /**
     * Same get-or-create step as above, but this observes the whole content row rather than only
     * its status.
     */
    fun getPageLoadingContentLiveData(id: String,fromInMemoryDb : Boolean = true) : LiveData <PagedLoadingContent>{
        val db = if (fromInMemoryDb) appDatabaseInMemory else localDB
        checkAndinitPageLoadingContent(id,fromInMemoryDb)
        return db.pagedLoadingContentDao().getLiveData(id)
    }

    /**
     * Backed by a DAO query on the persistent database. No user id is passed here.
     */
    fun watchUploadFailItems(): LiveData<Assignment> {
        return localDB.assignmentDao().watchUploadFailInProgressItems()
    }

    fun watchDownloadUploadFailItems(): LiveData<Assignment> {
        return localDB.assignmentDao().watchDownloadUploadFailItems()
    }


    /**
     * Get-or-create: returns the stored row, or inserts and returns a new PagedLoadingContent(id)
     * with its default fields.
     */
    private fun checkAndinitPageLoadingContent(id: String,fromInMemoryDb : Boolean = true):PagedLoadingContent{
        val db = if (fromInMemoryDb) appDatabaseInMemory
        else localDB
        val pagedLoadingContent = db.pagedLoadingContentDao().get(id)
        if (pagedLoadingContent == null){
            val pagedLoadingContent = PagedLoadingContent(id)
            db.pagedLoadingContentDao().insert(pagedLoadingContent)
            return pagedLoadingContent
        }else{
            return pagedLoadingContent
        }
    }

    /**
     * Writes the status and errorMsg through the DAO without the get-or-create step. The row for
     * id should already exist in the chosen database.
     */
    fun updatePageLoadingStatus(id: String,status: PagedLoadingStatus,toInMemoryDb : Boolean = true,errorMsg: String = ""){
        val db = if (toInMemoryDb) appDatabaseInMemory
        else localDB
        db.pagedLoadingContentDao().updateLoadingStatus(id,status,errorMsg)
    }

    fun loadAssignments(isRefreshing:Boolean = false){
        notifyUserWithLog(msg = "assignment list")

        // Reads or creates the list row in the in-memory database, because the default argument is
        // used.
        val pagedLoadingContent = checkAndinitPageLoadingContent(ID_ASSIGNMENT_LIST)

        // Guard against overlapping loads: when the row is already REFRESHING, PAGING or LOADING,
        // the call returns without sending a request or changing any status.
        when(pagedLoadingContent.currentLoadingStatus){
            PagedLoadingStatus.REFRESHING,PagedLoadingStatus.PAGING,PagedLoadingStatus.LOADING ->{
                return
            }
            else -> {}
        }
        // The app config request is started before the token check, so it is sent even when no
        // user is signed in.
        getAppConfig()
        var token = getUser()?.token ?: ""

        // Without a token, no status is written, and the row keeps its previous status.
        if (token.isEmpty()){
            return
        }

        // isRefreshing selects REFRESHING or LOADING, both in the row and in the posted
        // TaskStatus.
        if (isRefreshing){
            updatePageLoadingStatus(ID_ASSIGNMENT_LIST,PagedLoadingStatus.REFRESHING)
            changeTaskStatus(TaskStatus.refreshing(Task.ASSIGNMENT_LISTING))
        }else{
            updatePageLoadingStatus(ID_ASSIGNMENT_LIST,PagedLoadingStatus.LOADING)
            changeTaskStatus(TaskStatus.loading(Task.ASSIGNMENT_LISTING))
        }
        // The callback receives this repository and isRefreshing, and handles the response from
        // here on.
        remoteDataSource.getAssignmentList(token,AppRepositoryLoadAssignmentsCallback(this,isRefreshing))
    }

    /**
     * Builds notification rows for assignments whose notification info is not yet set. Each
     * assignment can get an overdue row and a due-soon row. All rows are inserted at once, and
     * every fetched assignment is then marked as set. Finally, the worker for each kind that
     * gained at least one row is rescheduled.
     */
    fun calculateNotificationTimeAndScheduleWorker(){

        val userId = getUserId()
        val assignmentList = localDB.assignmentDao().getAllAssignmentNotificationInfoNotset(userId)
        val calendar = getTodayOrCurrentDateTime(false)
        getTodayOrCurrentDateTime(true)
        val list = ArrayList<AssNotificationDetail>()
        // Long.MAX_VALUE marks that no row of that kind was added. The minimums are compared with
        // it below only to decide which worker to reschedule.
        var initialDelayOfDueSoonMin = Long.MAX_VALUE
        var initialDelayOfOverdueMin = Long.MAX_VALUE
        assignmentList.forEach{
            // A missing detail or end date gives 0, which never exceeds a positive current time.
            // Such assignments get no rows, but they are still marked as set below.
            val dueTime = it.assignmentDetail?.endDateValue ?: 0L
            // Example: a due time of 10,000,000 gives a due-soon time of 2,800,000 and an overdue
            // time of 10,060,000.
            val dueSoonShootTimeWithoutTimeZone = dueTime - DUE_SOON_TIME_VALUE_IN_HOUR
            val overdueShootTimeWithoutTimeZone = dueTime + 60000L

            notifyUserWithLog(TAG_NOTIFICATION,"dueSoonShootTime->${convertDate(dueSoonShootTimeWithoutTimeZone)}")
            notifyUserWithLog(TAG_NOTIFICATION,"overdueShootTime->${convertDate(overdueShootTimeWithoutTimeZone)}")
            // Only assignments still before their due time get rows. Example with a current time
            // of 1,000,000 and a due time of 5,000,000: the overdue delay is (5,060,000 −
            // 1,000,000) / 1000 = 4060. The due-soon time of −2,200,000 is already past, so only
            // the overdue row is added.
            if (dueTime > calendar){
                val initialDelayForDueOverdueInMS = overdueShootTimeWithoutTimeZone - calendar
                if (initialDelayForDueOverdueInMS > 0)
                {
                    val initialDelayInSecForDueOverdueInMincludeTimezone = calculateAndGetInitialDelayForNotificationWorker(initialDelayForDueOverdueInMS)
                    initialDelayOfOverdueMin = if (initialDelayInSecForDueOverdueInMincludeTimezone < initialDelayOfOverdueMin) initialDelayInSecForDueOverdueInMincludeTimezone else initialDelayOfOverdueMin

                    list.add(AssNotificationDetail(userId = userId, assignmentId = it.assignmentId, assignmentName = it.assignmentName ?:"",
                        ass_dueTime = dueTime, isOverdue = true, shootTime = overdueShootTimeWithoutTimeZone,initialDelayTimeInSecBeforeShoot = initialDelayInSecForDueOverdueInMincludeTimezone))
                }



                val initialDelayForDueSoonInMS = dueSoonShootTimeWithoutTimeZone - calendar
                // The due-soon row is skipped when its time has already passed, even though the
                // assignment is not yet due.
                if (initialDelayForDueSoonInMS > 0)
                {
                    val initialDelayInSecForDueSoonInMincludeTimezone = calculateAndGetInitialDelayForNotificationWorker(initialDelayForDueSoonInMS)
                    list.add(AssNotificationDetail(userId = userId, assignmentId = it.assignmentId, assignmentName = it.assignmentName ?:"",
                        ass_dueTime = dueTime, isOverdue = false, shootTime = dueSoonShootTimeWithoutTimeZone,initialDelayTimeInSecBeforeShoot = initialDelayInSecForDueSoonInMincludeTimezone))

                    initialDelayOfDueSoonMin = if (initialDelayInSecForDueSoonInMincludeTimezone < initialDelayOfDueSoonMin) initialDelayInSecForDueSoonInMincludeTimezone else initialDelayOfDueSoonMin
                }

            }

        }
        list.forEach{
            notifyUserWithLog(TAG_NOTIFICATION,"isOverdue->${it.isOverdue}\ndueTime->${convertDate(it.ass_dueTime)}\nShootTime->${convertDate(it.shootTime)}\n" +
                    "delayInSec->${it.initialDelayTimeInSecBeforeShoot}")
        }
        // Inserted before the assignments are marked, so the rows exist by the time the
        // rescheduling below reads the next shoot time.
        localDB.assignmentNotificationDetailDao().insert(list)
        val assignmentIdList = assignmentList.map {it.assignmentId}
        // Every fetched assignment is marked, including those that got no rows, so a later call
        // does not revisit them.
        localDB.assignmentDao().updateNotificationInfoSetStatusOf(userId,assignmentIdList)
        notifyUserWithLog(TAG_NOTIFICATION,"Intial delay due soon min->$initialDelayOfDueSoonMin")
        notifyUserWithLog(TAG_NOTIFICATION,"Intial delay Overdue soon min->$initialDelayOfOverdueMin")
        // Rescheduling reads the earliest pending row from the database rather than using these
        // minimums, so it also covers rows stored by earlier calls.
        if (initialDelayOfDueSoonMin != Long.MAX_VALUE){
            checkAndResheduleNotificationWorker(false)
        }
        if (initialDelayOfOverdueMin != Long.MAX_VALUE){
            checkAndResheduleNotificationWorker(true)
        }

    }

    /**
     * An empty list skips the DAO call. The returned count is only logged.
     */
    fun updateNotificationShootStatusOfAll(idList : List<Int>){
        if (idList.isNotEmpty()){
            val count = localDB.assignmentNotificationDetailDao().updateShootStatus(idList)
            notifyUserWithLog(TAG_NOTIFICATION,"$count rows updated")
        }
    }


    /**
     * Acts only when msg equals the login validation message exactly; any other message is
     * ignored. The current user id is read once, before deactivation, and reused for the biometric
     * flag. Paged loading rows are then cleared in the persistent database.
     */
    internal fun checkForTokenExpireAndInActiveCurrentUser(msg: String?){
        if (msg == BIMErrorCodes.ERR_MSG_LOGIN_VALIDATION_ERROR.userSpeicificMsg) {
            dismissWaitingDialog()
            val userId = getUserId()
            localDB.userDao().inActiveUser(userId)
            enableDisableBiometricIconVisiblity(userId)
            localDB.pagedLoadingContentDao().deleteAll()
        }
    }

    /**
     * Only the first biometric-enabled user affects the stored token-expire flag: enable clears
     * it, and the default false sets it. For any other user, or when no user has biometrics
     * enabled, nothing is written, because a null id never equals userId.
     */
    fun enableDisableBiometricIconVisiblity(userId: String,enable: Boolean = false){
        if (enable){
            if (userId == getFirstBiometricEnableUser()?.userId){
                localDB.applicationInfoDao().updateTokenExpireInfo(false)
            }
        }else{
            if (userId == getFirstBiometricEnableUser()?.userId){
                localDB.applicationInfoDao().updateTokenExpireInfo(true)
            }
        }

    }

    fun getTotalAssignmentCountLivedata(): LiveData<Int> {
        return localDB.assignmentDao().getTotalAssignmentCountLivedata(getUserId())
    }

    /**
     * Removes the current user's local assignments whose ids are not in serverList. An empty
     * serverList removes all of them. Unfired notifications for the removed ids are deleted too.
     * Both workers are rescheduled only when at least one notification row went away.
     */
    internal fun checkAndDeleteAssignmentsFromDb(serverList: List<Assignment>){
        val serverAssignmentIds = serverList.map {it.assignmentId}
        val userId = getUserId()
        val assignmentList = localDB.assignmentDao().getAll(userId)
        val assignmentIdList = assignmentList.map {it.assignmentId}.filter { !serverAssignmentIds.contains(it) }
        if (assignmentIdList.isEmpty()){
            return
        }
        localDB.assignmentDao().deleteAssignment(userId,assignmentIdList)

        if (localDB.assignmentNotificationDetailDao().delNotShootedNotificationOnAssignmentSubmission(assignmentIdList,userId) == 0){
            return
        }
            checkAndResheduleNotificationWorker(true)
            checkAndResheduleNotificationWorker(false)

    }



    /**
     * Decides whether the server copy may replace the stored one, and copies local state into the
     * incoming object as a side effect. With no stored row the result is true. DOWNLOAD,
     * DOWNLOAD_FAIL or no status: true, keeping only the notification flag. UPLOAD or
     * UPLOAD_DISABLE: true, after either discarding local work or carrying it over. Any other
     * status gives false, leaving the stored row untouched.
     */
    internal fun canInsertAssignmentInDb(assignment: Assignment):Boolean{
        var existingAssignment = localDB.assignmentDao().getAssignmentById(getUserId(), assignment.assignmentId)
        if (existingAssignment != null){
            // Carried over in every existing case, so the stored notification flag survives
            // replacement.
            assignment.isNotificationInfoSet = existingAssignment.isNotificationInfoSet
            val assignmentActionStatus = existingAssignment.assignmentActionDetail?.assignmentActionStatus
            when(assignmentActionStatus){
                AssignmentActionStatus.DOWNLOAD,AssignmentActionStatus.DOWNLOAD_FAIL,null ->
                {
                    return true
                }

                AssignmentActionStatus.UPLOAD,AssignmentActionStatus.UPLOAD_DISABLE ->
                {
                    // The server no longer shows the assignment checked out. Local files are
                    // removed, and for UPLOAD the session is also queued for deletion. The plain
                    // server copy is then stored.
                    if (assignment.checkoutStatus == false){
                        if (assignmentActionStatus == AssignmentActionStatus.UPLOAD){
                            //delete session
                            deleteAssignmentSessionFromIndexDb(existingAssignment)
                        }
                        deleteAssignmentDir(assignment.assignmentId)
                        //delete actual dir

                        return true
                    }else{
                        // The assignment is still checked out. Every local progress field is
                        // copied onto the server object, so storing it keeps downloaded content,
                        // responses and session state.
                        assignment.assignmentActionDetail = existingAssignment.assignmentActionDetail
                        assignment.assignmentInit = existingAssignment.assignmentInit
                        assignment.sessionResponse = existingAssignment.sessionResponse
                        assignment.lrnActivity = existingAssignment.lrnActivity
                        assignment.sessionData = existingAssignment.sessionData
                        assignment.sessionDetail = existingAssignment.sessionDetail
                        assignment.assignmentUserResponses = existingAssignment.assignmentUserResponses
                        assignment.assignmentUserSession = existingAssignment.assignmentUserSession
                        assignment.isNetworkConnected = existingAssignment.isNetworkConnected

                        return true
                    }
                }

                else -> {
                    return false //Local some action that should not be overIdden
                }
            }
        }
        return true //No Local have
    }

    private fun deleteAssignmentSessionFromIndexDb(assignment: Assignment){
        // Does nothing when there is no session id. Otherwise the session is queued for removal,
        // and the flush worker is started. The queued rows are exposed by the FlushStatus methods
        // near the end of this class.
        val sessionId = assignment.assignmentInit?.assignmentInfo?.request?.session_id ?: return
        localDB.assignmentDeleteSessionInfoDao().insert(AssignmentDeleteSessionInfo(getUserId(),sessionId,assignment.assignmentId))
        startAssignmetSessionIndexDBFlushWorker()


    }

    fun deleteAssignmentFromSessionIfo(sessionId: String){
        // Makes the same DAO call as deleteAssigmentSessionInfo.
        localDB.assignmentDeleteSessionInfoDao().delete(getUserId(),sessionId)
    }

    /* ---------------------------------LOGIN TASK START---------------------------------------------*/
    fun performSignOut(){
        // Both notification workers are stopped and shown notifications are cleared before the
        // user is deactivated. Paged loading rows are then cleared in the persistent database.
        // getUserId is evaluated as the argument, so the current user is the one deactivated. The
        // loaded status is posted before stopPrimeOfflineWork runs.
        changeTaskStatus(TaskStatus.loading(Task.LOGOUT))
        stopAssignmentDueSoonWorker()
        stopAssignmentOverDeueWorker()
        BimApplication.instance?.clearAllNotification()
        localDB.userDao().inActiveUser(getUserId())
        localDB.pagedLoadingContentDao().deleteAll()
        changeTaskStatus(TaskStatus.loaded(Task.LOGOUT))
        stopPrimeOfflineWork()

    }


    fun performLogin(userName: String,password: String){

        // This call only posts loading and sends the request. AppRepositoryPerformLoginCallback
        // receives this repository and handles the response.
        changeTaskStatus(TaskStatus.loading(Task.LOGIN))
        val requestBody = LoginRequestBody(userName,password)


        remoteDataSource.performLogin(requestBody,AppRepositoryPerformLoginCallback(this))
    }

    /**
     * Merges the server user with any stored record that has the same id. Local settings are kept
     * (notifications, policy consent, serial number, biometrics, onboarding), and defaults fill in
     * for a new user. A new user's serial is the stored count plus one: 2 stored users give 3. The
     * merged user is stored as active, its token-expire flag is cleared if it is the first
     * biometric user, and a Learnosity signature fetch is started with its token.
     */
    internal fun performTaskOnLoginSuccess(user: User){
        val userInfo = localDB.userDao().getUser(user.userId)
        user.isActive = true
        user.checkForUserName()
        user.notificationSetting = userInfo?.notificationSetting ?: UserNotificationSetting()
        user.agreeTouPrivacyPolicy = userInfo?.agreeTouPrivacyPolicy ?: false
        user.userSNo = userInfo?.userSNo ?: localDB.userDao().getTotalUserCount().plus(1)
        user.biometricInfo = userInfo?.biometricInfo ?: UserBiometricInfo()
        user.isUserOnBoardedFirstTime = userInfo?.isUserOnBoardedFirstTime ?: true
        localDB.userDao().insert(user)
        enableDisableBiometricIconVisiblity(user.userId,true)
        getLearnositySignature(user.token ?: "")
    }


    fun isUserSignedIn(): Boolean{
        // True whenever the DAO returns any user, without checking the token.
        return localDB.userDao().getUser() != null
    }

    fun getUser():User?{
        return localDB.userDao().getUser()
    }

    fun getUserId():String{
        // Empty string when no user is stored, and DAO queries then run with an empty id.
        return localDB.userDao().getUser()?.userId ?: ""
    }

    fun getUserSecurityObject():LearnositySignature?{
        return getUser()?.learnositySignature
    }

    fun getAssignment(assignmentId: String): Assignment? {
        // Every getter below reads the full assignment row again, and each returns null when the
        // row or a nested field is missing.
        return localDB.assignmentDao().getAssignmentById(getUserId(),assignmentId)
    }

    fun getAssignmentInitReqObject(assignmentId: String):AssignmentRequest?{
        return getAssignment(assignmentId)?.assignmentInit?.assignmentInfo?.request
    }

    fun getAssignmentLRNActivityObject(assignmentId: String):LRNActivity?{
        return getAssignment(assignmentId)?.lrnActivity
    }

    fun getAssignmentInitObject(assignmentId: String): AssignmentInit? {
        return  getAssignment(assignmentId)?.assignmentInit
    }

    /**
     * A new DAO LiveData is created on each read of this property.
     */
    val userLiveData:LiveData<User>
        get() = localDB.userDao().getUserLivedata()

    /**
     * Parses a login response that arrives outside performLogin. Gson returns null for an empty
     * response, which ends with a validation error. Parse or storage exceptions become an error
     * that carries the exception message. Every path replaces the loading status with a final
     * LOGIN status.
     */
    fun processLoginResponse(loginType: LoginType,response: String){
        changeTaskStatus(TaskStatus.loading(Task.LOGIN))
        try {
            val user = Gson().fromJson<User?>(response,User::class.java)
                    ?: return changeTaskStatus(TaskStatus.error(Task.LOGIN,ERR_MSG_LOGIN_VALIDATION_ERROR))
            user.loginType = loginType
            performTaskOnLoginSuccess(user)
            changeTaskStatus(TaskStatus.loaded(Task.LOGIN))

        }catch (e: Exception){
            changeTaskStatus(TaskStatus.error(Task.LOGIN,"Exception occur->"+e.localizedMessage))
        }
    }



    /* ---------------------------------LOGIN TASK end---------------------------------------------*/


    /* ---------------------------------Get Assignment List Task start---------------------------------------------*/
    fun getAssignmentDataSource(assignmentListCategory: AssignmentListCategory? = null): DataSource.Factory<Int, Assignment> {
        // The current time is read once per call and passed into the query. A DataSource factory
        // keeps that timestamp, so its due and overdue pages reflect the moment it was created.
        val calendar = getTodayOrCurrentDateTime()
        notifyUserWithLog(msg = "from $calendar to:$calendar")
        return when(assignmentListCategory){
            // A null category returns all of the user's assignments.
            null->{
                 localDB.assignmentDao().getAssignmentDataSource(getUserId())
                }
                AssignmentListCategory.DUE_SOON ->{
                   localDB.assignmentDao().getDueDataSource(getUserId(),calendar)
                }
                AssignmentListCategory.OVERDUE ->{
                   localDB.assignmentDao().getOverdueDataSource(getUserId(),calendar)
                }
            }
    }

    fun getAssingmentCategoryContentCountLivedata(assignmentListCategory: AssignmentListCategory? = null): LiveData<Int> {
        // Same category split as the data source above, with the timestamp fixed per call.
        val calendar = getTodayOrCurrentDateTime()
        return when(assignmentListCategory){
            null->{
                 localDB.assignmentDao().getAssignmentCountLivedata(getUserId())
                }
                AssignmentListCategory.DUE_SOON ->{
                   localDB.assignmentDao().getDueCountLivedata(getUserId(),calendar)
                }
                AssignmentListCategory.OVERDUE ->{
                   localDB.assignmentDao().getOverdueCountLivedata(getUserId(),calendar)
                }

            }
    }

    fun getAssignmentCategoryContentCount(assignmentListCategory: AssignmentListCategory): Int {
        val calendar = getTodayOrCurrentDateTime()
        // This when is an expression without else, so it compiles only while
        // AssignmentListCategory has exactly these two constants. Adding one needs a new branch
        // here and in the two methods above.
        return when(assignmentListCategory){

                AssignmentListCategory.DUE_SOON ->{
                   localDB.assignmentDao().getDueSoonCount(getUserId(),calendar)
                }
                AssignmentListCategory.OVERDUE ->{
                   localDB.assignmentDao().getOverdueCount(getUserId(),calendar)
                }


            }
    }

    fun downLoadAssignment(assignment: Assignment){
        // Only marks the assignment INITIATING_QUEUE and starts the init worker. Nothing is
        // downloaded in this call.
        updateAssignmentActionStatus(assignment,AssignmentActionStatus.INITIATING_QUEUE)
        startAssignmentInitWorker()


    }


    fun getAssignmentCountByActionStatus(assignmentActionStatus1: AssignmentActionStatus,assignmentActionStatus2: AssignmentActionStatus? = null):Int{
        // A second status widens the query to match either status.
        return if (assignmentActionStatus2 == null)
            localDB.assignmentDao().getAssignmentCountByActionStatus(getUserId(),assignmentActionStatus1)
        else localDB.assignmentDao().getAssignmentCountByActionStatus(getUserId(),assignmentActionStatus1,assignmentActionStatus2)
    }

    fun getAssignmentByActionStatus(assignmentActionStatus1: AssignmentActionStatus,assignmentActionStatus2: AssignmentActionStatus? = null):Assignment?{
        return if (assignmentActionStatus2 == null)
            localDB.assignmentDao().getAssignmentByActionStatus(getUserId(),assignmentActionStatus1)
        else localDB.assignmentDao().getAssignmentByActionStatus(getUserId(),assignmentActionStatus1,assignmentActionStatus2)
    }

    fun updateAssignmentActionStatus(assignment: Assignment, assignmentActionStatus: AssignmentActionStatus, errorMsg: String = ""){

        // Failure statuses go through the DAO overload that stores errorMsg. Every other status
        // goes through the overload that stores a polling count and the current time, and drops
        // errorMsg. The count is read from the passed object, not the database. Example: POLLING
        // with no action detail stores 1, and DOWNLOAD with no action detail stores 0. An existing
        // count of 2 is stored as 2 in both cases.
        when(assignmentActionStatus){
            AssignmentActionStatus.DOWNLOAD_FAIL ->{
                if (errorMsg.isEmpty()){
                    
                }
                localDB.assignmentDao().updateAssignmentActionDetail(getUserId(),assignment.assignmentId,assignmentActionStatus,errorMsg)
            }
            AssignmentActionStatus.DOWNLOAD_UPLOAD_SUBMIT_FAIL_SHOW_ERROR_POP_UP,
            AssignmentActionStatus.UPLOAD_FAIL_IN_PROGRESS_SHOW_ERROR_POP_UP,
            AssignmentActionStatus.UPLOAD_FAIL-> {
                localDB.assignmentDao().updateAssignmentActionDetail(getUserId(),assignment.assignmentId,assignmentActionStatus,errorMsg)
            }

            else -> {
                val pollingCount = if (assignmentActionStatus == AssignmentActionStatus.POLLING) assignment.assignmentActionDetail?.pollingCount ?: 1
                else assignment.assignmentActionDetail?.pollingCount ?: 0
                localDB.assignmentDao().updateAssignmentActionDetail(getUserId(),assignment.assignmentId,pollingCount,assignmentActionStatus,System.currentTimeMillis())
            }
        }

        notifyUserWithLog(msg = "updateAssignmentActionStatus called")

    }

    fun updateAssignmentActionStatus(assignmentId: String,assignmentActionStatus: AssignmentActionStatus){
        // Overload by id: runs on a background thread and changes only the status, not the polling
        // count, time or error.
        backgroundThread {
            localDB.assignmentDao().updataAssignmentActionStatus(getUserId(),assignmentId,assignmentActionStatus)
        }
    }

    /**
     * Moves the assignment that a stopped service left in [from] to [to] at once, unlike
     * updateAllAssignmentActionStatus, which runs on the IO thread.
     */
    fun requeueAssignmentLeftIn(from: AssignmentActionStatus, to: AssignmentActionStatus) {
        getAssignmentByActionStatus(from)?.let { updateAssignmentActionStatus(it, to) }
    }

    fun updateAllAssignmentActionStatus(from: AssignmentActionStatus,to: AssignmentActionStatus){
            // Changes every matching assignment of the user in one update. The call returns before
            // the update runs.
            ioThread {
                localDB.assignmentDao().updateAllAssignmentStatus(getUserId(),from,to)
            }
    }
    
    fun updateLocalPathAssignment(localUri: String) {
        
        // Targets whichever assignment getAssignmentByActionStatus returns as DOWNLOADING. With
        // none, the id becomes an empty string. The checkout detail is read, given the new URI
        // when present, and written back.
        var assignment = getAssignmentByActionStatus(AssignmentActionStatus.DOWNLOADING);
        localDB.assignmentDao().getAssignmentCheckoutDetail(getUserId(),assignment?.assignmentId ?: "").apply {
            this?.localPathURI = localUri
            localDB.assignmentDao().updateAssignmentCheckoutDetail(getUserId(),assignment?.assignmentId?: "",this)
        }
    }
    
    fun pollingAssignmentForPkgUrl(
        assignment: Assignment,
        remoteDataSourceCallback: RemoteDataSourceCallback<Unit>
    ) {
        // A missing token, activity id or job reference is sent as an empty string. The callback
        // receives the caller's callback and the assignment.
        remoteDataSource.jobCheckout(getUser()?.token ?: "",assignment.assignmentId,assignment.assignmentDetail?.activityId ?: "",assignment.assignmentCheckoutDetail?.jobRef ?: "",
            AppRepositoryPollingCallback(this,remoteDataSourceCallback,assignment))
    }
    
    fun getAssignmentPollingCount(assignmentId: String): Int {
        return localDB.assignmentDao().getAssignmentPollingCount(getUserId(),assignmentId)
    }
    
    

    private fun getLearnositySignature(token: String){
        // Runs on the IO thread. LearnositySignatureFetcher receives this repository and the
        // token.
        ioThread(LearnositySignatureFetcher(this,token))
    }

    fun downLoadAndWriteToExternalStorage(assignment: Assignment?) {
        // A null assignment is a no-op. When the download is queued, its id is stored on the
        // assignment and the progress notification with this fixed id is dismissed. When it is not
        // queued, the assignment becomes DOWNLOAD_FAIL with a fixed message, and the message from
        // the download callback is not stored.
        assignment?.let {
            remoteDataSource.downloadWork(it,object : BimDownloadCallBack{
                override fun downloadInQueue(downloadId: Long) {
                    localDB.assignmentDao().updateAssignmentDetailUpdateDownloadId(getUserId(),it.assignmentId,downloadId)
                    BimApplication.instance?.applicationContext?.let { dismissProgressNotification(it, 111101) }

                }

                override fun downloadNotQueued(msg: String) {
                    updateAssignmentActionStatus(it, AssignmentActionStatus.DOWNLOAD_FAIL,
                        errorMsg = ERR_MSG_DOWNLOAD_FAIL)
                }
            })
        }
    }

    fun downloadAssignmentPackage(assignment: Assignment,
                                               remoteDataSourceCallback: RemoteDataSourceCallback<Unit>){
        // An empty string is sent when the checkout detail has no package URL.
        remoteDataSource.downloadAssignmentPackage(assignment.assignmentCheckoutDetail?.downloadPackageUrl ?: "",
        DownloadAssignmentPackageCallback(this,assignment,remoteDataSourceCallback))
    }

    fun updateLrnActivity(assignmentId: String,lrnActivity: LRNActivity){
        localDB.assignmentDao().updateLrnActivity(getUserId(),assignmentId,lrnActivity)
    }

    fun readAssignmentManifestJsonAndCreateLrnActivityObject(assignmentId: String,activityId:String,
                                                                          remoteDataSourceCallback: RemoteDataSourceCallback<Unit>){
        // On the IO thread, reads this user's manifest for the assignment and takes activities,
        // then activityId, then items as a string array. A missing file reports a fixed message. A
        // missing key, a non-array value or non-string elements throw, and onError receives the
        // exception message. On success the activity is stored before onSuccess, so callers may
        // read it in the callback.
        ioThread {
            notifyUserWithLog(msg = "Manifest Read->Start Reading${assignmentId}->")
            val manifestFilePath = getAssignmentManifestFilePath(getUserId(),assignmentId)
            val file = File(manifestFilePath)
            if (!file.exists()){
                notifyUserWithLog(msg = "Manifest Read->file not exist\n${assignmentId}\nfile PAth->${manifestFilePath}")
                remoteDataSourceCallback.onError("File not exists")
                return@ioThread
            }
            try {
                val jsonString = String(FileInputStream(file).use { it.readBytes() })
                val assignmentJsonObject = JSONObject(jsonString)
                val assignmentItemsArrJsonArray = assignmentJsonObject.getJSONObject("activities").getJSONObject(activityId).getJSONArray("items")
                val itemsArrayType = StringArrayTypeToken().type

                val itemsArr = Gson().fromJson<Array<String>>(assignmentItemsArrJsonArray.toString(),itemsArrayType)
                // Each parse creates a fresh random session_id, so re-reading the manifest yields a
                // new activity session.
                val lrnActivity = LRNActivity(activityId,LRNActivityState.INITIAL.value,items = itemsArr,session_id = UUID.randomUUID().toString())
                notifyUserWithLog(msg = "Manifest Read-> Success\n${assignmentId}->\n$lrnActivity")
                updateLrnActivity(assignmentId,lrnActivity)
                remoteDataSourceCallback.onSuccess(Unit)
            }catch (e: Exception){
                e.printStackTrace()
                notifyUserWithLog(msg = "Manifest Read->Error ${e.localizedMessage}\n${assignmentId}->")
                remoteDataSourceCallback.onError(e.localizedMessage)
            }
        }

    }

    fun fetchAssignmentItemArrFromAssignmentManifest(assignmentId: String, activityId:String,
                                                          remoteDataSourceCallback: RemoteDataSourceCallback<Unit>) {
        // Unlike the method above, items may be objects or strings and rating items are dropped.
        // The result replaces request.items in the stored AssignmentInit instead of creating an
        // LRNActivity. Every failure, including a missing file, reports the same generic message.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val manifestFilePath = getAssignmentManifestFilePath(getUserId(), assignmentId)
                val file = File(manifestFilePath)
                if (!file.exists()) {
                    notifyUserWithLog(msg = "Manifest Read->file not exist\n${assignmentId}\nfile PAth->${manifestFilePath}")
                    remoteDataSourceCallback.onError(ERR_MSG_SOMETHING_WENT_WRONG)
                    return@launch
                }
                val jsonString = String(FileInputStream(file).use { it.readBytes() })
                val assignmentJsonObject = JSONObject(jsonString)
                val assignmentItemsArrJsonArray = assignmentJsonObject.getJSONObject("activities")
                    .getJSONObject(activityId).optJSONArray("items")

                // An empty or absent items array is reported as an error. optJSONArray returns
                // null when absent, and the length() call then throws, which is reported as well.
                if (assignmentItemsArrJsonArray.length() == 0) {
                    remoteDataSourceCallback.onError(ERR_MSG_SOMETHING_WENT_WRONG)
                    return@launch
                }
                // A null result means the items matched neither element shape.
                val itemList = processJsonArrAndGetItemList(assignmentItemsArrJsonArray) ?: kotlin.run {
                    remoteDataSourceCallback.onError(ERR_MSG_SOMETHING_WENT_WRONG)
                    return@launch
                }
                notifyUserWithLog(msg = "Item List" + itemList.size)
                // The result of List.filter is an ArrayList at runtime, which this cast relies on.
                // The update runs on this coroutine's IO thread, before onSuccess.
                updateAssignmentRequestItems(assignmentId, itemList as ArrayList<Any>)
                remoteDataSourceCallback.onSuccess(Unit)
            } catch (e: Exception) {
                remoteDataSourceCallback.onError(ERR_MSG_SOMETHING_WENT_WRONG)
            }
        }

    }

    /**
     * First tries the array as LrnItemDetail objects, then, on any exception, as strings; a second
     * failure returns null. Elements whose reference or text contains the rating marker are
     * removed. An object with a null reference is kept, since an empty string never contains the
     * marker. Example: ["A","x_Rating_Test"] fails as objects, then returns ["A"] as strings.
     */
    private fun processJsonArrAndGetItemList(
        assignmentItemsArrJsonArray: JSONArray,
        isDataTypeString: Boolean = false
    ): List<Any>? {
        return try {
            if (!isDataTypeString) {
                (Gson().fromJson<Any>(
                    assignmentItemsArrJsonArray.toString(),
                    ItemDetailListTypeToken().type
                ) as Iterable<LrnItemDetail>).filter {
                    isNotRatingItem(it.reference ?: "")
                }
            } else {
                (Gson().fromJson<Any>(
                    assignmentItemsArrJsonArray.toString(),
                    StringListTypeToken().type
                ) as Iterable<String>).filter {
                    isNotRatingItem(it)
                }
            }

        } catch (e: Exception) {
            // items that are not item detail objects are retried as plain strings
            if (!isDataTypeString) {
                // Passing true stops any further retry.
                return processJsonArrAndGetItemList(assignmentItemsArrJsonArray, true)
            }
            return null
        }

    }

    fun isNotRatingItem(value: String): Boolean {
        // A case-sensitive substring check.
        return !value.contains("Rating_Test")
    }


    fun onPrimeOfflineSuccess(){
        ioThread {
            // Stores the current time as the last offline refresh, which isPrimeOffline measures
            // from.
            localDB.userDao().updateLastPrimeRefreshedTime(System.currentTimeMillis(),getUserId())
        }
    }

     fun isPrimeOffline():Boolean{
        // True only for a stored user refreshed within the last few days. The elapsed milliseconds
        // become whole days by integer division, so 4.9 days counts as 4 and passes, while exactly
        // 5 days fails. A stored time of 0 means never refreshed.
        getUser()?.run {
            val lastRefreshedTime = lastPrimeOfflineRefreshedTime
            return if (lastRefreshedTime == 0L) false
            else{
                val dayDiff = (System.currentTimeMillis() - lastRefreshedTime)/86400000L
                notifyUserWithLog(msg = "day diff->$dayDiff")
                dayDiff <= 4
            }
        }
        return false
    }

    fun initAssignmentInitProcess(assignmentId: String,activityId: String, remoteDataSourceCallback: RemoteDataSourceCallback<Unit>){
        // The request body carries the user's Learnosity signature, or null when none is stored.
        // Missing token values are sent as empty strings.
        remoteDataSource.getAssignmentInitAndSessionRes(getUser()?.token ?: "",assignmentId,activityId,AssignmentSessionDataRequestPostBody(getUserSecurityObject()),
            AssignmentInitCallback(this,remoteDataSourceCallback,assignmentId))
    }

    internal fun updateAssignmentInfoObjectForOffline(details: AssignmentDetail?, assignmentInfo: AssignmentInfo){
        // Mutates assignmentInfo in place for offline use. Region overrides are rebuilt from
        // scratch, with the calculator before Desmos in the right menu, so any existing overrides
        // are replaced. Each assignment through the safe calls is skipped when request or config
        // is null. security is always assigned, even when it is null.
        assignmentInfo.request?.config?.regions = "main"
        val regionOverrides = RegionOverrides()
        details?.let{
            if (it.calculator){
                regionOverrides.right.add(SideMenu(SIDE_MENU_TYPE_CALCULATOR))
            }
            if (it.desmos){
                regionOverrides.right.add(SideMenu(SIDE_MENU_TYPE_CUSTOM,DesmosOptionClass()))
            }
        }
        assignmentInfo.request?.config?.region_overrides = regionOverrides
        notifyUserWithLog(msg = "assignmentInfo.request?.config?.region_overrides=>$regionOverrides")
        assignmentInfo.request?.config?.regions = "main"
        assignmentInfo.request?.type = "offline_app"
        assignmentInfo.security = getUserSecurityObject()
    }

    fun getAssignmentLivedata(assignmentId: String): LiveData<Assignment>{
        return localDB.assignmentDao().getAssignmentLivedataById(getUserId(),assignmentId)
    }

    fun changeAssignmentState(assignmentId: String,state: AssignmentState){
        // Read-modify-write of the whole AssignmentInit on a background thread. When no init is
        // stored, null is passed to the update.
        backgroundThread {
            val assignmentInit = getAssignmentInitObject(assignmentId)
            assignmentInit?.assignmentInfo?.request?.assignmentState = state.value
            localDB.assignmentDao().updateAssignmentInit(getUserId(),assignmentId,assignmentInit)
        }

    }

    fun updateAssignmentRequestItems(assignmentId: String,itemsArrayList: ArrayList<Any>){
        // Synchronous form of the same read-modify-write, so the caller chooses the thread.
        val assignmentInit = getAssignmentInitObject(assignmentId)
        assignmentInit?.assignmentInfo?.request?.items = itemsArrayList
        localDB.assignmentDao().updateAssignmentInit(getUserId(),assignmentId,assignmentInit)

    }

    fun resetAssignmentSessionResponse(assignmentId: String){
        backgroundThread {
            // Clearing the stored session detail makes getAssignmentSessionDetail rebuild it from
            // the stored responses and session.
            localDB.assignmentDao().updateSessionDetail(getUserId(),assignmentId,null)
        }
    }

    fun updateAssignmentChkoutStatus(assignmentId: String,chkoutstatus: Boolean,remoteDataSourceCallback: RemoteDataSourceCallback<Unit>? = null){
        // The optional callback is notified before the final task status is posted. On error, the
        // token-expire check runs first, so a validation error deactivates the user before the
        // caller hears about it.
        changeTaskStatus(TaskStatus.loading(Task.UPDATE_CHECKOUT_STATUS))
        remoteDataSource.updateCheckoutStatus(getUser()?.token ?: "",assignmentId,chkoutstatus,
            object : RemoteDataSourceCallback<ResponseUpdateChkoutstatus>{
                override fun onSuccess(t: ResponseUpdateChkoutstatus) {
                    remoteDataSourceCallback?.onSuccess(Unit)
                    changeTaskStatus(TaskStatus.loaded(Task.UPDATE_CHECKOUT_STATUS))
                }

                override fun onError(msg: String) {
                    checkForTokenExpireAndInActiveCurrentUser(msg)
                    remoteDataSourceCallback?.onError(msg)
                    changeTaskStatus(TaskStatus.error(Task.UPDATE_CHECKOUT_STATUS,msg))
                }
            })
    }

    fun checkinAssignment(assignmentId: String,remoteDataSourceCallback: RemoteDataSourceCallback<Unit>? = null){

    }

    fun uploadOrSubmitAssignment(assignmentId: String,isSubmitted: Boolean = false,remoteDataSourceCallback: RemoteDataSourceCallback<Unit>? = null){
        // isSubmitted selects the check-in status sent to the server. On success, local cleanup
        // starts asynchronously before the callback, so the callback can run before the row is
        // deleted or reset. On error, two error statuses are posted back to back, and with
        // postValue observers may see only the second.
        changeTaskStatus(TaskStatus.loading(Task.SUBMIT_UPLOAD_ASSIGNMENT))
       val status = if (isSubmitted) "COLLECTED" else "IN_PROGRESS"
        remoteDataSource.checkInAssignment(getUser()?.token ?: "",assignmentId,status,
            object : RemoteDataSourceCallback<ResponseCheckinAssignment>{
                override fun onError(msg: String) {
                    changeTaskStatus(TaskStatus.error(Task.CHECKIN,msg))
                    remoteDataSourceCallback?.onError(msg)
                    checkForTokenExpireAndInActiveCurrentUser(msg)
                    changeTaskStatus(TaskStatus.error(Task.SUBMIT_UPLOAD_ASSIGNMENT,msg))
                }

                override fun onSuccess(t: ResponseCheckinAssignment) {
                    performTaskOnAssignmentSyncCompleteToServer(assignmentId,isSubmitted)
                    changeTaskStatus(TaskStatus.loaded(Task.SUBMIT_UPLOAD_ASSIGNMENT))
                    remoteDataSourceCallback?.onSuccess(Unit)
                }
            })
    }

    fun performTaskOnAssignmentSyncCompleteToServer(assignmentId: String,submitted: Boolean = false){
        // The assignment is read before anything is deleted, so its user id is available for
        // notification cleanup. A submitted assignment loses its row and its unfired
        // notifications, and both workers are rescheduled when any notification was removed.
        // Otherwise the assignment returns to DOWNLOAD. The local directory is deleted in both
        // cases, but a missing row ends the coroutine before that step.
        CoroutineScope(Dispatchers.IO).launch {
            val assignment = getAssignment(assignmentId) ?: return@launch
            if (submitted){
                localDB.assignmentDao().deleteAssignment(getUserId(),assignmentId)
                if (localDB.assignmentNotificationDetailDao().delNotShootedNotificationOnAssignmentSubmission(assignment.assignmentId,assignment.userId) > 0){
                    checkAndResheduleNotificationWorker(true)
                    checkAndResheduleNotificationWorker(false)
                }
            }else{
                updateAssignmentActionStatus(assignment,AssignmentActionStatus.DOWNLOAD)
            }
            deleteAssignmentDir(assignmentId)
        }
    }

    /**
     * On Assignment Upload and submit AssignmentDir delete call this function
     */
    fun deleteAssignmentDir(assignmentId: String){
        // No-op when the directory helper returns null or the path does not exist. The Boolean
        // result of deleteRecursively is not checked.
        getAssignmentDir(getUserId(),assignmentId)?.let {
            if (it.exists()){
                it.deleteRecursively()
            }
        }
    }

    fun getAssignmentSessionResponseList(assignmentId: String): Array<AssignmentQuestionResponses>?{
        // Null when the assignment or its session data is missing.
        return getAssignment(assignmentId)?.sessionData?.toTypedArray()
    }



    fun getOfflineServerStartedState(): Boolean{
        // A null from the DAO counts as not started.
        return appDatabaseInMemory.applicationInfoDao().getOfflineServerStartStatus() ?: false
    }

    fun updateOfflineServerStartedState(state : Boolean = false){
        appDatabaseInMemory.applicationInfoDao().updateOfflineServerState(state)
    }

    fun getApplicationStateLivedata(): LiveData<ApplicationState>{
        return appDatabaseInMemory.applicationInfoDao().getApplicationStateLivedata()
    }

    fun updateApplicationState(applicationState: ApplicationState?){
        appDatabaseInMemory.applicationInfoDao().updateApplicationState(applicationState)
    }

    fun getServerInfoLiveData(): LiveData<ServerInfo> {
        return appDatabaseInMemory.serverInfoDao().getServerInfoLivedata()
    }


    fun updateServer(serverInfo: ServerInfo? = null,serverState: ServerState? = null){
        // serverInfo takes priority: when it is given, the row is inserted and serverState is
        // ignored. With both null, nothing happens.
        serverInfo?.let {
            appDatabaseInMemory.serverInfoDao().insert(it)
            return
        }
        serverState?.let {
            appDatabaseInMemory.serverInfoDao().updateServerState(it)
        }

    }

    fun getServerState(): ServerState {
        return appDatabaseInMemory.serverInfoDao().getServerState()
    }

    fun getServerStateLivedata(): LiveData<ServerState> {
        return appDatabaseInMemory.serverInfoDao().getServerStateLivedata()
    }

    fun canCloseServer():Boolean{
        // True only when the client list exists and is empty. A null list counts as not closable.
        getServerInfo()?.apply {
            if (serverClientList?.size == 0){
                return true
            }
        }
        return false
    }

    fun getServerInfo() : ServerInfo{
        return appDatabaseInMemory.serverInfoDao().getServerInfo()
    }


    fun addClientDetailToServerInf(clientDetail: ServerClientDetail){
        // A client already present, compared by equals, is ignored. The stored list is changed in
        // place and written back. With no stored list, a new list with one element is written.
        getServerInfo().serverClientList?.apply {
            for(i in this){
                if (clientDetail == i){
                    return
                }
            }
            add(clientDetail)
            appDatabaseInMemory.serverInfoDao().updateServerClientList(this)
            return
        }
        appDatabaseInMemory.serverInfoDao().updateServerClientList(arrayListOf(clientDetail))
    }

    fun removeClientDetailFromServerInfo(clientDetail: ServerClientDetail){
       // Writes back only when the client was present.
       getServerInfo()?.serverClientList?.apply {
           if (this.contains(clientDetail)){
               this.remove(clientDetail)
               appDatabaseInMemory.serverInfoDao().updateServerClientList(this)
           }
       }
    }

    fun updateUserResponses(assignmentId: String, assignmentUserResponses: AssignmentUserResponses?){
        // Both of these writes are posted through mainThread.
        mainThread (){
            localDB.assignmentDao().updateUserResponses(getUserId(),assignmentId,assignmentUserResponses)
        }
    }

    fun updateUserSession(assignmentId: String,assignmentUserSession: AssignmentUserSession?){
        mainThread(){
            localDB.assignmentDao().updateUserSession(getUserId(),assignmentId,assignmentUserSession)
        }
    }

    fun getAssignmentUserResponses(assignmentId: String): AssignmentUserResponses?{
        return localDB.assignmentDao().getAssignmentUserResponses(getUserId(),assignmentId)
    }

    fun getAssignmentListByActionStatus(assignmentActionStatus: AssignmentActionStatus?):List<Assignment>{
        // Throws NullPointerException when the status is null.
        return localDB.assignmentDao().getAssignmentListByActionStatus(getUserId(),assignmentActionStatus!!)
    }


// ***************************************** TEST ***********************************
    fun testHmac(){
        // Sends a request with fixed test values and empty strings. The result goes only to
        // AppRepositoryHmacTestCallback.
        remoteDataSource.testHmacServiceGet("","","","testuser","test_password",AppRepositoryHmacTestCallback())



    }



    fun updateNetworkStatus(isConnected: Boolean){
        // No user id is passed to this update.
        localDB.assignmentDao().updateNetworkConnectivityFlag(isConnected)
    }

    fun getAssignmentSessionDetail(assignment: Assignment?): SessionDetail?{
        // A stored SessionDetail is returned as is. Otherwise one is rebuilt from the first entry
        // of the stored user session and from the stored question responses. Each part is
        // converted by a Gson round trip through getGsonString into its target type. If either
        // conversion yields null or another type, the result is null. When sessions is present it
        // must hold at least one entry, since get(0) throws on an empty list.
        assignment?.sessionDetail?.apply {
            return this
        }
        assignment?.let {
            val userId = getUserId()
            val assignmentUserResponses = localDB.assignmentDao().getAssignmentUserResponses(userId,it.assignmentId)
            val assignmentUserSession = localDB.assignmentDao().getAssignmentUserSession(userId,it.assignmentId)
            val gson = Gson()
            val sessionData = gson.fromJson<Any?>(getGsonString(assignmentUserSession?.sessions?.get(0)),SessionDataTypeToken().type) as? SessionData ?: return null
            val updatedresponseList = gson.fromJson<Any?>(getGsonString(assignmentUserResponses?.questionResponses),AssignmentQuestionResponsesListTypeToken().type) as? ArrayList<AssignmentQuestionResponses> ?: return null
            return SessionDetail(sessionData,updatedresponseList)
        }
        return null
    }

    fun getBaseUrl():String{
        // Falls back to the feature config default when no application info row or no base URL is
        // stored.
        return localDB.applicationInfoDao().getApplicationInfo()?.baseUrl ?: BIMFeatureConfig.getInstance().defaultApiBaseUrl
    }

    fun changeBaseUrl(baseUrl: String){
        localDB.applicationInfoDao().updateBaseUrl(baseUrl)
    }


    /**
     * notificationEnable = true is stored, clears the settings-dialog flag and ignores
     * canShowNotificationSettingDialog. With false or null, any enable value is stored and
     * canShowNotificationSettingDialog, if given, is written. Example: (false, true) stores
     * disabled and allows the dialog, while (true, true) stores enabled and turns the dialog off.
     */
    fun updateNotificationSetting(notificationEnable: Boolean? = null,canShowNotificationSettingDialog:Boolean? = null){
        notificationEnable?.let{
            localDB.userDao().updateNotificationEnableSetting(it,getUserId())
        }
        notificationEnable?.let {
            if (it){
                localDB.userDao().updateNotificationSettingDialogStatus(false,getUserId())
                return
            }
        }
        canShowNotificationSettingDialog?.let {
            localDB.userDao().updateNotificationSettingDialogStatus(it,getUserId())
        }
    }

    fun updateUserTouPolicyStatus(){
        // Always sets the status to true; nothing in this class sets it back to false.
        localDB.userDao().updateTouAndPolStatus(getUserId(),true)
    }

    fun getAllDuesoonAssignmentsNotificationDetail(currentTime:Long): List<AssNotificationDetail> {
        // Rows that are ready to fire at currentTime for the due-soon kind, with isOverdue false.
        // The overdue variant below passes true.
        return localDB.assignmentNotificationDetailDao().getAllReadyToShootListAtMoment(getUserId(),currentTime,false)
    }

    fun getAllOverdueAssignmentsNotificationDetail(currentTime:Long): List<AssNotificationDetail> {
        return localDB.assignmentNotificationDetailDao().getAllReadyToShootListAtMoment(getUserId(),currentTime,true)
    }

    fun getNotificationCountLivedata(): LiveData<Int> {
        // Counts the rows that have been fired but not yet viewed by the current user.
        return localDB.assignmentNotificationDetailDao().getShootedAndNotViewedByUserNotificationCountLivedata(getUserId())
    }

    fun updateNotificationViewStatusofAll(idList : List<Int>){
        // An empty list skips the DAO call.
        if (idList.isNotEmpty()){
            localDB.assignmentNotificationDetailDao().updateViewStatus(idList)
        }
    }

    fun getShootedNotificationListLivedata(): LiveData<List<AssNotificationDetail>>{
        return localDB.assignmentNotificationDetailDao().getAllShootedNotificationList(getUserId())
    }

    fun deleteNotification(id: Int){
        localDB.assignmentNotificationDetailDao().delete(id)
    }

    fun deleteAllNotification(){
        localDB.assignmentNotificationDetailDao().deleteAll(getUserId())
    }

    fun getNotificationId(canUpdate: Boolean = true) : Int {
        // Returns the stored id and, by default, stores id + 1 for the next caller: a stored 7
        // returns 7 and leaves 8. With canUpdate false, the same id is returned again.
        val id  =  localDB.applicationInfoDao().getNotificationId()
        if (canUpdate){
            updateNotificationId(id + 1)
        }
        return id
    }

    fun updateNotificationId(notificationId: Int){
        localDB.applicationInfoDao().updateNotificationInfo(notificationId)
    }

    fun calculateAndGetInitialDelayForNotificationWorker(diff: Long):Long{
        // Converts milliseconds to whole seconds by integer division: 4,060,999 gives 4060.
        return  diff/1000L
    }

    fun checkAndResheduleNotificationWorker(isOverdue: Boolean){
            // Schedules from the earliest pending row of the given kind, not from any value passed
            // in. When that time is not after now, nothing is scheduled, and a worker started
            // earlier is left as it is.
            val diff = localDB.assignmentNotificationDetailDao().getNextNotificationShootTime(getUserId(),isOverdue) - getTodayOrCurrentDateTime(false)
        if (diff <=0){
            return
        }
            val initialDelay: Long = this.calculateAndGetInitialDelayForNotificationWorker(diff)
            notifyUserWithLog(TAG_NOTIFICATION,"initialDelay for isOvedue->$isOverdue is $initialDelay")
            if (isOverdue){
                startAssignmentOverDueWorker(initialDelay)
            }else{
                startAssignmentDueSoonWorker(initialDelay)
            }
    }

    val isNotificationEnable: Boolean
        get() = localDB.userDao().getNotificationEnableDisableState(getUserId())

    val biometricEnableByAnyUserInfoLivedata: LiveData<Boolean>
        get() = localDB.applicationInfoDao().getBiometricEnableByAnyUserInfoLivedata()

    fun updateUserBiometricInfo(biometricInfo: UserBiometricInfo){
        // Writes the four biometric fields, then recomputes the application-wide flag from all
        // users, so the flag follows both enabling and disabling.
        localDB.userDao().updateUserBiometricInfo(getUserId(),biometricInfo.isBiometricEnable,biometricInfo.biometricReminderOption,biometricInfo.encryptedUserInfo,biometricInfo.initializationVectorForDecryption)
        checkAndUpdateBiometricEnableInfoForAnyUser()
    }
    private fun checkAndUpdateBiometricEnableInfoForAnyUser(){
        localDB.applicationInfoDao().updateBiometricEnableByAnyUserInfo(localDB.userDao().checkAnyUserEnableBiometric())
    }

    fun getAllBiometricEnableUsersListLivedata(): LiveData<User>{
        return localDB.userDao().getAllBiometricEnableUsersListLivedata()
    }

    fun getFirstBiometricEnableUserLivedata(): LiveData<User>{
        return localDB.userDao().getFirstBiometricEnableUserLivedata()
    }

    fun getFirstBiometricEnableUser():User?{
        return localDB.userDao().getFirstBiometricEnableUser()
    }

    fun activeFirstBiometricEnableUser(){
        // Throws when no user has biometrics enabled.
        localDB.userDao().activeUser(localDB.userDao().getFirstBiometricEnableUser()!!.userId)
    }

    fun updateUserFirstTimeOnboardedStatus(){
        backgroundThread {
            localDB.userDao().updateUserFirstTimeOnboardedStatus(getUserId())
        }

    }

    /**
     * Fire-and-forget: errors are only logged. Only a non-null server timezone is stored, so a
     * previous value survives a response without one.
     */
    fun getAppConfig(){
        remoteDataSource.getAppConfig(object :RemoteDataSourceCallback<AppConfig?>{
            override fun onError(msg: String) {
                notifyUserWithLog("AppConfig", "onError->$msg")
            }

            override fun onSuccess(t: AppConfig?) {
                notifyUserWithLog("AppConfig", "onSuccess->${t.toString()}")
                t?.let {
                    it.serverTimezone?.let {
                        localDB.applicationInfoDao().updateServerTimezone(it)
                    }
                }
            }

        })
    }

    fun getServerTimeZone(): String{
        // Falls back to DEFAULT_TIME_ZONE when no timezone is stored.
        return localDB.applicationInfoDao().getServerTimeZone() ?: DEFAULT_TIME_ZONE
    }
    fun expireToken(){
        // Forces the same path as a server validation error, which deactivates the current user.
        checkForTokenExpireAndInActiveCurrentUser(BIMErrorCodes.ERR_MSG_LOGIN_VALIDATION_ERROR.userSpeicificMsg)
    }

    fun sendAnalytics(analyticsDetail: AnalyticsDetail){
        // The first call creates the analytics instance through its lazy provider.
        fbAnalytics.run {
            logEvent(analyticsDetail.key,analyticsDetail.bundle)
        }
    }

    fun canSyncAssignmentProgressToServer(assignmentId: String,isSubmit: Boolean = false,remoteDataSourceCallback: RemoteDataSourceCallback<Unit>? = null){
        // A server answer of false is routed through onError with a generic message, so the caller
        // sees a single failure path. Unlike the checkout and check-in calls above, errors here
        // skip the token-expire check, and the error status carries no message.
        changeTaskStatus(TaskStatus.loading(Task.CAN_SYNC_ASSIGNMENT_PROGRESS_TO_SERVER))
        remoteDataSource.checkAssignmentCheckkoutStatus(getUser()?.token ?: "", assignmentId, isSubmit, object : RemoteDataSourceCallback<Boolean>{
            override fun onError(msg: String) {
                remoteDataSourceCallback?.onError(msg)
                changeTaskStatus(TaskStatus.error(Task.CAN_SYNC_ASSIGNMENT_PROGRESS_TO_SERVER))
            }

            override fun onSuccess(t: Boolean) {
                if (!t){
                    onError(ERR_MSG_SOMETHING_WENT_WRONG)
                    return
                }
                remoteDataSourceCallback?.onSuccess(Unit)
                changeTaskStatus(TaskStatus.loaded(Task.CAN_SYNC_ASSIGNMENT_PROGRESS_TO_SERVER))

            }

        })
    }

    fun getAssignmentSessionInfoByFlushStatus(flushStatus: FlushStatus): AssignmentDeleteSessionInfo?{
        // These four methods read and update the queue of session-delete rows that
        // deleteAssignmentSessionFromIndexDb writes, all scoped to the current user.
        return localDB.assignmentDeleteSessionInfoDao().getByStatus(getUserId(),flushStatus)
    }

    fun getAssignmentDeletedSessionCount(flushStatus: FlushStatus): Int{
        return localDB.assignmentDeleteSessionInfoDao().getCountByFlushStatus(getUserId(),flushStatus)
    }

    fun updateAssignmentSessionFlushStatus(sessionId: String, flushStatus: FlushStatus){
        localDB.assignmentDeleteSessionInfoDao().updateStatus(getUserId(),sessionId,flushStatus)
    }

    fun deleteAssigmentSessionInfo(sessionId: String){
        localDB.assignmentDeleteSessionInfoDao().delete(getUserId(),sessionId)
    }



    companion object{
        /**
         * Subtracted from a due time in calculateNotificationTimeAndScheduleWorker to get the
         * due-soon time.
         */
        private const val DUE_SOON_TIME_VALUE_IN_HOUR = 7200000L
        /**
         * Key of the assignment list row in the paged loading tables, used by loadAssignments.
         */
        const val ID_ASSIGNMENT_LIST = "assignment_list"
        const val MAX_POLLING_COUNT = 3
        const val POLLING_RETRY_TIME = 2000L
        /**
         * Fallback for getServerTimeZone when no server timezone has been stored.
         */
        const val DEFAULT_TIME_ZONE = "America/New_York"
        /**
         * Readable from anywhere, but assignable only inside this class.
         */
        var TAG_NOTIFICATION = "NOTIFICATION"
            private set

    }
}
