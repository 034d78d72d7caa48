/*
 * Room queries for the PagedLoadingContent table: a replacing insert, one-shot and observed reads
 * by id, a status-and-error update and a full wipe.
 */
package com.velberio.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.velberio.data.PagedLoadingContent
import com.velberio.data.PagedLoadingStatus

/**
 * One row per paged list, keyed by the list's id.
 */
@Dao
interface PageLoadingContentDao {
    /**
     * A row with the same id is replaced whole, so every column comes from the passed object.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(pagedLoadingContent: PagedLoadingContent)

    @Query("select * from PagedLoadingContent where id=:id")
    fun get(id: String): PagedLoadingContent?

    @Query("select * from PagedLoadingContent where id=:id")
    fun getLiveData(id: String): LiveData<PagedLoadingContent>

    @Query("select currentLoadingStatus from PagedLoadingContent where id=:id")
    fun getCurrentStatusLivedata(id: String): LiveData<PagedLoadingStatus>

    /**
     * Leaves page count and timestamp untouched; an unknown id updates nothing.
     */
    @Query("update PagedLoadingContent set currentLoadingStatus=:status, errMsg=:errorMsg where id=:id")
    fun updateLoadingStatus(id: String, status: PagedLoadingStatus, errorMsg: String)

    @Query("delete from PagedLoadingContent")
    fun deleteAll()
}
