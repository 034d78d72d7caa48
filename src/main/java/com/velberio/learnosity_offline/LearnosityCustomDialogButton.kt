/*
 * Describes one dialog button; is_primary defaults to false unless set.
 */
package com.velberio.learnosity_offline

data class LearnosityCustomDialogButton(
  val button_id: String,
  val label: String,
  val is_primary:Boolean = false,
)
