/*
 * Stores per-user assignment reminders in AssNotificationDetail and answers the scheduling and
 * listing queries over them. The queries support a cycle: insert reminders, get the earliest
 * pending shootTime, fetch the pending rows that are due, then mark them with updateShootStatus.
 * From then on those rows appear in getAllShootedNotificationList and in the unseen count until
 * updateViewStatus or a delete acts on them. Methods that take a list build their SQL per call
 * with one placeholder per item, while fixed statements are shared and reused. Two reads return
 * LiveData that re-query whenever AssNotificationDetail changes.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.velberio.data.source.AssNotificationDetail;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssignmentNotificationDetailDao_Impl implements AssignmentNotificationDetailDao {
  private final RoomDatabase __db;

  // Inserts a list in one call. Rows with id 0 get a fresh id, while a row carrying an existing id
  // replaces the stored row.
  private final EntityInsertionAdapter<AssNotificationDetail> __insertionAdapterOfAssNotificationDetail;

  // These four shared statements are compiled once, handed out by acquire and returned by release
  // in each method's finally block. The list-taking methods build their own statements because
  // their placeholder count varies.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelAllNotShootedNotificationOfUser;

  private final SharedSQLiteStatement __preparedStmtOfDelNotShootedNotificationOnAssignmentSubmission;

  public AssignmentNotificationDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssNotificationDetail = new EntityInsertionAdapter<AssNotificationDetail>(__db) {
      @Override
      public String createQuery() {
        // nullif turns the default id 0 into NULL, so SQLite assigns the next AUTOINCREMENT id.
        return "INSERT OR REPLACE INTO `AssNotificationDetail` (`id`,`userId`,`assignmentId`,`assignmentName`,`ass_dueTime`,`shootTime`,`isOverdue`,`initialDelayTimeInSecBeforeShoot`,`isViewedByUser`,`isShoot`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssNotificationDetail value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getAssignmentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAssignmentId());
        }
        if (value.getAssignmentName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssignmentName());
        }
        stmt.bindLong(5, value.getAss_dueTime());
        stmt.bindLong(6, value.getShootTime());
        final int _tmp;
        _tmp = value.isOverdue() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getInitialDelayTimeInSecBeforeShoot());
        final int _tmp_1;
        _tmp_1 = value.isViewedByUser() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isShoot() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from AssNotificationDetail where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from AssNotificationDetail where userId=? and isShoot=1";
        return _query;
      }
    };
    this.__preparedStmtOfDelAllNotShootedNotificationOfUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from AssNotificationDetail where userId=? and isShoot=0";
        return _query;
      }
    };
    this.__preparedStmtOfDelNotShootedNotificationOnAssignmentSubmission = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from AssNotificationDetail where userId=? and assignmentId=? and isShoot=0";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AssNotificationDetail> list) {
    // The adapter inserts every element inside this single transaction, so the whole list is
    // committed together, or none of it is if any insert throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssNotificationDetail.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int id) {
    // Deletes one reminder by id, whether or not it has been shown.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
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
  public void deleteAll(final String userId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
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
  public void delAllNotShootedNotificationOfUser(final String userId) {
    // Removes only pending reminders, leaving the user's shown list as it is.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAllNotShootedNotificationOfUser.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelAllNotShootedNotificationOfUser.release(_stmt);
    }
  }

  @Override
  public int delNotShootedNotificationOnAssignmentSubmission(final String assignmentId,
      final String userId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelNotShootedNotificationOnAssignmentSubmission.acquire();
    // The SQL names userId first and assignmentId second, so the parameters are bound in the
    // reverse of the method's argument order.
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (assignmentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, assignmentId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is passed back to the
      // caller. It is 0 when the assignment had no pending reminders.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelNotShootedNotificationOnAssignmentSubmission.release(_stmt);
    }
  }

  @Override
  public int delNotShootedNotificationOnAssignmentSubmission(final List<String> assignmentIdList,
      final String userId) {
    // The SQL is built for each call. StringUtil.appendPlaceholders writes one placeholder per id,
    // so three ids give assignmentId in (?,?,?). The ids are bound from index 2 because index 1
    // holds userId.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from AssNotificationDetail where userId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and assignmentId in (");
    // An empty list yields in (), which SQLite evaluates as false, so nothing is deleted and 0 is
    // returned.
    final int _inputSize = assignmentIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and isShoot=0");
    final String _sql = _stringBuilder.toString();
    // compileStatement creates a fresh statement for this exact SQL rather than a shared one,
    // because the text changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    for (String _item : assignmentIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateShootStatus(final List<Integer> idList) {
    // Marks the given ids as shown and returns how many rows changed. Ids with no row are not
    // counted; for example, [4, 9] with only row 4 present returns 1.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update AssNotificationDetail set isShoot=1 where id in (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : idList) {
      // A null element binds NULL, which matches no id.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateViewStatus(final List<Integer> idList) {
    // Uses the same placeholder scheme as updateShootStatus, but the count of changed rows is
    // discarded.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update AssNotificationDetail set isViewedByUser=1 where id in (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : idList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AssNotificationDetail> getAllReadyToShootListAtMoment(final String userId,
      final long currentTime, final boolean isOverdue) {
    // Parameters are bound in SQL order: userId, then isOverdue as 1 or 0, then currentTime. The
    // test shootTime<=currentTime is inclusive, so shootTime 1000 with currentTime 1000 counts as
    // due and is returned.
    final String _sql = "select * from AssNotificationDetail where userId=? and isOverdue=? and isShoot=0 and shootTime<=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = isOverdue ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, currentTime);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the mapping does not rely on the order in which select *
      // returns them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentId");
      final int _cursorIndexOfAssignmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentName");
      final int _cursorIndexOfAssDueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ass_dueTime");
      final int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
      final int _cursorIndexOfIsOverdue = CursorUtil.getColumnIndexOrThrow(_cursor, "isOverdue");
      final int _cursorIndexOfInitialDelayTimeInSecBeforeShoot = CursorUtil.getColumnIndexOrThrow(_cursor, "initialDelayTimeInSecBeforeShoot");
      final int _cursorIndexOfIsViewedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewedByUser");
      final int _cursorIndexOfIsShoot = CursorUtil.getColumnIndexOrThrow(_cursor, "isShoot");
      final List<AssNotificationDetail> _result = new ArrayList<AssNotificationDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssNotificationDetail _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpAssignmentId;
        _tmpAssignmentId = _cursor.getString(_cursorIndexOfAssignmentId);
        final String _tmpAssignmentName;
        _tmpAssignmentName = _cursor.getString(_cursorIndexOfAssignmentName);
        final long _tmpAss_dueTime;
        _tmpAss_dueTime = _cursor.getLong(_cursorIndexOfAssDueTime);
        final long _tmpShootTime;
        _tmpShootTime = _cursor.getLong(_cursorIndexOfShootTime);
        final boolean _tmpIsOverdue;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOverdue);
        _tmpIsOverdue = _tmp_1 != 0;
        final long _tmpInitialDelayTimeInSecBeforeShoot;
        _tmpInitialDelayTimeInSecBeforeShoot = _cursor.getLong(_cursorIndexOfInitialDelayTimeInSecBeforeShoot);
        final boolean _tmpIsViewedByUser;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsViewedByUser);
        _tmpIsViewedByUser = _tmp_2 != 0;
        final boolean _tmpIsShoot;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsShoot);
        _tmpIsShoot = _tmp_3 != 0;
        _item = new AssNotificationDetail(_tmpId,_tmpUserId,_tmpAssignmentId,_tmpAssignmentName,_tmpAss_dueTime,_tmpShootTime,_tmpIsOverdue,_tmpInitialDelayTimeInSecBeforeShoot,_tmpIsViewedByUser,_tmpIsShoot);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getNextNotificationShootTime(final String userId, final boolean isOverdue) {
    final String _sql = "select min(shootTime) from AssNotificationDetail where userId=? and isOverdue=? and isShoot=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = isOverdue ? 1 : 0;
    // Only pending reminders of the chosen kind take part, so the next due-soon time and the next
    // overdue time are computed separately.
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // min() over no rows gives one NULL row, which getLong reads as 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Integer> getShootedAndNotViewedByUserNotificationCountLivedata(
      final String userId) {
    final String _sql = "select count(*) from AssNotificationDetail where userId=? and isShoot=1 and isViewedByUser=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // call() re-runs the query after each change to AssNotificationDetail while the LiveData is
    // observed. The bound query is therefore kept for the LiveData's lifetime and released in
    // finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AssNotificationDetail"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // count(*) returns one non-NULL row, so the emitted value is the count itself, which
            // is 0 when nothing is unseen.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
  public LiveData<List<AssNotificationDetail>> getAllShootedNotificationList(final String userId) {
    final String _sql = "select * from AssNotificationDetail where userId=? and isShoot=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The tracker watches the whole table, so the full list is re-read and emitted again after any
    // write to AssNotificationDetail, including writes that touch only other users' rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AssNotificationDetail"}, false, new Callable<List<AssNotificationDetail>>() {
      @Override
      public List<AssNotificationDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentId");
          final int _cursorIndexOfAssignmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentName");
          final int _cursorIndexOfAssDueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ass_dueTime");
          final int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
          final int _cursorIndexOfIsOverdue = CursorUtil.getColumnIndexOrThrow(_cursor, "isOverdue");
          final int _cursorIndexOfInitialDelayTimeInSecBeforeShoot = CursorUtil.getColumnIndexOrThrow(_cursor, "initialDelayTimeInSecBeforeShoot");
          final int _cursorIndexOfIsViewedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewedByUser");
          final int _cursorIndexOfIsShoot = CursorUtil.getColumnIndexOrThrow(_cursor, "isShoot");
          final List<AssNotificationDetail> _result = new ArrayList<AssNotificationDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssNotificationDetail _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpAssignmentId;
            _tmpAssignmentId = _cursor.getString(_cursorIndexOfAssignmentId);
            final String _tmpAssignmentName;
            _tmpAssignmentName = _cursor.getString(_cursorIndexOfAssignmentName);
            final long _tmpAss_dueTime;
            _tmpAss_dueTime = _cursor.getLong(_cursorIndexOfAssDueTime);
            final long _tmpShootTime;
            _tmpShootTime = _cursor.getLong(_cursorIndexOfShootTime);
            final boolean _tmpIsOverdue;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOverdue);
            _tmpIsOverdue = _tmp != 0;
            final long _tmpInitialDelayTimeInSecBeforeShoot;
            _tmpInitialDelayTimeInSecBeforeShoot = _cursor.getLong(_cursorIndexOfInitialDelayTimeInSecBeforeShoot);
            final boolean _tmpIsViewedByUser;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsViewedByUser);
            _tmpIsViewedByUser = _tmp_1 != 0;
            final boolean _tmpIsShoot;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsShoot);
            _tmpIsShoot = _tmp_2 != 0;
            _item = new AssNotificationDetail(_tmpId,_tmpUserId,_tmpAssignmentId,_tmpAssignmentName,_tmpAss_dueTime,_tmpShootTime,_tmpIsOverdue,_tmpInitialDelayTimeInSecBeforeShoot,_tmpIsViewedByUser,_tmpIsShoot);
            _result.add(_item);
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
