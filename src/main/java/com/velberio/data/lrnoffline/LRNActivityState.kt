/*
 * Three fixed activity states, each paired with its lowercase string value.
 */
package com.velberio.data.lrnoffline

enum class LRNActivityState(val value: String) {
    INITIAL("initial"),
    RESUME("resume"),
    REVIEW("review")
}
