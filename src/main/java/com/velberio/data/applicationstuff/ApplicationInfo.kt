/*
 * Room entity for app-wide state, keyed by a fixed default id, so every record built with defaults
 * maps to the same row. The nullable ApplicationState is stored through RoomDataTypeConvertor.
 * Base URL and timezone defaults come from BIMFeatureConfig and AppRepository.
 */
package com.velberio.data.applicationstuff

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.velberio.data.source.AppRepository
import com.velberio.data.source.local.RoomDataTypeConvertor
import com.velberio.utils.BIMFeatureConfig

@Entity
data class ApplicationInfo(
    @PrimaryKey var id: String = "com.velberio.android",
    @TypeConverters(RoomDataTypeConvertor::class) var applicationState: ApplicationState? = null,
    var offlineServerStarted: Boolean = false,
    var baseUrl: String = BIMFeatureConfig.getInstance().defaultApiBaseUrl,
    var notificationId: Int = 1,
    var isBiometricEnableByAnyUser: Boolean = false,
    var isAnyUserTokenExpired:Boolean = false,
    @Embedded
    var appConfig: AppConfig = AppConfig(serverTimezone = AppRepository.DEFAULT_TIME_ZONE),
)
