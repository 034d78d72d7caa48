/*
 * App phases, kept as a nullable field of ApplicationInfo and persisted through a Room type
 * converter.
 */
package com.velberio.data.applicationstuff

enum class ApplicationState {
    SYNCING_ASSIGNMENT, PLAYER_LAUNCH, USER_WAITING_FOR_PLAYER_LAUNCH
}
