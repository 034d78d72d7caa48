/*
 * Room entity that records whether a server is started, its client list and its state. The list
 * and the state are stored through RoomDataTypeConvertor.
 */
package com.velberio.data.applicationstuff

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.velberio.data.source.local.RoomDataTypeConvertor

/**
 * Instances built with the default id share one primary key. A null client list is a different
 * value from an empty one.
 */
@Entity
data class ServerInfo(
    @PrimaryKey var id: String = "com.velberio.android",
    var isStarted: Boolean = false,
    @TypeConverters(RoomDataTypeConvertor::class) var serverClientList: ArrayList<ServerClientDetail>? = null,
    @TypeConverters(RoomDataTypeConvertor::class) var serverState: ServerState = ServerState()
)
