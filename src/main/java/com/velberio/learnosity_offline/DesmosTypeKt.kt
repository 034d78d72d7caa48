package com.velberio.learnosity_offline

/**
 * These strings differ from the type strings in DESMOS_CALC_TYPE.
 */
@DesmosType const val GraphingCalculator = "graphics"
@DesmosType const val FourFunctionCalculator = "four-function"
@DesmosType const val ScientificCalculator = "ggddggd"
