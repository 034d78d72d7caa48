/*
 * Records a FlushStatus for each pair of user and assignment session in the
 * AssignmentDeleteSessionInfo table. Every filter and keyed write matches on userId, and writes
 * also match on assignmentSession_Id. Status values pass through the shared RoomDataTypeConvertor,
 * so a status is compared by its stored string. A row is inserted, moved between statuses with
 * updateStatus, found by status through getAll, getByStatus or getCountByFlushStatus, and removed
 * with delete. Each write runs in its own transaction, and shared statements are acquired and then
 * released in a finally block.
 */
package com.velberio.data.source.local;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.velberio.data.AssignmentDeleteSessionInfo;
import com.velberio.data.FlushStatus;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssignmentDeleteSessionInfoDao_Impl implements AssignmentDeleteSessionInfoDao {
  private final RoomDatabase __db;

  // Writes rows with INSERT OR REPLACE, so inserting a row whose key already exists replaces the
  // old row, including its status.
  private final EntityInsertionAdapter<AssignmentDeleteSessionInfo> __insertionAdapterOfAssignmentDeleteSessionInfo;

  // Converts FlushStatus to the string stored in currentStatus and back; inserts and status
  // filters match only if it gives the same string for the same status.
  private final RoomDataTypeConvertor __roomDataTypeConvertor = new RoomDataTypeConvertor();

  // Compiled once and reused: acquire hands the statement out, and release in the method's finally
  // block returns it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AssignmentDeleteSessionInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssignmentDeleteSessionInfo = new EntityInsertionAdapter<AssignmentDeleteSessionInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AssignmentDeleteSessionInfo` (`userId`,`assignmentSession_Id`,`assignmentId`,`currentStatus`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssignmentDeleteSessionInfo value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getAssignmentSession_Id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAssignmentSession_Id());
        }
        if (value.getAssignmentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAssignmentId());
        }
        final String _tmp;
        _tmp = __roomDataTypeConvertor.convertFlushStatusToString(value.getCurrentStatus());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update AssignmentDeleteSessionInfo set currentStatus=? where userId=? and assignmentSession_Id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from AssignmentDeleteSessionInfo where userId=? and assignmentSession_Id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AssignmentDeleteSessionInfo assignmentDeleteSessionInfo) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssignmentDeleteSessionInfo.insert(assignmentDeleteSessionInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStatus(final String userId, final String sessionId,
      final FlushStatus flushStatus) {
    // The SQL puts its placeholders in the order status, userId, sessionId, which is why
    // flushStatus is bound at index 1 before the two keys.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = __roomDataTypeConvertor.convertFlushStatusToString(flushStatus);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null userId or sessionId binds NULL, and NULL = NULL is never true in SQL, so in that case
    // no row is updated.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    if (sessionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sessionId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public void delete(final String userId, final String sessionId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (sessionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sessionId);
    }
    // Removes at most the rows of one user and session pair; zero matching rows is not an error.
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
  public List<AssignmentDeleteSessionInfo> getAll(final String userId,
      final FlushStatus flushStatus) {
    // Returns all matching rows in cursor order. The result is an empty list, never null, when
    // nothing matches. As in every filter here, a null userId matches no rows.
    final String _sql = "select * from AssignmentDeleteSessionInfo where userId=? and currentStatus=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    final String _tmp;
    _tmp = __roomDataTypeConvertor.convertFlushStatusToString(flushStatus);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAssignmentSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentSession_Id");
      final int _cursorIndexOfAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentId");
      final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
      // The capacity is taken from getCount so the list does not have to grow while rows are read.
      final List<AssignmentDeleteSessionInfo> _result = new ArrayList<AssignmentDeleteSessionInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssignmentDeleteSessionInfo _item;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpAssignmentSession_Id;
        _tmpAssignmentSession_Id = _cursor.getString(_cursorIndexOfAssignmentSessionId);
        final String _tmpAssignmentId;
        _tmpAssignmentId = _cursor.getString(_cursorIndexOfAssignmentId);
        final FlushStatus _tmpCurrentStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCurrentStatus);
        _tmpCurrentStatus = __roomDataTypeConvertor.convertStringToFlushStatus(_tmp_1);
        _item = new AssignmentDeleteSessionInfo(_tmpUserId,_tmpAssignmentSession_Id,_tmpAssignmentId,_tmpCurrentStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AssignmentDeleteSessionInfo getByStatus(final String userId,
      final FlushStatus flushStatus) {
    // Limit 1 has no ORDER BY, so when several rows match, which one is returned is not fixed. A
    // null return means no row matched.
    final String _sql = "select * from AssignmentDeleteSessionInfo where userId=? and currentStatus=? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    final String _tmp;
    _tmp = __roomDataTypeConvertor.convertFlushStatusToString(flushStatus);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAssignmentSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentSession_Id");
      final int _cursorIndexOfAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentId");
      final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
      final AssignmentDeleteSessionInfo _result;
      if(_cursor.moveToFirst()) {
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpAssignmentSession_Id;
        _tmpAssignmentSession_Id = _cursor.getString(_cursorIndexOfAssignmentSessionId);
        final String _tmpAssignmentId;
        _tmpAssignmentId = _cursor.getString(_cursorIndexOfAssignmentId);
        final FlushStatus _tmpCurrentStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCurrentStatus);
        _tmpCurrentStatus = __roomDataTypeConvertor.convertStringToFlushStatus(_tmp_1);
        _result = new AssignmentDeleteSessionInfo(_tmpUserId,_tmpAssignmentSession_Id,_tmpAssignmentId,_tmpCurrentStatus);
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
  public int getCountByFlushStatus(final String userId, final FlushStatus flushStatus) {
    final String _sql = "select count(*) from AssignmentDeleteSessionInfo where userId=? and currentStatus=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    final String _tmp;
    _tmp = __roomDataTypeConvertor.convertFlushStatusToString(flushStatus);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always returns exactly one row, so a user with no matches reads 0 from that row;
      // the else branch only guards the cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
