/*
 * Holds an assignment's action status plus its polling count, last action time and error message.
 */
package com.velberio.data

import androidx.room.TypeConverters

import com.velberio.data.source.local.RoomDataTypeConvertor

/**
 * Defaults give a fresh entry: DOWNLOAD status, zero count and time, and an empty error message.
 */
data class AssignmentActionDetail(
        @TypeConverters(RoomDataTypeConvertor::class)
            var assignmentActionStatus:AssignmentActionStatus = AssignmentActionStatus.DOWNLOAD,
        var pollingCount:Int = 0,
        var lastActionTime: Long = 0L,
        var errMsg:String? = ""
)
