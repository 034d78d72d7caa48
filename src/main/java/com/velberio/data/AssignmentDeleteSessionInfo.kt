/*
 * Room entity tracking the flush status of an assignment session for each user.
 */
package com.velberio.data

import androidx.room.Entity
import androidx.room.TypeConverters

import com.velberio.data.source.local.RoomDataTypeConvertor

/**
 * The composite key allows one row per userId and session id pair.
 */
@Entity(primaryKeys =["userId","assignmentSession_Id"])
data class AssignmentDeleteSessionInfo(
    var userId: String,
    var assignmentSession_Id: String,
    var assignmentId:String,
    @TypeConverters(RoomDataTypeConvertor::class)
    var currentStatus: FlushStatus?=FlushStatus.READY_TO_FLUSH
)
