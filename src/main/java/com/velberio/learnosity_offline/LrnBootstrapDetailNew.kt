/*
 * Pairs an optional offline activity with its optional Learnosity signature.
 */
package com.velberio.learnosity_offline

import com.velberio.data.LearnositySignature
import com.velberio.data.lrnoffline.LRNActivity

data class LrnBootstrapDetailNew(val activity: LRNActivity?, val securityObject: LearnositySignature?)
