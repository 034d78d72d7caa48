/*
 * Abstract AndroidViewModel base that gives subclasses one shared AppRepository and derives screen
 * state from it. Several LiveData values are built from the repository's user LiveData with
 * Transformations.map, so each one recomputes whenever the stored user changes. Most methods
 * simply forward to the repository. A few combine steps: queuing an assignment and then starting
 * the sync worker, loading assignments and then fetching app config, and allowing sign-out only
 * when no assignment is syncing or waiting to sync.
 */
package com.velberio.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import com.velberio.biometric.BiometricDataProcessingType
import com.velberio.biometric.BiometricEncryptDecryptionInfo
import com.velberio.data.Assignment
import com.velberio.data.AssignmentActionStatus
import com.velberio.data.LearnositySignature
import com.velberio.data.PagedLoadingContent
import com.velberio.data.PagedLoadingStatus
import com.velberio.data.TaskStatus
import com.velberio.data.User
import com.velberio.data.UserBiometricInfo
import com.velberio.data.assignmentinit.AssignmentState
import com.velberio.data.login.UserInfo
import com.velberio.data.source.AppRepository
import com.velberio.utils.getGsonString
import com.velberio.utils.startAssignmentSyncWorker

/**
 * parent View model which holds common function and variable for all childs
 * @param application
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Built lazily on first access; every member below reaches the repository through this
     * property, so one view model uses a single repository instance.
     */
    val appRepository by lazy { AppRepository(application) }

    /**
     * Being lazy, this can refer to userLiveData declared further down, because the mapping lambda
     * only runs on first access, after construction has created every delegate.
     */
    val notificationEnableLivedata: LiveData<Boolean> by lazy {
        // Falls back to false when there is no user or no notification setting.
        Transformations.map(userLiveData) { it?.notificationSetting?.notificationEnable ?: false }
    }
    /**
     * Decides whether the notification-setting dialog may be shown, which is never while
     * notifications are already enabled.
     */
    val notificationSettingDialogStatus: LiveData<Boolean> by lazy {
        Transformations.map(userLiveData) {
            return@map if (it?.notificationSetting?.notificationEnable == true) {
                false
            } else {
                // Otherwise uses the stored flag, defaulting to true; for example, enable false
                // with the flag null yields true, so the dialog is offered.
                it?.notificationSetting?.canShowNotificationSettingDialog ?: true
            }
        }
    }
    /**
     * @return user label data
     */
    val userLiveData: LiveData<User> by lazy { appRepository.userLiveData }

    val touPolicyStatusLiveData: LiveData<Boolean?> by lazy {
        Transformations.map(userLiveData) {
            it?.agreeTouPrivacyPolicy
        }
    }

    /**
     * Emits null when the user has no biometric info, otherwise whether the biometric screen
     * should be launched.
     */
    val biometricScreenLaunchLivedata: LiveData<Boolean?> by lazy {
        Transformations.map(userLiveData) {
            if (it?.biometricInfo != null) {
                with(it.biometricInfo) {
                    // Destructuring takes the first two components of UserBiometricInfo in
                    // declaration order.
                    val (isBiometricEnable, biometricPromptShowCount) = this
                    // True only when biometrics are off and the prompt count is not 1; enabled
                    // false with count 0 gives true, while count 1 gives false.
                    return@map !(isBiometricEnable || biometricPromptShowCount == 1)
                }
            }
            // Reached only when there is no user or no biometric info.
            null
        }
    }

    val userBiometricEnableLiveData: LiveData<Boolean?> by lazy {
        Transformations.map(userLiveData) {
            if (it?.biometricInfo != null) {
                with(it.biometricInfo) {
                    return@map isBiometricEnable
                }
            }
            // Null here means no biometric info, which differs from an explicit false.
            null
        }
    }

    val biometricIconVisibilityLivedata: LiveData<Boolean> by lazy {
        appRepository.biometricEnableByAnyUserInfoLivedata
    }

    /**
     * @return page list config for sync assignment
     */
    val pageListConfig: PagedList.Config by lazy {
        // Pages of 100 items, loading the next page when 100 items remain, with no placeholders
        // for unloaded rows.
        PagedList.Config.Builder().setPageSize(PAGE_SIZE)
            .setPrefetchDistance(PREFETCH_DISTANCE)
            .setEnablePlaceholders(ENABLE_PLACEHOLDERS).build()
    }

    /**
     * Plain in-memory flags that live only as long as this view model instance.
     */
    var isPrivacyDialogOpen = false
    var isOnboardingScreenOpen = false

    /**
     * @return taskStatusListener
     */
    val taskStatusLiveData: LiveData<TaskStatus>
        get() = appRepository.taskStatusLiveData


    /**
     * @return pageLoadingState for Holding state for sync assignment
     */
    fun getPageLoadingStatusLivedata(id: String): LiveData<PagedLoadingStatus> {
        return appRepository.getPageLoadingStatusLivedata(id)
    }

    /**
     * @return pageLoadingState for Holding error message  for sync assignment
     */
    fun getPageLoadingContentLivedata(id: String): LiveData<PagedLoadingContent> {
        return appRepository.getPageLoadingContentLiveData(id)
    }

    /**
     * @return if user is signed in or not
     */
    fun isUserSignedIn() = appRepository.isUserSignedIn()

    /**
     * Save the state of an assignment
     * @param assignmentId
     * @param assignmentState
     */
    fun changeAssignmentState(assignmentId: String, assignmentState: AssignmentState) =
        appRepository.changeAssignmentState(assignmentId, assignmentState)

    /**
     * Clear all user data
     */
    fun performSignOut() {
        appRepository.performSignOut()
    }


    /**
     * Each read asks the repository again; nothing is cached here.
     */
    val user: User?
        get() = appRepository.getUser()

    /**
     *  Download MYBIIM assignment
     * @param assignment
     */
    fun downloadAssignment(assignment: Assignment) {
        appRepository.downLoadAssignment(assignment)
    }

    val securityObject: LearnositySignature?
        get() = appRepository.getUserSecurityObject()

    /**
     * The getter calls the repository on every read and passes null as its argument.
     */
    val assignmentCountLivedata: LiveData<Int>
        get() = appRepository.getAssingmentCategoryContentCountLivedata(null)

    /**
     *
     * @return if user can perform sign out or not
     */
    fun canPerformSignout(): Boolean {
        // Sign-out is refused first if any assignment is still being uploaded or submitted.
        val syncingCount = appRepository.getAssignmentCountByActionStatus(
            AssignmentActionStatus.UPLOAD_SYNCING,
            AssignmentActionStatus.SUBMIT_SYNCING
        )
        if (syncingCount > 0) {
            return false
        }
        // Then allowed only when no upload or submit is pending; for example, 0 syncing and 2
        // pending returns false.
        return appRepository.getAssignmentCountByActionStatus(
            AssignmentActionStatus.UPLOAD_PENDING_SYNC,
            AssignmentActionStatus.SUBMIT_PENDING_SYNC
        ) <= 0
    }

    /**
     * Test HMAC signature
     */
    fun testHmacSignature() {
        return appRepository.testHmac()
    }

    /**
     * changing network connection flag inside repository
     * @param isConnected
     */
    fun updateNetworkConnectedStatus(isConnected: Boolean) {
        return appRepository.updateNetworkStatus(isConnected)
    }

    /**
     * Changes the base url used by the repository
     * @param baseUrl
     */
    fun changeBaseUrl(baseUrl: String) {
        return appRepository.changeBaseUrl(baseUrl)
    }

    fun getBaseUrl() = appRepository.getBaseUrl()

    fun updateUserTouPolicyStatus() {
        appRepository.updateUserTouPolicyStatus()
    }

    /**
     * Both arguments default to null and are passed through as given.
     */
    fun updateNotificationSetting(
        notificationEnable: Boolean? = null,
        canShowNotificationSettingDialog: Boolean? = null
    ) {
        appRepository.updateNotificationSetting(
            notificationEnable,
            canShowNotificationSettingDialog
        )
    }

    fun updateUserBiometricInfo(biometricInfo: UserBiometricInfo) {
        appRepository.updateUserBiometricInfo(biometricInfo)
    }

    fun getBiometricEncryptionInfoDetail(
        userName: String,
        password: String,
    ): BiometricEncryptDecryptionInfo {
        // Packs the user name and password as the Gson JSON of a UserInfo, marked for encryption,
        // with the repository's user id as the key value.
        return BiometricEncryptDecryptionInfo(
            biometricDataProcessingType = BiometricDataProcessingType.ENCRYPTION,
            encryptedDecryptedData = getGsonString(UserInfo(userName, password)),
            encryptDecryptKey = appRepository.getUserId(),
        )
    }

    fun updateUserFirstTimeOnBoardedStatus() {
        appRepository.updateUserFirstTimeOnboardedStatus()
    }

    /**
     * Settings read by pageListConfig.
     */
    companion object {
        private const val PAGE_SIZE: Int = 100
        private const val PREFETCH_DISTANCE: Int = 100
        private const val ENABLE_PLACEHOLDERS: Boolean = false
    }

    fun isPrimeOffline(): Boolean {
        return appRepository.isPrimeOffline()
    }

    /**
     * Fetches the app config
     */
    fun getAppConfig() {
        appRepository.getAppConfig()
    }

    /**
     * Function to expire token
     */
    fun expireToken() {
        appRepository.expireToken()
    }

    /**
     * Function to add assignment to queue for syncing and start assignment worker process
     * @param assignment
     * @param assignmentActionStatus
     */
    fun addAssignmentToSyncingQueueAndStartSyncWorker(
        assignment: Assignment,
        assignmentActionStatus: AssignmentActionStatus
    ) {
        // The action status goes to the repository before the sync worker is started.
        appRepository.updateAssignmentActionStatus(assignment, assignmentActionStatus)
        startAssignmentSyncWorker()
    }

    /**
     * Function to load assignment list and app config
     * @param isRefreshing
     */
    fun loadAssignments(isRefreshing: Boolean = false) {
        // isRefreshing defaults to false and is passed through; app config is fetched after each
        // load request.
        appRepository.loadAssignments(isRefreshing)
        getAppConfig()
    }
}
