/*
 * One side-menu entry: a type string and untyped options that default to null.
 */
package com.velberio.data.assignmentinit

data class SideMenu(
     val type: String,
     val options: Any? = null
)
