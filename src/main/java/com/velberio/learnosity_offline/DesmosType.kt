/*
 * Defines a source-retained annotation and three string constants tagged with it, one per
 * calculator kind.
 */
package com.velberio.learnosity_offline

import androidx.annotation.StringDef

@StringDef
@Retention(AnnotationRetention.SOURCE)
annotation class DesmosType

@DesmosType const val GraphingCalculator = "graphics"
@DesmosType const val FourFunctionCalculator = "four-function"
@DesmosType const val ScientificCalculator = "ggddggd"
