/*
 * Holds the header, body text and button list of a custom dialog.
 */
package com.velberio.learnosity_offline

data class LearnosityCustomDialog(
  val header : String,
  val body : String,
  val buttons : List<LearnosityCustomDialogButton>
)
