/*
 * Defines the Room database with seven entity tables at schema version 4 and hands out two
 * process-wide instances, one stored in a file on disk and one kept in memory. Callers take DAOs
 * from whichever instance getAppDatabase returns. Both builders allow queries on the main thread,
 * and both drop and recreate the tables when the stored version has no migration path. Each
 * instance is built lazily under a lock on the companion object. The in-memory one gets a default
 * ServerInfo row when first built. The disk one is checked for an ApplicationInfo row on every
 * call.
 */
package com.velberio.data.source.local

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.velberio.R
import com.velberio.data.Assignment
import com.velberio.data.AssignmentDeleteSessionInfo
import com.velberio.data.PagedLoadingContent
import com.velberio.data.User
import com.velberio.data.applicationstuff.ApplicationInfo
import com.velberio.data.applicationstuff.ServerInfo
import com.velberio.data.source.AssNotificationDetail

@Database(
    entities = [
        PagedLoadingContent::class,
        Assignment::class,
        User::class,
        ApplicationInfo::class,
        ServerInfo::class,
        AssNotificationDetail::class,
        AssignmentDeleteSessionInfo::class
    ],
    version = 4
)
/**
 * Converters declared at database level apply to every DAO, so the object-typed columns named in
 * the DAO queries can be bound and read.
 */
@TypeConverters(RoomDataTypeConvertor::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun pagedLoadingContentDao(): PageLoadingContentDao
    abstract fun assignmentDao(): AssignmentDao
    abstract fun userDao(): UserDao
    abstract fun applicationInfoDao(): ApplicationInfoDao
    abstract fun serverInfoDao(): ServerInfoDao
    abstract fun assignmentNotificationDetailDao(): AssignmentNotificationDetailDao
    abstract fun assignmentDeleteSessionInfoDao(): AssignmentDeleteSessionInfoDao

    companion object {

        @Volatile
        private var appDatabase: AppDatabase? = null

        @Volatile
        private var appDatabaseInMemory: AppDatabase? = null

        fun getAppDatabase(context: Context, useInMemory: Boolean = false): AppDatabase {
            if (useInMemory) {
                synchronized(AppDatabase.Companion) {
                    if (appDatabaseInMemory == null) {
                        appDatabaseInMemory =
                            Room.inMemoryDatabaseBuilder(context.applicationContext, AppDatabase::class.java)
                                .fallbackToDestructiveMigration()
                                .allowMainThreadQueries()
                                .build()
                        // Runs only when the in-memory instance is first built, so its ServerInfo
                        // table starts with one default row; the disk database gets no ServerInfo
                        // row here.
                        addServerDetailsToDb()
                    }
                    return appDatabaseInMemory!!
                }
            }
            // Unlike the in-memory branch, the ApplicationInfo check below runs on every call, not
            // only after the first build.
            synchronized(AppDatabase.Companion) {
                if (appDatabase == null) {
                    // The app-name string resource serves as the database file name.
                    appDatabase = Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        context.getString(R.string.app_name)
                    )
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .build()
                }
                // Make sure a single ApplicationInfo row always exists
                val applicationInfo = appDatabase?.applicationInfoDao()?.getApplicationInfo()
                // ApplicationInfoDao updates carry no WHERE clause and its reads take the first
                // row, so they need a row present; an empty table, for example after a destructive
                // migration, gets a default row here.
                if (applicationInfo == null) {
                    appDatabase?.applicationInfoDao()?.insert(ApplicationInfo())
                }
            }
            return appDatabase!!
        }

        private fun addServerDetailsToDb() = appDatabaseInMemory?.serverInfoDao()?.insert(ServerInfo())
    }
}
