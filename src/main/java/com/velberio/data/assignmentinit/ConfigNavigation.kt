/*
 * Holds navigation settings: nullable intro and outro flags plus a required auto-save setting.
 */
package com.velberio.data.assignmentinit

data class ConfigNavigation(
    var show_intro: Boolean?,
    val autoSave: NavigationAutoSave,
    val show_outro: Boolean?
)
