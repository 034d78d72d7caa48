/*
 * Implements ServerInfoDao on a RoomDatabase. Each write binds its arguments, turning the client
 * list and server state into strings through RoomDataTypeConvertor, and runs inside a transaction.
 * Each read maps the first cursor row back into objects with the same convertor. The LiveData
 * getters hand their query to the invalidation tracker, which reruns it whenever the ServerInfo
 * table changes. Shared update statements must be released after every use, and one-shot read
 * queries are released in finally blocks.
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
import com.velberio.data.applicationstuff.ServerClientDetail;
import com.velberio.data.applicationstuff.ServerInfo;
import com.velberio.data.applicationstuff.ServerState;
import java.util.ArrayList;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServerInfoDao_Impl implements ServerInfoDao {
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement used by insert, turning one ServerInfo into
  // four column values.
  private final EntityInsertionAdapter<ServerInfo> __insertionAdapterOfServerInfo;

  // One convertor serves both binding and reading, so a state written with
  // convertServerStateToString is read back with convertStringToServerState.
  private final RoomDataTypeConvertor __roomDataTypeConvertor = new RoomDataTypeConvertor();

  // acquire hands out the compiled update and release returns it, so every acquire below is paired
  // with a release in finally.
  private final SharedSQLiteStatement __preparedStmtOfUpdateServerState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateServerClientList;

  public ServerInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServerInfo = new EntityInsertionAdapter<ServerInfo>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 4 below. REPLACE deletes a conflicting row
        // before inserting the new one.
        return "INSERT OR REPLACE INTO `ServerInfo` (`id`,`isStarted`,`serverClientList`,`serverState`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServerInfo value) {
        // A null id is stored as SQL NULL instead of being passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final int _tmp;
        // SQLite has no boolean type, so isStarted is stored as 1 or 0, and the reads turn any
        // nonzero value back into true.
        _tmp = value.isStarted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final String _tmp_1;
        // The whole client list becomes one string; a null from the convertor is stored as NULL.
        _tmp_1 = __roomDataTypeConvertor.convertServerClientListToString(value.getServerClientList());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        // The state is stored as its converted string, or as NULL when the convertor returns null.
        _tmp_2 = __roomDataTypeConvertor.convertServerStateToString(value.getServerState());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfUpdateServerState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update ServerInfo set serverState=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateServerClientList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update ServerInfo set serverClientList=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ServerInfo serverInfo) {
    // The row is committed only if setTransactionSuccessful is reached; an exception skips it, and
    // endTransaction then rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfServerInfo.insert(serverInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateServerState(final ServerState serverState) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServerState.acquire();
    // The statement has a single placeholder, so the argument is bound at index 1.
    int _argIndex = 1;
    final String _tmp;
    _tmp = __roomDataTypeConvertor.convertServerStateToString(serverState);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      // With no WHERE clause every row's serverState changes, and the count of changed rows is not
      // used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally, so the shared statement returns to the pool even when the update
      // throws.
      __preparedStmtOfUpdateServerState.release(_stmt);
    }
  }

  @Override
  public void updateServerClientList(final ArrayList<ServerClientDetail> serverClientList) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServerClientList.acquire();
    int _argIndex = 1;
    final String _tmp;
    // The full list is converted before binding, so the column always holds the complete list as
    // one value.
    _tmp = __roomDataTypeConvertor.convertServerClientListToString(serverClientList);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      // Every row gets the same list string, and the count of changed rows is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateServerClientList.release(_stmt);
    }
  }

  @Override
  public ServerInfo getServerInfo() {
    final String _sql = "select * from ServerInfo Limit 1";
    // The query takes zero bind arguments and is released in finally once the row is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query synchronously on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so the order of SELECT * does not matter; a missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarted");
      final int _cursorIndexOfServerClientList = CursorUtil.getColumnIndexOrThrow(_cursor, "serverClientList");
      final int _cursorIndexOfServerState = CursorUtil.getColumnIndexOrThrow(_cursor, "serverState");
      final ServerInfo _result;
      // An empty table yields null instead of an object.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final boolean _tmpIsStarted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStarted);
        _tmpIsStarted = _tmp != 0;
        final ArrayList<ServerClientDetail> _tmpServerClientList;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfServerClientList);
        _tmpServerClientList = __roomDataTypeConvertor.convertStringToServerClientList(_tmp_1);
        final ServerState _tmpServerState;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfServerState);
        _tmpServerState = __roomDataTypeConvertor.convertStringToServerState(_tmp_2);
        // Constructor arguments follow the column order: id, isStarted, client list, state.
        _result = new ServerInfo(_tmpId,_tmpIsStarted,_tmpServerClientList,_tmpServerState);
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
  public LiveData<ServerInfo> getServerInfoLivedata() {
    final String _sql = "select * from ServerInfo Limit 1";
    // The Callable keeps this query object and reuses it on every rerun, so it is not released
    // after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the ServerInfo table and reruns call after each invalidation. The false
    // argument means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ServerInfo"}, false, new Callable<ServerInfo>() {
      @Override
      public ServerInfo call() throws Exception {
        // Each rerun opens a fresh cursor and closes it in finally, while the statement stays
        // alive.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarted");
          final int _cursorIndexOfServerClientList = CursorUtil.getColumnIndexOrThrow(_cursor, "serverClientList");
          final int _cursorIndexOfServerState = CursorUtil.getColumnIndexOrThrow(_cursor, "serverState");
          final ServerInfo _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final boolean _tmpIsStarted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsStarted);
            _tmpIsStarted = _tmp != 0;
            final ArrayList<ServerClientDetail> _tmpServerClientList;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfServerClientList);
            _tmpServerClientList = __roomDataTypeConvertor.convertStringToServerClientList(_tmp_1);
            final ServerState _tmpServerState;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfServerState);
            _tmpServerState = __roomDataTypeConvertor.convertStringToServerState(_tmp_2);
            _result = new ServerInfo(_tmpId,_tmpIsStarted,_tmpServerClientList,_tmpServerState);
          } else {
            // An empty table sends null to the LiveData's observers.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query is released only when the garbage collector finalizes this Callable.
        _statement.release();
      }
    });
  }

  @Override
  public ServerState getServerState() {
    final String _sql = "select serverState from ServerInfo Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ServerState _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        // The query selects one column, so index 0 is serverState.
        _tmp = _cursor.getString(0);
        _result = __roomDataTypeConvertor.convertStringToServerState(_tmp);
      } else {
        // With no row, the method returns null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<ServerState> getServerStateLivedata() {
    final String _sql = "select serverState from ServerInfo Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only serverState is read, but any change to ServerInfo reruns the query, including a client
    // list update.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ServerInfo"}, false, new Callable<ServerState>() {
      @Override
      public ServerState call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ServerState _result;
          if(_cursor.moveToFirst()) {
            final String _tmp;
            _tmp = _cursor.getString(0);
            _result = __roomDataTypeConvertor.convertStringToServerState(_tmp);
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
        // Releases the query once this Callable is finalized, tying it to the LiveData's lifetime.
        _statement.release();
      }
    });
  }
}
