package com.velberio.data.applicationstuff

import androidx.annotation.IntDef

/**
 * Who uses the local assignment server: 0 = the player screen, 1 = the syncing and session flush
 * services, 2 = the prime offline service. Source retention: at runtime these are plain Ints.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(0, 1, 2)
annotation class ServerClientType
