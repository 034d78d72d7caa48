/*
 * Name, label and icon class taken from a custom side-menu button's options.
 */
package com.velberio.data.assignmentinit

data class SideMenuOptionDetail(
     val name: String,
     val label: String,
     val icon_class: String
)
