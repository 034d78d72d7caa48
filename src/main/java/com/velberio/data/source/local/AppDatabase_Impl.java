/*
 * Implements the abstract AppDatabase on Room. It creates, checks and opens a SQLite database with
 * seven entity tables, tracks changes to them, and hands out seven lazily built data-access
 * objects. createOpenHelper plugs a RoomOpenHelper delegate into the configured open-helper
 * factory. That delegate then gets createAllTables on a fresh file, validateMigration after an
 * upgrade, and onOpen on each open. onOpen stores the connection on the base class and starts the
 * invalidation tracker made by createInvalidationTracker for the same table names; clearAllTables
 * empties every table in one transaction.
 */
package com.velberio.data.source.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Instances are shared across threads. Each DAO field is volatile and first written only inside
 * synchronized(this), so the getters may be called concurrently.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Stays null until the first pagedLoadingContentDao() call, then holds the one instance for this
  // database; the six fields below work the same way for their own getters.
  private volatile PageLoadingContentDao _pageLoadingContentDao;

  private volatile AssignmentDao _assignmentDao;

  private volatile UserDao _userDao;

  private volatile ApplicationInfoDao _applicationInfoDao;

  private volatile ServerInfoDao _serverInfoDao;

  private volatile AssignmentNotificationDetailDao _assignmentNotificationDetailDao;

  private volatile AssignmentDeleteSessionInfoDao _assignmentDeleteSessionInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 4 is the schema version. The two strings after the delegate are the identity hash
    // and legacy hash, which Room compares with the hash stored in room_master_table to decide
    // whether the file's schema matches this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Runs against a file with no tables yet; IF NOT EXISTS keeps a repeated call from failing
      // on tables already present. Each statement must agree with the expected schema in
      // validateMigration, since any difference in column name, type, NOT NULL or key position
      // makes that check throw.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PagedLoadingContent` (`id` TEXT NOT NULL, `currentPageCount` INTEGER NOT NULL, `currentLoadingStatus` TEXT, `lastVisibleDocumentTimeStamp` INTEGER NOT NULL, `errMsg` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Primary key is (userId, assignmentId) in that order, so one assignment id may appear
        // once per user; validateMigration records this as key positions 1 for userId and 2 for
        // assignmentId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Assignment` (`assignmentId` TEXT NOT NULL, `message` TEXT NOT NULL, `assignmentName` TEXT, `internalSchoolId` TEXT, `userId` TEXT NOT NULL, `status` TEXT, `bookName` TEXT, `chapterName` TEXT, `chapterNumber` TEXT, `sectionName` TEXT, `sectionNumber` TEXT, `assignmentIcon` TEXT, `dueDate` TEXT, `downloadId` INTEGER NOT NULL, `assignmentCheckoutDetail` TEXT, `assignmentInit` TEXT, `sessionResponse` TEXT, `lrnActivity` TEXT, `sessionData` TEXT, `sessionDetail` TEXT, `assignmentUserResponses` TEXT, `assignmentUserSession` TEXT, `isNetworkConnected` INTEGER NOT NULL, `isNotificationInfoSet` INTEGER NOT NULL, `checkoutStatus` INTEGER, `activityId` TEXT, `activityName` TEXT, `startDate` TEXT, `endDate` TEXT, `desmos` INTEGER, `calculator` INTEGER, `desmosType` TEXT, `startDateValue` INTEGER, `endDateValue` INTEGER, `assignmentActionStatus` TEXT, `pollingCount` INTEGER, `lastActionTime` INTEGER, `errMsg` TEXT, PRIMARY KEY(`userId`, `assignmentId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`isActive` INTEGER NOT NULL, `agreeTouPrivacyPolicy` INTEGER NOT NULL, `isUserOnBoardedFirstTime` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `userId` TEXT NOT NULL, `username` TEXT, `token` TEXT, `loginType` TEXT, `learnositySignature` TEXT, `role` TEXT, `lastPrimeOfflineRefreshedTime` INTEGER NOT NULL, `userSNo` INTEGER NOT NULL, `notificationEnable` INTEGER NOT NULL, `canShowNotificationSettingDialog` INTEGER NOT NULL, `isBiometricEnable` INTEGER NOT NULL, `biometricReminderOption` INTEGER NOT NULL, `encryptedUserInfo` TEXT NOT NULL, `initializationVectorForDecryption` TEXT NOT NULL, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ApplicationInfo` (`id` TEXT NOT NULL, `applicationState` TEXT, `offlineServerStarted` INTEGER NOT NULL, `baseUrl` TEXT NOT NULL, `notificationId` INTEGER NOT NULL, `isBiometricEnableByAnyUser` INTEGER NOT NULL, `isAnyUserTokenExpired` INTEGER NOT NULL, `useServerTimezone` TEXT, `serverTimezone` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ServerInfo` (`id` TEXT NOT NULL, `isStarted` INTEGER NOT NULL, `serverClientList` TEXT, `serverState` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT lets SQLite assign id on insert and never reuse the id of a deleted row,
        // whereas the TEXT keys of the other tables have no default and must be supplied by the
        // inserting code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AssNotificationDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `assignmentId` TEXT NOT NULL, `assignmentName` TEXT NOT NULL, `ass_dueTime` INTEGER NOT NULL, `shootTime` INTEGER NOT NULL, `isOverdue` INTEGER NOT NULL, `initialDelayTimeInSecBeforeShoot` INTEGER NOT NULL, `isViewedByUser` INTEGER NOT NULL, `isShoot` INTEGER NOT NULL)");
        // Keyed by (userId, assignmentSession_Id); assignmentId is a plain NOT NULL column, so
        // several sessions of one user can share an assignment id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AssignmentDeleteSessionInfo` (`userId` TEXT NOT NULL, `assignmentSession_Id` TEXT NOT NULL, `assignmentId` TEXT NOT NULL, `currentStatus` TEXT, PRIMARY KEY(`userId`, `assignmentSession_Id`))");
        // room_master_table is Room's bookkeeping table; it is not listed in dropAllTables,
        // clearAllTables or the invalidation tracker.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes INSERT OR REPLACE keep exactly one row, so creating the tables again
        // overwrites the stored hash instead of adding a row; the hash written here must equal the
        // identity hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"6946e14fd737d2c3355cbdb7c1b37d31\")");
      }

      // Drops only the seven entity tables. When Room falls back to destructive recreation, it
      // calls this and then createAllTables, which rebuilds them and rewrites the master row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `PagedLoadingContent`");
        _db.execSQL("DROP TABLE IF EXISTS `Assignment`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `ApplicationInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `ServerInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `AssNotificationDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `AssignmentDeleteSessionInfo`");
      }

      // Called only right after the file is created. mCallbacks is null when no callbacks were
      // registered, and then nothing runs; otherwise callbacks fire in list order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration has finished. mDatabase is assigned first
      // so the base class holds the live connection before the invalidation tracker is initialised
      // on it and before any registered callback sees it.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // For each table, builds the schema this code expects, reads the one actually in the file
      // with TableInfo.read, and compares the two. The first mismatch throws IllegalStateException
      // with both descriptions, so later tables go unchecked and the open fails. TableInfo.Column
      // takes name, type, not-null flag and primary-key position, where 0 means the column is not
      // part of the key.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Capacity 5 equals the column count. For example, id becomes (TEXT, not null, key
        // position 1), matching `id` TEXT NOT NULL with PRIMARY KEY(`id`).
        final HashMap<String, TableInfo.Column> _columnsPagedLoadingContent = new HashMap<String, TableInfo.Column>(5);
        _columnsPagedLoadingContent.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsPagedLoadingContent.put("currentPageCount", new TableInfo.Column("currentPageCount", "INTEGER", true, 0));
        _columnsPagedLoadingContent.put("currentLoadingStatus", new TableInfo.Column("currentLoadingStatus", "TEXT", false, 0));
        _columnsPagedLoadingContent.put("lastVisibleDocumentTimeStamp", new TableInfo.Column("lastVisibleDocumentTimeStamp", "INTEGER", true, 0));
        // errMsg is not null here but nullable in Assignment; each flag has to follow its own
        // table's CREATE statement, not a shared field name.
        _columnsPagedLoadingContent.put("errMsg", new TableInfo.Column("errMsg", "TEXT", true, 0));
        // Both sets are empty, so the expected schema declares no foreign keys or indices for this
        // table; every table checked below is built the same way.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPagedLoadingContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPagedLoadingContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPagedLoadingContent = new TableInfo("PagedLoadingContent", _columnsPagedLoadingContent, _foreignKeysPagedLoadingContent, _indicesPagedLoadingContent);
        final TableInfo _existingPagedLoadingContent = TableInfo.read(_db, "PagedLoadingContent");
        // A column that a migration added, dropped, retyped or made nullable differently leaves
        // the two descriptions unequal and stops the open here.
        if (! _infoPagedLoadingContent.equals(_existingPagedLoadingContent)) {
          throw new IllegalStateException("Migration didn't properly handle PagedLoadingContent(com.velberio.data.PagedLoadingContent).\n"
                  + " Expected:\n" + _infoPagedLoadingContent + "\n"
                  + " Found:\n" + _existingPagedLoadingContent);
        }
        // 38 entries, one per column in the CREATE statement. userId has key position 1 and
        // assignmentId position 2, mirroring PRIMARY KEY(`userId`, `assignmentId`); all other
        // columns use 0.
        final HashMap<String, TableInfo.Column> _columnsAssignment = new HashMap<String, TableInfo.Column>(38);
        _columnsAssignment.put("assignmentId", new TableInfo.Column("assignmentId", "TEXT", true, 2));
        _columnsAssignment.put("message", new TableInfo.Column("message", "TEXT", true, 0));
        _columnsAssignment.put("assignmentName", new TableInfo.Column("assignmentName", "TEXT", false, 0));
        _columnsAssignment.put("internalSchoolId", new TableInfo.Column("internalSchoolId", "TEXT", false, 0));
        _columnsAssignment.put("userId", new TableInfo.Column("userId", "TEXT", true, 1));
        _columnsAssignment.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsAssignment.put("bookName", new TableInfo.Column("bookName", "TEXT", false, 0));
        _columnsAssignment.put("chapterName", new TableInfo.Column("chapterName", "TEXT", false, 0));
        _columnsAssignment.put("chapterNumber", new TableInfo.Column("chapterNumber", "TEXT", false, 0));
        _columnsAssignment.put("sectionName", new TableInfo.Column("sectionName", "TEXT", false, 0));
        _columnsAssignment.put("sectionNumber", new TableInfo.Column("sectionNumber", "TEXT", false, 0));
        _columnsAssignment.put("assignmentIcon", new TableInfo.Column("assignmentIcon", "TEXT", false, 0));
        _columnsAssignment.put("dueDate", new TableInfo.Column("dueDate", "TEXT", false, 0));
        _columnsAssignment.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", true, 0));
        _columnsAssignment.put("assignmentCheckoutDetail", new TableInfo.Column("assignmentCheckoutDetail", "TEXT", false, 0));
        _columnsAssignment.put("assignmentInit", new TableInfo.Column("assignmentInit", "TEXT", false, 0));
        _columnsAssignment.put("sessionResponse", new TableInfo.Column("sessionResponse", "TEXT", false, 0));
        _columnsAssignment.put("lrnActivity", new TableInfo.Column("lrnActivity", "TEXT", false, 0));
        _columnsAssignment.put("sessionData", new TableInfo.Column("sessionData", "TEXT", false, 0));
        _columnsAssignment.put("sessionDetail", new TableInfo.Column("sessionDetail", "TEXT", false, 0));
        _columnsAssignment.put("assignmentUserResponses", new TableInfo.Column("assignmentUserResponses", "TEXT", false, 0));
        _columnsAssignment.put("assignmentUserSession", new TableInfo.Column("assignmentUserSession", "TEXT", false, 0));
        _columnsAssignment.put("isNetworkConnected", new TableInfo.Column("isNetworkConnected", "INTEGER", true, 0));
        _columnsAssignment.put("isNotificationInfoSet", new TableInfo.Column("isNotificationInfoSet", "INTEGER", true, 0));
        _columnsAssignment.put("checkoutStatus", new TableInfo.Column("checkoutStatus", "INTEGER", false, 0));
        _columnsAssignment.put("activityId", new TableInfo.Column("activityId", "TEXT", false, 0));
        _columnsAssignment.put("activityName", new TableInfo.Column("activityName", "TEXT", false, 0));
        _columnsAssignment.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0));
        _columnsAssignment.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0));
        _columnsAssignment.put("desmos", new TableInfo.Column("desmos", "INTEGER", false, 0));
        _columnsAssignment.put("calculator", new TableInfo.Column("calculator", "INTEGER", false, 0));
        _columnsAssignment.put("desmosType", new TableInfo.Column("desmosType", "TEXT", false, 0));
        _columnsAssignment.put("startDateValue", new TableInfo.Column("startDateValue", "INTEGER", false, 0));
        _columnsAssignment.put("endDateValue", new TableInfo.Column("endDateValue", "INTEGER", false, 0));
        _columnsAssignment.put("assignmentActionStatus", new TableInfo.Column("assignmentActionStatus", "TEXT", false, 0));
        _columnsAssignment.put("pollingCount", new TableInfo.Column("pollingCount", "INTEGER", false, 0));
        _columnsAssignment.put("lastActionTime", new TableInfo.Column("lastActionTime", "INTEGER", false, 0));
        _columnsAssignment.put("errMsg", new TableInfo.Column("errMsg", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssignment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssignment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssignment = new TableInfo("Assignment", _columnsAssignment, _foreignKeysAssignment, _indicesAssignment);
        final TableInfo _existingAssignment = TableInfo.read(_db, "Assignment");
        if (! _infoAssignment.equals(_existingAssignment)) {
          throw new IllegalStateException("Migration didn't properly handle Assignment(com.velberio.data.Assignment).\n"
                  + " Expected:\n" + _infoAssignment + "\n"
                  + " Found:\n" + _existingAssignment);
        }
        // 19 columns, with userId as the only key column. encryptedUserInfo and
        // initializationVectorForDecryption are not null, so a migration adding them to a table
        // that already has rows must give them a default value.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(19);
        _columnsUser.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0));
        _columnsUser.put("agreeTouPrivacyPolicy", new TableInfo.Column("agreeTouPrivacyPolicy", "INTEGER", true, 0));
        _columnsUser.put("isUserOnBoardedFirstTime", new TableInfo.Column("isUserOnBoardedFirstTime", "INTEGER", true, 0));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0));
        _columnsUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1));
        _columnsUser.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0));
        _columnsUser.put("loginType", new TableInfo.Column("loginType", "TEXT", false, 0));
        _columnsUser.put("learnositySignature", new TableInfo.Column("learnositySignature", "TEXT", false, 0));
        _columnsUser.put("role", new TableInfo.Column("role", "TEXT", false, 0));
        _columnsUser.put("lastPrimeOfflineRefreshedTime", new TableInfo.Column("lastPrimeOfflineRefreshedTime", "INTEGER", true, 0));
        _columnsUser.put("userSNo", new TableInfo.Column("userSNo", "INTEGER", true, 0));
        _columnsUser.put("notificationEnable", new TableInfo.Column("notificationEnable", "INTEGER", true, 0));
        _columnsUser.put("canShowNotificationSettingDialog", new TableInfo.Column("canShowNotificationSettingDialog", "INTEGER", true, 0));
        _columnsUser.put("isBiometricEnable", new TableInfo.Column("isBiometricEnable", "INTEGER", true, 0));
        _columnsUser.put("biometricReminderOption", new TableInfo.Column("biometricReminderOption", "INTEGER", true, 0));
        _columnsUser.put("encryptedUserInfo", new TableInfo.Column("encryptedUserInfo", "TEXT", true, 0));
        _columnsUser.put("initializationVectorForDecryption", new TableInfo.Column("initializationVectorForDecryption", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle User(com.velberio.data.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Nine columns keyed by the TEXT id. Apart from id, baseUrl is the only not-null TEXT
        // column; applicationState, useServerTimezone and serverTimezone may hold null.
        final HashMap<String, TableInfo.Column> _columnsApplicationInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsApplicationInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsApplicationInfo.put("applicationState", new TableInfo.Column("applicationState", "TEXT", false, 0));
        _columnsApplicationInfo.put("offlineServerStarted", new TableInfo.Column("offlineServerStarted", "INTEGER", true, 0));
        _columnsApplicationInfo.put("baseUrl", new TableInfo.Column("baseUrl", "TEXT", true, 0));
        _columnsApplicationInfo.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 0));
        _columnsApplicationInfo.put("isBiometricEnableByAnyUser", new TableInfo.Column("isBiometricEnableByAnyUser", "INTEGER", true, 0));
        _columnsApplicationInfo.put("isAnyUserTokenExpired", new TableInfo.Column("isAnyUserTokenExpired", "INTEGER", true, 0));
        _columnsApplicationInfo.put("useServerTimezone", new TableInfo.Column("useServerTimezone", "TEXT", false, 0));
        _columnsApplicationInfo.put("serverTimezone", new TableInfo.Column("serverTimezone", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplicationInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApplicationInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApplicationInfo = new TableInfo("ApplicationInfo", _columnsApplicationInfo, _foreignKeysApplicationInfo, _indicesApplicationInfo);
        final TableInfo _existingApplicationInfo = TableInfo.read(_db, "ApplicationInfo");
        if (! _infoApplicationInfo.equals(_existingApplicationInfo)) {
          throw new IllegalStateException("Migration didn't properly handle ApplicationInfo(com.velberio.data.applicationstuff.ApplicationInfo).\n"
                  + " Expected:\n" + _infoApplicationInfo + "\n"
                  + " Found:\n" + _existingApplicationInfo);
        }
        // serverState must be not null while serverClientList may be null; both are TEXT, and
        // isStarted is the only INTEGER column.
        final HashMap<String, TableInfo.Column> _columnsServerInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsServerInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsServerInfo.put("isStarted", new TableInfo.Column("isStarted", "INTEGER", true, 0));
        _columnsServerInfo.put("serverClientList", new TableInfo.Column("serverClientList", "TEXT", false, 0));
        _columnsServerInfo.put("serverState", new TableInfo.Column("serverState", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServerInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServerInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServerInfo = new TableInfo("ServerInfo", _columnsServerInfo, _foreignKeysServerInfo, _indicesServerInfo);
        final TableInfo _existingServerInfo = TableInfo.read(_db, "ServerInfo");
        if (! _infoServerInfo.equals(_existingServerInfo)) {
          throw new IllegalStateException("Migration didn't properly handle ServerInfo(com.velberio.data.applicationstuff.ServerInfo).\n"
                  + " Expected:\n" + _infoServerInfo + "\n"
                  + " Found:\n" + _existingServerInfo);
        }
        // id is the INTEGER key at position 1. The AUTOINCREMENT keyword from createAllTables is
        // not part of the column description compared here, so only name, type, nullability and
        // key position are checked.
        final HashMap<String, TableInfo.Column> _columnsAssNotificationDetail = new HashMap<String, TableInfo.Column>(10);
        _columnsAssNotificationDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAssNotificationDetail.put("userId", new TableInfo.Column("userId", "TEXT", true, 0));
        _columnsAssNotificationDetail.put("assignmentId", new TableInfo.Column("assignmentId", "TEXT", true, 0));
        _columnsAssNotificationDetail.put("assignmentName", new TableInfo.Column("assignmentName", "TEXT", true, 0));
        _columnsAssNotificationDetail.put("ass_dueTime", new TableInfo.Column("ass_dueTime", "INTEGER", true, 0));
        _columnsAssNotificationDetail.put("shootTime", new TableInfo.Column("shootTime", "INTEGER", true, 0));
        _columnsAssNotificationDetail.put("isOverdue", new TableInfo.Column("isOverdue", "INTEGER", true, 0));
        _columnsAssNotificationDetail.put("initialDelayTimeInSecBeforeShoot", new TableInfo.Column("initialDelayTimeInSecBeforeShoot", "INTEGER", true, 0));
        _columnsAssNotificationDetail.put("isViewedByUser", new TableInfo.Column("isViewedByUser", "INTEGER", true, 0));
        _columnsAssNotificationDetail.put("isShoot", new TableInfo.Column("isShoot", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssNotificationDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssNotificationDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssNotificationDetail = new TableInfo("AssNotificationDetail", _columnsAssNotificationDetail, _foreignKeysAssNotificationDetail, _indicesAssNotificationDetail);
        final TableInfo _existingAssNotificationDetail = TableInfo.read(_db, "AssNotificationDetail");
        if (! _infoAssNotificationDetail.equals(_existingAssNotificationDetail)) {
          throw new IllegalStateException("Migration didn't properly handle AssNotificationDetail(com.velberio.data.source.AssNotificationDetail).\n"
                  + " Expected:\n" + _infoAssNotificationDetail + "\n"
                  + " Found:\n" + _existingAssNotificationDetail);
        }
        // Key positions 1 and 2 for userId and assignmentSession_Id follow the PRIMARY KEY order
        // in createAllTables; reversing that order in either place would fail this check.
        final HashMap<String, TableInfo.Column> _columnsAssignmentDeleteSessionInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsAssignmentDeleteSessionInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 1));
        _columnsAssignmentDeleteSessionInfo.put("assignmentSession_Id", new TableInfo.Column("assignmentSession_Id", "TEXT", true, 2));
        _columnsAssignmentDeleteSessionInfo.put("assignmentId", new TableInfo.Column("assignmentId", "TEXT", true, 0));
        _columnsAssignmentDeleteSessionInfo.put("currentStatus", new TableInfo.Column("currentStatus", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssignmentDeleteSessionInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssignmentDeleteSessionInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssignmentDeleteSessionInfo = new TableInfo("AssignmentDeleteSessionInfo", _columnsAssignmentDeleteSessionInfo, _foreignKeysAssignmentDeleteSessionInfo, _indicesAssignmentDeleteSessionInfo);
        final TableInfo _existingAssignmentDeleteSessionInfo = TableInfo.read(_db, "AssignmentDeleteSessionInfo");
        if (! _infoAssignmentDeleteSessionInfo.equals(_existingAssignmentDeleteSessionInfo)) {
          throw new IllegalStateException("Migration didn't properly handle AssignmentDeleteSessionInfo(com.velberio.data.AssignmentDeleteSessionInfo).\n"
                  + " Expected:\n" + _infoAssignmentDeleteSessionInfo + "\n"
                  + " Found:\n" + _existingAssignmentDeleteSessionInfo);
        }
      }
    }, "6946e14fd737d2c3355cbdb7c1b37d31", "285708e1f9192de73d110adfeda0e1a6");
    // Builds the helper configuration from the caller's context and database name, with the
    // RoomOpenHelper above as its callback, so every create, upgrade and open passes through the
    // delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the open-helper implementation; this method only
    // creates and returns it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The names must match the created tables. Observers are keyed by these names, so a table left
    // out would never report changes; room_master_table is deliberately absent.
    return new InvalidationTracker(this, "PagedLoadingContent","Assignment","User","ApplicationInfo","ServerInfo","AssNotificationDetail","AssignmentDeleteSessionInfo");
  }

  // Deletes every row of all seven tables as one transaction, so either all of them are emptied
  // or, if a statement fails, none are.
  @Override
  public void clearAllTables() {
    // Rejects a call on the main thread unless the configuration allows main-thread queries,
    // because the deletes, the checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any DELETE throws, setTransactionSuccessful is never reached, and endTransaction in the
      // finally block rolls back all the deletes made so far.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PagedLoadingContent`");
      _db.execSQL("DELETE FROM `Assignment`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `ApplicationInfo`");
      _db.execSQL("DELETE FROM `ServerInfo`");
      _db.execSQL("DELETE FROM `AssNotificationDetail`");
      _db.execSQL("DELETE FROM `AssignmentDeleteSessionInfo`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after an exception and commits only if setTransactionSuccessful was reached; the
      // cleanup steps after it run in both cases.
      super.endTransaction();
      // A FULL checkpoint copies pending write-ahead-log pages into the main file. The returned
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so while a caller's outer transaction is still
      // open the file is left as is. Otherwise VACUUM rebuilds the file and gives back the pages
      // the deletes emptied.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation: the unlocked read returns the DAO once it exists, and the
  // re-check under the lock stops two first callers from each building one. Because the field is
  // volatile, a thread taking the fast path sees a fully constructed object.
  @Override
  public PageLoadingContentDao pagedLoadingContentDao() {
    if (_pageLoadingContentDao != null) {
      return _pageLoadingContentDao;
    } else {
      synchronized(this) {
        if(_pageLoadingContentDao == null) {
          // The implementation receives this database, so all its queries run through the same
          // open helper and invalidation tracker.
          _pageLoadingContentDao = new PageLoadingContentDao_Impl(this);
        }
        // Returning inside the lock means a caller that waited gets the instance another thread
        // has just stored, not a second one.
        return _pageLoadingContentDao;
      }
    }
  }

  // Same lazy pattern as above; every getter locks the same instance, so building one DAO briefly
  // blocks first calls to the others.
  @Override
  public AssignmentDao assignmentDao() {
    if (_assignmentDao != null) {
      return _assignmentDao;
    } else {
      synchronized(this) {
        if(_assignmentDao == null) {
          _assignmentDao = new AssignmentDao_Impl(this);
        }
        return _assignmentDao;
      }
    }
  }

  // Returns one UserDao_Impl per database instance; repeated calls give back the same object.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Same pattern for ApplicationInfoDao_Impl, built on first request and reused afterwards.
  @Override
  public ApplicationInfoDao applicationInfoDao() {
    if (_applicationInfoDao != null) {
      return _applicationInfoDao;
    } else {
      synchronized(this) {
        if(_applicationInfoDao == null) {
          _applicationInfoDao = new ApplicationInfoDao_Impl(this);
        }
        return _applicationInfoDao;
      }
    }
  }

  // Same pattern for ServerInfoDao_Impl; creation happens at most once per database instance.
  @Override
  public ServerInfoDao serverInfoDao() {
    if (_serverInfoDao != null) {
      return _serverInfoDao;
    } else {
      synchronized(this) {
        if(_serverInfoDao == null) {
          _serverInfoDao = new ServerInfoDao_Impl(this);
        }
        return _serverInfoDao;
      }
    }
  }

  // Same pattern for AssignmentNotificationDetailDao_Impl; the null check under the lock prevents
  // a duplicate when two threads race.
  @Override
  public AssignmentNotificationDetailDao assignmentNotificationDetailDao() {
    if (_assignmentNotificationDetailDao != null) {
      return _assignmentNotificationDetailDao;
    } else {
      synchronized(this) {
        if(_assignmentNotificationDetailDao == null) {
          _assignmentNotificationDetailDao = new AssignmentNotificationDetailDao_Impl(this);
        }
        return _assignmentNotificationDetailDao;
      }
    }
  }

  // Same pattern for AssignmentDeleteSessionInfoDao_Impl, the last of the seven getters.
  @Override
  public AssignmentDeleteSessionInfoDao assignmentDeleteSessionInfoDao() {
    if (_assignmentDeleteSessionInfoDao != null) {
      return _assignmentDeleteSessionInfoDao;
    } else {
      synchronized(this) {
        if(_assignmentDeleteSessionInfoDao == null) {
          _assignmentDeleteSessionInfoDao = new AssignmentDeleteSessionInfoDao_Impl(this);
        }
        return _assignmentDeleteSessionInfoDao;
      }
    }
  }
}
