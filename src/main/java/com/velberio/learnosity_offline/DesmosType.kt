package com.velberio.learnosity_offline

import androidx.annotation.StringDef

/**
 * Source-only marker for the calculator type string constants.
 */
@StringDef
@Retention(AnnotationRetention.SOURCE)
annotation class DesmosType
