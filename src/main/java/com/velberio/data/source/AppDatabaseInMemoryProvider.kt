/*
 * Both files build the same AppDatabase, but this one passes true as the second argument.
 */
package com.velberio.data.source

import android.app.Application

import com.velberio.data.source.local.AppDatabase

internal class AppDatabaseInMemoryProvider(private val application: Application) : () -> AppDatabase {

    override fun invoke(): AppDatabase = AppDatabase.getAppDatabase(application, true)

}
