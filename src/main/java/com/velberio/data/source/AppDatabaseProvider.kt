/*
 * Supplies the AppDatabase from getAppDatabase using only the application, on every invoke.
 */
package com.velberio.data.source

import android.app.Application

import com.velberio.data.source.local.AppDatabase

internal class AppDatabaseProvider(private val application: Application) : () -> AppDatabase {

    override fun invoke(): AppDatabase = AppDatabase.getAppDatabase(application)

}
