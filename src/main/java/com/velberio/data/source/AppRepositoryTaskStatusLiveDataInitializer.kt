/*
 * Returns a new, empty MutableLiveData for task status on each invocation.
 */
package com.velberio.data.source

import androidx.lifecycle.MutableLiveData
import com.velberio.data.TaskStatus

object AppRepositoryTaskStatusLiveDataInitializer : () -> MutableLiveData<TaskStatus> {
    override fun invoke(): MutableLiveData<TaskStatus> {
        return MutableLiveData()
    }

}
