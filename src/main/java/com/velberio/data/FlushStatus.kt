/*
 * Two flush states: ready to flush, or currently flushing.
 */
package com.velberio.data

enum class FlushStatus {
    READY_TO_FLUSH,
    FLUSHING
}
