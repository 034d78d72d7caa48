/*
 * Stores paging progress for one content list as a Room row keyed by id, with page count, load
 * status, last document timestamp and error text.
 */
package com.velberio.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.velberio.data.source.local.RoomDataTypeConvertor

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
@Entity
data class PagedLoadingContent(
        @PrimaryKey
        var id: String = "",
        var currentPageCount: Int = 0,
        @TypeConverters(RoomDataTypeConvertor::class)
        var currentLoadingStatus: PagedLoadingStatus? = null,
        var lastVisibleDocumentTimeStamp: Long = 0,
        var errMsg: String = ""
)
