/*
 * The stage a task is in, as set by the TaskStatus factory methods.
 */
package com.velberio.data

enum class TaskState {
    FAILED,
    LOADING,
    LOADED,
    REFRESHING
}
