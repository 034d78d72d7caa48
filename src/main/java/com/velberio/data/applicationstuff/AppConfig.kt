/*
 * Server timezone settings, both nullable strings, stored as embedded columns of ApplicationInfo.
 */
package com.velberio.data.applicationstuff

data class AppConfig(
    var useServerTimezone: String? = null,
    var serverTimezone: String? = null
)
