/*
 * A source-only integer annotation whose companion constants are the three outcomes that
 * verifyUserBiometric posts in each BiometricAuthInfo: success, fail and cancel. Lint can then
 * warn when an annotated Int gets any other value; the annotation itself is gone after
 * compilation.
 */
package com.velberio.biometric

import androidx.annotation.IntDef

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(
    AnnotationTarget.TYPE,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.FIELD,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.VALUE_PARAMETER
)
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    BiometricAutheticationState.STATUS_AUTHENTICATION_SUCCESS,
    BiometricAutheticationState.STATUS_AUTHENTICATION_FAIL,
    BiometricAutheticationState.STATUS_AUTHENTICATION_CANCEL
)
annotation class BiometricAutheticationState {
    companion object {
        const val STATUS_AUTHENTICATION_SUCCESS = 1
        const val STATUS_AUTHENTICATION_FAIL = 2
        const val STATUS_AUTHENTICATION_CANCEL = 3
    }
}
