package com.velberio.data.applicationstuff

import androidx.annotation.IntDef

/**
 * Status of the local assignment server: 0 = starting, 1 = running, 2 = failed to start,
 * 4 = stopped (the initial value). Source retention: at runtime these are plain Ints.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(0, 1, 2, 4)
annotation class ServerStatus
