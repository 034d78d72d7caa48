/*
 * Room queries on the User table. The active user is read as a value or as LiveData, and per-user
 * settings are read and updated by userId. Biometric-enabled users are picked by ascending
 * userSNo. Several rows can exist, and isActive moves between them through inActiveUser and the
 * two activeUser forms.
 */
package com.velberio.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.velberio.data.LearnositySignature
import com.velberio.data.User
import com.velberio.data.UserBiometricInfo
import com.velberio.data.UserNotificationSetting

/**
 * The signed-in user is the row with isActive=1; rows are keyed by userId.
 */
@Dao
interface UserDao {
    /**
     * REPLACE rewrites a conflicting row, so inserting a user again overwrites every stored field
     * with the new object's values, settings included.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: User)

    /**
     * Removes every user, biometric-enabled ones included.
     */
    @Query("Delete from User")
    fun deleteAll()

    @Query("update User set learnositySignature=:signature where userId=:userId")
    fun setLearnositySignature(userId: String, signature: LearnositySignature)

    @Query("update User set lastPrimeOfflineRefreshedTime=:lastPrimeRefreshedTime where userId=:userId")
    fun updateLastPrimeRefreshedTime(lastPrimeRefreshedTime: Long, userId: String)

    /**
     * Only clears the flag; the row and its settings stay.
     */
    @Query("update user set isActive =0 where userId=:userId")
    fun inActiveUser(userId: String)

    @Query("update User set notificationEnable=:enable where userId=:userId")
    fun updateNotificationEnableSetting(enable: Boolean, userId: String)

    @Query("update User set canShowNotificationSettingDialog=:canShow where userId=:userId")
    fun updateNotificationSettingDialogStatus(canShow: Boolean, userId: String)

    @Query("update User set agreeTouPrivacyPolicy=:agree where userId=:userId")
    fun updateTouAndPolStatus(userId: String, agree: Boolean)

    /**
     * All four biometric columns are written together, so turning biometrics off still needs
     * values for the encrypted data and the vector.
     */
    @Query("update User set isBiometricEnable=:isEnable, biometricReminderOption=:reminderOption,encryptedUserInfo=:encrytedUserData,initializationVectorForDecryption=:ivVector where userId=:userId")
    fun updateUserBiometricInfo(userId: String, isEnable: Boolean, reminderOption: Int, encrytedUserData: String, ivVector: String)

    /**
     * The subquery reads isActive of the first biometric user by userSNo. If that value is 0, the
     * WHERE is true for every row, so all users become active. If it is 1, or there is no
     * biometric user (NULL=0 is not true), nothing changes.
     */
    @Query("update user set isActive =1 where (select isActive from User where isBiometricEnable=1 order by userSNo ASC Limit 1)=0")
    fun activeUser()

    @Query("update user set isActive =1 where userId=:userId")
    fun activeUser(userId: String)

    @Query("update user set isUserOnBoardedFirstTime=0 where userId=:userId")
    fun updateUserFirstTimeOnboardedStatus(userId: String)

    /**
     * With several active rows, Limit 1 returns one of them, in no order that the query fixes.
     */
    @Query("select * from User where isActive=1 Limit 1")
    fun getUser(): User?

    @Query("select * from User where isActive=1 Limit 1")
    fun getUserLivedata(): LiveData<User>

    /**
     * Only two columns are selected, and Room maps them by name onto UserNotificationSetting.
     */
    @Query("select notificationEnable,canShowNotificationSettingDialog from User where userId=:userId")
    fun getNotificationSettingLivedata(userId: String): LiveData<UserNotificationSetting>

    @Query("select agreeTouPrivacyPolicy from User where userId=:userId")
    fun getTouAndPolStatusLivedata(userId: String): LiveData<Boolean>

    @Query("select * from User where userId=:userId Limit 1")
    fun getUser(userId: String): User?

    @Query("select notificationEnable from User where userId=:userId")
    fun getNotificationEnableDisableState(userId: String): Boolean

    /**
     * The four selected columns map by name onto UserBiometricInfo.
     */
    @Query("select biometricReminderOption, isBiometricEnable,encryptedUserInfo,initializationVectorForDecryption from User where userId=:userId")
    fun getUserBiometricInfoLivedata(userId: String): LiveData<UserBiometricInfo>

    /**
     * The filter keeps only rows where the column is 1, so any row found yields true.
     */
    @Query("select isBiometricEnable from User where isBiometricEnable=1 Limit 1")
    fun checkAnyUserEnableBiometric(): Boolean

    @Query("select * from User where isBiometricEnable=1")
    fun getAllBiometricEnableUsersListLivedata(): LiveData<User>

    @Query("select count(*) from User")
    fun getTotalUserCount(): Int

    /**
     * Ascending userSNo picks the earliest biometric user, the same row whose isActive the
     * no-argument activeUser checks.
     */
    @Query("select * from User where isBiometricEnable=1 order by userSNo ASC Limit 1")
    fun getFirstBiometricEnableUserLivedata(): LiveData<User>

    @Query("select * from User where isBiometricEnable=1 order by userSNo ASC Limit 1")
    fun getFirstBiometricEnableUser(): User?
}
