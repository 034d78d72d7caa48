/*
 * Implements PageLoadingContentDao over a RoomDatabase by binding parameters to SQL by hand and
 * mapping cursor rows back into PagedLoadingContent objects. The constructor builds one insertion
 * adapter and two reusable statements, which insert, updateLoadingStatus and deleteAll share; each
 * of those writes runs in its own transaction. The status column passes through a private
 * RoomDataTypeConvertor in both directions, so written and read values use the same text form. get
 * runs its query once on the calling thread, while getLiveData and getCurrentStatusLivedata hand a
 * query callable to the invalidation tracker, which re-runs it after changes to the
 * PagedLoadingContent table while the LiveData is observed.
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
import com.velberio.data.PagedLoadingContent;
import com.velberio.data.PagedLoadingStatus;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PageLoadingContentDao_Impl implements PageLoadingContentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PagedLoadingContent> __insertionAdapterOfPagedLoadingContent;

  // The same converter binds and reads the status column, so stored text round-trips through one
  // Gson setup.
  private final RoomDataTypeConvertor __roomDataTypeConvertor = new RoomDataTypeConvertor();

  // Shared statements are compiled once and handed out by acquire; each caller releases its
  // statement afterwards so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLoadingStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PageLoadingContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPagedLoadingContent = new EntityInsertionAdapter<PagedLoadingContent>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes bind indexes 1 to 5 in bind below, and OR REPLACE is what
        // carries out the DAO's REPLACE conflict rule.
        return "INSERT OR REPLACE INTO `PagedLoadingContent` (`id`,`currentPageCount`,`currentLoadingStatus`,`lastVisibleDocumentTimeStamp`,`errMsg`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PagedLoadingContent value) {
        // Nullable text binds SQL NULL explicitly, since bindString does not take null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getCurrentPageCount());
        final String _tmp;
        // A null status becomes NULL; otherwise the column holds the converter's Gson text.
        _tmp = __roomDataTypeConvertor.convertPagedLoadingStatusToString(value.getCurrentLoadingStatus());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getLastVisibleDocumentTimeStamp());
        if (value.getErrMsg() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getErrMsg());
        }
      }
    };
    this.__preparedStmtOfUpdateLoadingStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update PagedLoadingContent set currentLoadingStatus=?, errMsg=? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from PagedLoadingContent";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PagedLoadingContent pagedLoadingContent) {
    // The finally block always ends the transaction; if the insert throws,
    // setTransactionSuccessful is skipped and the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPagedLoadingContent.insert(pagedLoadingContent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLoadingStatus(final String id, final PagedLoadingStatus status,
      final String errorMsg) {
    // Bind order follows the SQL placeholders: status is 1, errorMsg is 2, id is 3, although id is
    // the method's first parameter.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLoadingStatus.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = __roomDataTypeConvertor.convertPagedLoadingStatusToString(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (errorMsg == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, errorMsg);
    }
    _argIndex = 3;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // Binding happens before the transaction opens; the row count from executeUpdateDelete is not
    // used, so a missing id gives no error.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the statement returns to the shared slot even
      // when the update throws.
      __preparedStmtOfUpdateLoadingStatus.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Removes every row; observers of either LiveData query then receive null, since their query
    // finds no row.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public PagedLoadingContent get(final String id) {
    final String _sql = "select * from PagedLoadingContent where id=?";
    // A pooled query object sized for one argument, released in the finally block after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Runs on the caller's thread, so the caller must be off the main thread unless the database
    // allows main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name before reading; a missing column throws rather than
      // reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCurrentPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPageCount");
      final int _cursorIndexOfCurrentLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentLoadingStatus");
      final int _cursorIndexOfLastVisibleDocumentTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVisibleDocumentTimeStamp");
      final int _cursorIndexOfErrMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errMsg");
      final PagedLoadingContent _result;
      // Only the first row is read; with id as the key there is at most one, and no row yields
      // null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpCurrentPageCount;
        _tmpCurrentPageCount = _cursor.getInt(_cursorIndexOfCurrentPageCount);
        final PagedLoadingStatus _tmpCurrentLoadingStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCurrentLoadingStatus);
        // A NULL status column reads back as a null status.
        _tmpCurrentLoadingStatus = __roomDataTypeConvertor.convertStringToPagedLoadingStatus(_tmp);
        final long _tmpLastVisibleDocumentTimeStamp;
        _tmpLastVisibleDocumentTimeStamp = _cursor.getLong(_cursorIndexOfLastVisibleDocumentTimeStamp);
        final String _tmpErrMsg;
        _tmpErrMsg = _cursor.getString(_cursorIndexOfErrMsg);
        _result = new PagedLoadingContent(_tmpId,_tmpCurrentPageCount,_tmpCurrentLoadingStatus,_tmpLastVisibleDocumentTimeStamp,_tmpErrMsg);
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
  public LiveData<PagedLoadingContent> getLiveData(final String id) {
    final String _sql = "select * from PagedLoadingContent where id=?";
    // Bound once here and reused by every re-run of the callable below, so the id is fixed for
    // this LiveData's life.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // false means the query is not wrapped in a transaction; the table name is what triggers
    // re-runs.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PagedLoadingContent"}, false, new Callable<PagedLoadingContent>() {
      @Override
      public PagedLoadingContent call() throws Exception {
        // Each refresh closes its own cursor but keeps the statement for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrentPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPageCount");
          final int _cursorIndexOfCurrentLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentLoadingStatus");
          final int _cursorIndexOfLastVisibleDocumentTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVisibleDocumentTimeStamp");
          final int _cursorIndexOfErrMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errMsg");
          final PagedLoadingContent _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpCurrentPageCount;
            _tmpCurrentPageCount = _cursor.getInt(_cursorIndexOfCurrentPageCount);
            final PagedLoadingStatus _tmpCurrentLoadingStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCurrentLoadingStatus);
            _tmpCurrentLoadingStatus = __roomDataTypeConvertor.convertStringToPagedLoadingStatus(_tmp);
            final long _tmpLastVisibleDocumentTimeStamp;
            _tmpLastVisibleDocumentTimeStamp = _cursor.getLong(_cursorIndexOfLastVisibleDocumentTimeStamp);
            final String _tmpErrMsg;
            _tmpErrMsg = _cursor.getString(_cursorIndexOfErrMsg);
            _result = new PagedLoadingContent(_tmpId,_tmpCurrentPageCount,_tmpCurrentLoadingStatus,_tmpLastVisibleDocumentTimeStamp,_tmpErrMsg);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back only when this callable is garbage-collected, since later
      // refreshes still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<PagedLoadingStatus> getCurrentStatusLivedata(final String id) {
    final String _sql = "select currentLoadingStatus from PagedLoadingContent where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Selects only the status column, yet re-runs after any change to the table, including changes
    // to other rows or columns.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PagedLoadingContent"}, false, new Callable<PagedLoadingStatus>() {
      @Override
      public PagedLoadingStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final PagedLoadingStatus _result;
          if(_cursor.moveToFirst()) {
            final String _tmp;
            // Index 0 is the only column the query selects.
            _tmp = _cursor.getString(0);
            _result = __roomDataTypeConvertor.convertStringToPagedLoadingStatus(_tmp);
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
