/*
 * Room access to the ServerInfo table. Reads return the first row, or only its serverState, either
 * as a plain value or as LiveData. The two updates rewrite one column on every row.
 */
package com.velberio.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.velberio.data.applicationstuff.ServerClientDetail
import com.velberio.data.applicationstuff.ServerInfo
import com.velberio.data.applicationstuff.ServerState

/**
 * The table holds the single row that the in-memory database seeds when it is created; the
 * updates have no WHERE clause.
 */
@Dao
interface ServerInfoDao {
    /**
     * On a key conflict the given ServerInfo replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(serverInfo: ServerInfo)

    @Query("select * from ServerInfo Limit 1")
    fun getServerInfo(): ServerInfo

    @Query("select * from ServerInfo Limit 1")
    fun getServerInfoLivedata(): LiveData<ServerInfo>

    @Query("select serverState from ServerInfo Limit 1")
    fun getServerState(): ServerState

    @Query("select serverState from ServerInfo Limit 1")
    fun getServerStateLivedata(): LiveData<ServerState>

    @Query("update ServerInfo set serverState=:serverState")
    fun updateServerState(serverState: ServerState)

    /**
     * The list is stored as one converted string column, so this call replaces the whole list
     * rather than single clients.
     */
    @Query("update ServerInfo set serverClientList=:serverClientList")
    fun updateServerClientList(serverClientList: ArrayList<ServerClientDetail>)
}
