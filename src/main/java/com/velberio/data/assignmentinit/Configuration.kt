/*
 * Holds a font size string and a lazy-load flag, both nullable.
 */
package com.velberio.data.assignmentinit

data class Configuration(
    val fontsize: String?,
    val lazyload: Boolean?
)
