/*
 * Pairs an autosave UI flag with a save interval duration.
 */
package com.velberio.data.assignmentinit

data class NavigationAutoSave(
    val ui: Boolean?,
    val save_interval_duration: Int?
)
