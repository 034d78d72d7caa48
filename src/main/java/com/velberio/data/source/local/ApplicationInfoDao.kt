/*
 * Reads and writes the ApplicationInfo table, which holds app-wide values such as base URL, server
 * timezone, application state, notification id and several flags. Every update here has no WHERE
 * clause and so rewrites all rows, while reads take the first row; both rely on the row
 * AppDatabase inserts. The LiveData queries re-run whenever Room sees this table change.
 */
package com.velberio.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters

import com.velberio.data.applicationstuff.ApplicationInfo
import com.velberio.data.applicationstuff.ApplicationState

@Dao
interface ApplicationInfoDao {
    @Query("select serverTimezone from ApplicationInfo")
    fun getServerTimeZone(): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(applicationInfo: ApplicationInfo)

    @Query("update ApplicationInfo set baseUrl=:baseUrl")
    fun updateBaseUrl(baseUrl: String)

    @Query("update ApplicationInfo set applicationState=:applicationState")
    fun updateApplicationState(applicationState: ApplicationState?)

    @Query("update ApplicationInfo set serverTimezone=:serverTimezone")
    fun updateServerTimezone(serverTimezone: String)


    /**
     * The stored value is turned back into an ApplicationState through RoomDataTypeConvertor; once
     * delete() empties the table, no row matches and observers receive null.
     */
    @TypeConverters(RoomDataTypeConvertor::class)
    @Query("select applicationState from ApplicationInfo Limit 1")
    fun getApplicationStateLivedata(): LiveData<ApplicationState>

    @Query("update ApplicationInfo set offlineServerStarted=:state")
    fun updateOfflineServerState(state: Boolean)

    @Query("select * from ApplicationInfo Limit 1")
    fun getApplicationInfo(): ApplicationInfo?


    @Query("update ApplicationInfo set notificationId=:notificationId ")
    fun updateNotificationInfo(notificationId: Int)

    /**
     * The return type is a non-null Int, so the result depends on a row being present.
     */
    @Query("select notificationId from ApplicationInfo Limit 1")
    fun getNotificationId(): Int

    @Query("select applicationState from ApplicationInfo Limit 1")
    fun getApplicationState(): ApplicationState?

    @Query("Delete from  ApplicationInfo")
    fun delete()

    @Query("select offlineServerStarted from ApplicationInfo")
    fun getOfflineServerStartStatus(): Boolean?

    @Query("update ApplicationInfo set isBiometricEnableByAnyUser=:isBiometricEnableByAnyUser")
    fun updateBiometricEnableByAnyUserInfo(isBiometricEnableByAnyUser: Boolean)

    /**
     * After updateTokenExpireInfo(true) no row matches, so observers receive null instead of the
     * biometric flag; setting it back to false brings the value back.
     */
    @Query("select isBiometricEnableByAnyUser from ApplicationInfo where isAnyUserTokenExpired=0 Limit 1")
    fun getBiometricEnableByAnyUserInfoLivedata(): LiveData<Boolean>

    @Query("update ApplicationInfo set isAnyUserTokenExpired=:isAnyUserTokenExpired")
    fun updateTokenExpireInfo(isAnyUserTokenExpired: Boolean)
}
