/*
 * Offers three helpers that hand a block to a single-thread executor, a two-thread pool, or the
 * main looper's Handler.
 */
package com.velberio.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

private val BACKGROUND_EXECUTOR: ExecutorService = Executors.newFixedThreadPool(2)

/**
 * One thread, so blocks given to ioThread run one at a time, in submission order.
 */
val IO_EXECUTOR: ExecutorService = Executors.newSingleThreadExecutor()

fun ioThread(f: () -> Unit) {
    IO_EXECUTOR.execute { f() }
}

private val mainThreadHandler: Handler by lazy {
    Handler(Looper.getMainLooper())
}

private val MAIN_THREAD_EXECUTOR: Executor by lazy {
    Executor { command -> mainThreadHandler.post(command) }
}

fun mainThread(f: () -> Unit) {
    MAIN_THREAD_EXECUTOR.execute { f() }
}

fun backgroundThread(f: () -> Unit) {
    BACKGROUND_EXECUTOR.execute {
        f()
    }
}
