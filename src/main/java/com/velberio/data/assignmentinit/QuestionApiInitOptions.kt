/*
 * Holds the math renderer name and the captureOnResumeError flag, both nullable.
 */
package com.velberio.data.assignmentinit

data class QuestionApiInitOptions(
    val math_renderer: String?,
    val captureOnResumeError: Boolean?
)
