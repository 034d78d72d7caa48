/*
 * Four display modes the action controller switches between, each with an integer value.
 */
package com.velberio.custom_widget

enum class AssignmentListActionWidgetConfig(
    val value: Int
) {
    LABEL(0),
    BUTTON(1),
    STROKE_ONLY(2),
    BUTTON_DISABLE(3);
}
