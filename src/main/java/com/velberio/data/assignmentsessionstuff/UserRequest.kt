/*
 * Holds optional response ids, null by default, and a private metricsContext list defaulting to
 * two strings.
 */
package com.velberio.data.assignmentsessionstuff

data class UserRequest(
    var questionResponseIds: List<String>? = null,
    private val metricsContext: List<String> = listOf("itemsapi", "assessapi")
)
