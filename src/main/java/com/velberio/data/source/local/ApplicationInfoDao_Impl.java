/*
 * Keeps the app-wide settings in the ApplicationInfo table of a RoomDatabase and reads them back.
 * Every write runs in its own transaction: insert replaces a whole row through the insertion
 * adapter, while each updateX method binds one value into a reusable shared statement that sets
 * that column. Reads use the first row the query returns and give null, or 0 for the notification
 * id, when the table is empty. Two reads return LiveData that re-query whenever ApplicationInfo
 * changes. ApplicationState values pass through the shared RoomDataTypeConvertor in both
 * directions, so the write and read paths depend on it producing matching strings.
 */
package com.velberio.data.source.local;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.velberio.data.applicationstuff.AppConfig;
import com.velberio.data.applicationstuff.ApplicationInfo;
import com.velberio.data.applicationstuff.ApplicationState;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationInfoDao_Impl implements ApplicationInfoDao {
  // Database that supplies the connection and the transaction calls each method makes around its
  // statement.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE used by insert; the values it binds follow the column
  // order written in its query.
  private final EntityInsertionAdapter<ApplicationInfo> __insertionAdapterOfApplicationInfo;

  // Turns ApplicationState into the string stored in applicationState and back; bind,
  // updateApplicationState and all state reads go through this one instance.
  private final RoomDataTypeConvertor __roomDataTypeConvertor = new RoomDataTypeConvertor();

  // Each SharedSQLiteStatement field holds one UPDATE or DELETE that its method acquires, binds,
  // runs and releases, so the SQL is compiled once and reused. None of these statements has a
  // WHERE clause, so each one touches every row in ApplicationInfo.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBaseUrl;

  private final SharedSQLiteStatement __preparedStmtOfUpdateApplicationState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateServerTimezone;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOfflineServerState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNotificationInfo;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBiometricEnableByAnyUserInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTokenExpireInfo;

  // Sets up the adapter and every shared statement at construction time; a shared statement
  // compiles its SQL only when it is first acquired.
  public ApplicationInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a row whose key clashes with an existing row overwrites that row
    // instead of making the insert fail.
    this.__insertionAdapterOfApplicationInfo = new EntityInsertionAdapter<ApplicationInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ApplicationInfo` (`id`,`applicationState`,`offlineServerStarted`,`baseUrl`,`notificationId`,`isBiometricEnableByAnyUser`,`isAnyUserTokenExpired`,`useServerTimezone`,`serverTimezone`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApplicationInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        // The string produced here is what getApplicationInfo later turns back into a state with
        // convertStringToApplicationState.
        _tmp = __roomDataTypeConvertor.convertApplicationStateToString(value.getApplicationState());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getOfflineServerStarted() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getBaseUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBaseUrl());
        }
        // notificationId is a primitive int, so it is always bound and is never NULL.
        stmt.bindLong(5, value.getNotificationId());
        final int _tmp_2;
        _tmp_2 = value.isBiometricEnableByAnyUser() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isAnyUserTokenExpired() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        // appConfig is flattened into the last two columns. When appConfig is null both columns
        // are bound NULL, so the statement still gets all nine values.
        final AppConfig _tmpAppConfig = value.getAppConfig();
        if(_tmpAppConfig != null) {
          if (_tmpAppConfig.getUseServerTimezone() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpAppConfig.getUseServerTimezone());
          }
          if (_tmpAppConfig.getServerTimezone() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAppConfig.getServerTimezone());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
    this.__preparedStmtOfUpdateBaseUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update ApplicationInfo set baseUrl=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateApplicationState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update ApplicationInfo set applicationState=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateServerTimezone = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update ApplicationInfo set serverTimezone=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOfflineServerState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update ApplicationInfo set offlineServerStarted=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNotificationInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update ApplicationInfo set notificationId=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from  ApplicationInfo";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBiometricEnableByAnyUserInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update ApplicationInfo set isBiometricEnableByAnyUser=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTokenExpireInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update ApplicationInfo set isAnyUserTokenExpired=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ApplicationInfo applicationInfo) {
    // The row is committed only if setTransactionSuccessful runs. If the adapter throws, that call
    // is skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfApplicationInfo.insert(applicationInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBaseUrl(final String baseUrl) {
    // acquire hands out the shared compiled statement. The release in the finally block returns it
    // even when the update throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBaseUrl.acquire();
    int _argIndex = 1;
    // A null baseUrl is bound as SQL NULL rather than skipped, so the stored value is cleared.
    if (baseUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, baseUrl);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBaseUrl.release(_stmt);
    }
  }

  @Override
  public void updateApplicationState(final ApplicationState applicationState) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateApplicationState.acquire();
    int _argIndex = 1;
    final String _tmp;
    // If the convertor returns null for this state, the column is set to NULL.
    _tmp = __roomDataTypeConvertor.convertApplicationStateToString(applicationState);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateApplicationState.release(_stmt);
    }
  }

  @Override
  public void updateServerTimezone(final String serverTimezone) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServerTimezone.acquire();
    int _argIndex = 1;
    if (serverTimezone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverTimezone);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateServerTimezone.release(_stmt);
    }
  }

  @Override
  public void updateOfflineServerState(final boolean state) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOfflineServerState.acquire();
    int _argIndex = 1;
    final int _tmp;
    // SQLite has no boolean type, so true is stored as 1 and false as 0; getApplicationInfo reads
    // any non-zero value back as true.
    _tmp = state ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOfflineServerState.release(_stmt);
    }
  }

  @Override
  public void updateNotificationInfo(final int notificationId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotificationInfo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, notificationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNotificationInfo.release(_stmt);
    }
  }

  @Override
  public void delete() {
    // Removes every row. After this, getApplicationInfo and getApplicationState return null and
    // getNotificationId returns 0 until insert runs again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void updateBiometricEnableByAnyUserInfo(final boolean isBiometricEnableByAnyUser) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBiometricEnableByAnyUserInfo.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isBiometricEnableByAnyUser ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBiometricEnableByAnyUserInfo.release(_stmt);
    }
  }

  @Override
  public void updateTokenExpireInfo(final boolean isAnyUserTokenExpired) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTokenExpireInfo.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isAnyUserTokenExpired ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTokenExpireInfo.release(_stmt);
    }
  }

  @Override
  public String getServerTimeZone() {
    // Only the first returned row is read. The result is null both when the table is empty and
    // when serverTimezone holds NULL.
    final String _sql = "select serverTimezone from ApplicationInfo";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for zero arguments. The finally
    // block closes the cursor and returns the query to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<ApplicationState> getApplicationStateLivedata() {
    final String _sql = "select applicationState from ApplicationInfo Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // call() re-runs the query each time the invalidation tracker reports a change to
    // ApplicationInfo while the LiveData is observed. For that reason the query object is kept for
    // the life of the LiveData and released only in finalize. An empty table emits null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ApplicationInfo"}, false, new Callable<ApplicationState>() {
      @Override
      public ApplicationState call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ApplicationState _result;
          if(_cursor.moveToFirst()) {
            final String _tmp;
            _tmp = _cursor.getString(0);
            _result = __roomDataTypeConvertor.convertStringToApplicationState(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ApplicationInfo getApplicationInfo() {
    final String _sql = "select * from ApplicationInfo Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before any row is read, so the mapping does
      // not depend on the order in which select * returns columns. A missing column throws at this
      // point.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApplicationState = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationState");
      final int _cursorIndexOfOfflineServerStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineServerStarted");
      final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      final int _cursorIndexOfIsBiometricEnableByAnyUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isBiometricEnableByAnyUser");
      final int _cursorIndexOfIsAnyUserTokenExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnyUserTokenExpired");
      final int _cursorIndexOfUseServerTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "useServerTimezone");
      final int _cursorIndexOfServerTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTimezone");
      final ApplicationInfo _result;
      // Only the first row is mapped; an empty table returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final ApplicationState _tmpApplicationState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfApplicationState);
        _tmpApplicationState = __roomDataTypeConvertor.convertStringToApplicationState(_tmp);
        final boolean _tmpOfflineServerStarted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOfflineServerStarted);
        _tmpOfflineServerStarted = _tmp_1 != 0;
        final String _tmpBaseUrl;
        _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
        final int _tmpNotificationId;
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        final boolean _tmpIsBiometricEnableByAnyUser;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsBiometricEnableByAnyUser);
        _tmpIsBiometricEnableByAnyUser = _tmp_2 != 0;
        final boolean _tmpIsAnyUserTokenExpired;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAnyUserTokenExpired);
        _tmpIsAnyUserTokenExpired = _tmp_3 != 0;
        // appConfig is a non-null embedded field, so it is built even when both of its columns
        // are NULL.
        final AppConfig _tmpAppConfig;
        final String _tmpUseServerTimezone;
        _tmpUseServerTimezone = _cursor.getString(_cursorIndexOfUseServerTimezone);
        final String _tmpServerTimezone;
        _tmpServerTimezone = _cursor.getString(_cursorIndexOfServerTimezone);
        _tmpAppConfig = new AppConfig(_tmpUseServerTimezone,_tmpServerTimezone);
        _result = new ApplicationInfo(_tmpId,_tmpApplicationState,_tmpOfflineServerStarted,_tmpBaseUrl,_tmpNotificationId,_tmpIsBiometricEnableByAnyUser,_tmpIsAnyUserTokenExpired,_tmpAppConfig);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNotificationId() {
    final String _sql = "select notificationId from ApplicationInfo Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An empty table yields 0, which a caller cannot tell apart from a stored notificationId
        // of 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ApplicationState getApplicationState() {
    final String _sql = "select applicationState from ApplicationInfo Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ApplicationState _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(0);
        _result = __roomDataTypeConvertor.convertStringToApplicationState(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Boolean getOfflineServerStartStatus() {
    final String _sql = "select offlineServerStarted from ApplicationInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // isNull is checked before getInt so that a NULL column gives null instead of false. The
        // result is null for an empty table or a NULL value, and otherwise true for any non-zero
        // value.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp == null ? null : _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Boolean> getBiometricEnableByAnyUserInfoLivedata() {
    // Rows with isAnyUserTokenExpired=1 are filtered out, so when every row is marked expired the
    // LiveData emits null instead of the biometric flag.
    final String _sql = "select isBiometricEnableByAnyUser from ApplicationInfo where isAnyUserTokenExpired=0 Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ApplicationInfo"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // A present value maps to true when non-zero. A NULL value or no matching row emits
            // null, which observers must handle separately from false.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
