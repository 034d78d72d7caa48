/*
 * Carries one nullable checkout flag, so callers must also handle a missing value.
 */
package com.velberio.data

data class ResponseUpdateChkoutstatus(
    val checkoutStatus: Boolean?
)
