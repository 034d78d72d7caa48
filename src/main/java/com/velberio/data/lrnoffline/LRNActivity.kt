/*
 * Holds an activity's reference, state, session id and list of item strings, with items mapped for
 * Room through RoomDataTypeConvertor.
 */
package com.velberio.data.lrnoffline

import androidx.room.TypeConverters

import com.velberio.data.source.local.RoomDataTypeConvertor

data class LRNActivity(
    var reference: String,
    var state: String,
    var rendering_type: String = "assess",
    @TypeConverters(RoomDataTypeConvertor::class)
    var items: Array<String>,
    var session_id: String
)
