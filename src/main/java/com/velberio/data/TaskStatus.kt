/*
 * Pairs a Task with its current state, an untyped response and a message. The constructor is
 * private, so every instance comes from a companion factory. Each factory fixes the state and
 * clears the fields that do not apply.
 */
package com.velberio.data

class TaskStatus private constructor(
    val taskState: TaskState,
    val taskId: Task,
    val response: Any? = null,
    val msg: String = ""
) {


    companion object {
        /**
         * Only this factory can attach a response, and readers must cast it from Any?.
         */
        fun loaded(taskId: Task, response: Any? = null, msg: String = ""): TaskStatus {
            return TaskStatus(TaskState.LOADED, taskId, response, msg = msg)
        }

        fun loading(taskId: Task): TaskStatus {
            return TaskStatus(
                TaskState.LOADING, taskId,
                null, msg = ""
            )
        }

        fun error(taskId: Task, msg: String = ""): TaskStatus {
            return TaskStatus(
                TaskState.FAILED, taskId,
                null, msg = msg
            )
        }

        fun refreshing(taskId: Task): TaskStatus {
            return TaskStatus(TaskState.REFRESHING, taskId, null, "")

        }

    }


}
