package com.velberio.data.source.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.velberio.data.Assignment;
import com.velberio.data.AssignmentActionDetail;
import com.velberio.data.AssignmentActionStatus;
import com.velberio.data.AssignmentCheckoutDetail;
import com.velberio.data.AssignmentDetail;
import com.velberio.data.AssignmentIcon;
import com.velberio.data.AssignmentStatus;
import com.velberio.data.AssignmentUserResponses;
import com.velberio.data.AssignmentUserSession;
import com.velberio.data.assignmentinit.AssignmentInit;
import com.velberio.data.assignmentsessionstuff.AssignmentQuestionResponses;
import com.velberio.data.assignmentsessionstuff.SessionDetail;
import com.velberio.data.assignmentsessionstuff.SessionResponse;
import com.velberio.data.lrnoffline.LRNActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room implementation of the assignment data access operations.
 */
public final class AssignmentDao_Impl implements AssignmentDao {
  private final RoomDatabase __db;

  /**
   * One converter instance is shared by every mapping in this DAO.
   */
  private final RoomDataTypeConvertor __roomDataTypeConvertor = new RoomDataTypeConvertor();

  @Override
  public AssignmentUserResponses getAssignmentUserResponses(String userId,
      String assignmentId) {
    final String _sql = "select assignmentUserResponses from Assignment where userId=? and assignmentId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // NULL is bound explicitly because bindString rejects null. Note that "userId = NULL" is never
    // true in SQL, so a null id matches no rows and the method returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (assignmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assignmentId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final AssignmentUserResponses _result;
      // Only the first matching row is read. If several rows share this userId and assignmentId,
      // which one is returned depends on SQLite row order. No match returns null, and a NULL
      // column is also passed to the converter as null.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(0);
        _result = __roomDataTypeConvertor.StringToAssignmentUserResponses(_tmp);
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
  public AssignmentUserSession getAssignmentUserSession(String userId, String assignmentId) {
    final String _sql = "select assignmentUserSession from Assignment where userId=? and assignmentId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (assignmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assignmentId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final AssignmentUserSession _result;
      // This follows the same first-row rule as the responses lookup. Returns null when no
      // Assignment row matches both ids.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(0);
        _result = __roomDataTypeConvertor.StringToAssignmentUserSession(_tmp);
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
  public LiveData<Integer> getTotalAssignmentCountLivedata(final String userId) {
    final String _sql = "select count(*) from Assignment where userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The statement is bound once, here, and reused on every recompute. Because of this it is not
    // released after each query; only finalize releases it.
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        // The observer is registered lazily on the first compute and is only ever created once. It
        // is held weakly, so this field keeps it reachable for as long as the LiveData lives;
        // without the field it could be collected and updates would stop.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Assignment") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to the Assignment table, for any user, triggers a requery on the query
              // executor, even when this user's count is unchanged.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Integer _result;
        final Cursor _cursor = __db.query(_statement);
        try {
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // count(*) always returns exactly one non-NULL row, so the null branches are kept only
            // as defensive mapping. In practice the LiveData emits 0 or more, never null.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      // The pooled statement is returned to the pool only when this object is garbage-collected.
      // Releasing it earlier would break later recomputes that still bind to it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public int getTotalAssignmentCount(String userId) {
    final String _sql = "select count(*) from Assignment where userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) always yields one row, so the 0 fallback is not reached in practice. A user with
      // no rows gets 0 from the query itself.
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

  @Override
  public List<Assignment> getAllAssignmentNotificationInfoNotset(String userId) {
    // Only rows whose flag is stored as 0 are returned. A NULL isNotificationInfoSet value is not
    // selected by this query.
    final String _sql = "select * from Assignment where userId=? and isNotificationInfoSet=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indices are resolved by name once, before the loop. If any of the named columns is
      // missing from the table, getColumnIndexOrThrow throws IllegalArgumentException before any
      // row is read.
      final int _cursorIndexOfAssignmentId = _cursor.getColumnIndexOrThrow("assignmentId");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfAssignmentName = _cursor.getColumnIndexOrThrow("assignmentName");
      final int _cursorIndexOfInternalSchoolId = _cursor.getColumnIndexOrThrow("internalSchoolId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfBookName = _cursor.getColumnIndexOrThrow("bookName");
      final int _cursorIndexOfChapterName = _cursor.getColumnIndexOrThrow("chapterName");
      final int _cursorIndexOfChapterNumber = _cursor.getColumnIndexOrThrow("chapterNumber");
      final int _cursorIndexOfSectionName = _cursor.getColumnIndexOrThrow("sectionName");
      final int _cursorIndexOfSectionNumber = _cursor.getColumnIndexOrThrow("sectionNumber");
      final int _cursorIndexOfAssignmentIcon = _cursor.getColumnIndexOrThrow("assignmentIcon");
      final int _cursorIndexOfDueDate = _cursor.getColumnIndexOrThrow("dueDate");
      final int _cursorIndexOfDownloadId = _cursor.getColumnIndexOrThrow("downloadId");
      final int _cursorIndexOfAssignmentCheckoutDetail = _cursor.getColumnIndexOrThrow("assignmentCheckoutDetail");
      final int _cursorIndexOfAssignmentInit = _cursor.getColumnIndexOrThrow("assignmentInit");
      final int _cursorIndexOfSessionResponse = _cursor.getColumnIndexOrThrow("sessionResponse");
      final int _cursorIndexOfLrnActivity = _cursor.getColumnIndexOrThrow("lrnActivity");
      final int _cursorIndexOfSessionData = _cursor.getColumnIndexOrThrow("sessionData");
      final int _cursorIndexOfSessionDetail = _cursor.getColumnIndexOrThrow("sessionDetail");
      final int _cursorIndexOfAssignmentUserResponses = _cursor.getColumnIndexOrThrow("assignmentUserResponses");
      final int _cursorIndexOfAssignmentUserSession = _cursor.getColumnIndexOrThrow("assignmentUserSession");
      final int _cursorIndexOfIsNetworkConnected = _cursor.getColumnIndexOrThrow("isNetworkConnected");
      final int _cursorIndexOfIsNotificationInfoSet = _cursor.getColumnIndexOrThrow("isNotificationInfoSet");
      final int _cursorIndexOfCheckoutStatus = _cursor.getColumnIndexOrThrow("checkoutStatus");
      final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activityId");
      final int _cursorIndexOfActivityName = _cursor.getColumnIndexOrThrow("activityName");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfDesmos = _cursor.getColumnIndexOrThrow("desmos");
      final int _cursorIndexOfCalculator = _cursor.getColumnIndexOrThrow("calculator");
      final int _cursorIndexOfDesmosType = _cursor.getColumnIndexOrThrow("desmosType");
      final int _cursorIndexOfStartDateValue = _cursor.getColumnIndexOrThrow("startDateValue");
      final int _cursorIndexOfEndDateValue = _cursor.getColumnIndexOrThrow("endDateValue");
      final int _cursorIndexOfAssignmentActionStatus = _cursor.getColumnIndexOrThrow("assignmentActionStatus");
      final int _cursorIndexOfPollingCount = _cursor.getColumnIndexOrThrow("pollingCount");
      final int _cursorIndexOfLastActionTime = _cursor.getColumnIndexOrThrow("lastActionTime");
      final int _cursorIndexOfErrMsg = _cursor.getColumnIndexOrThrow("errMsg");
      // The list is presized from the row count. When nothing matches, an empty list is returned
      // rather than null.
      final List<Assignment> _result = new ArrayList<Assignment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Assignment _item;
        final String _tmpAssignmentId;
        _tmpAssignmentId = _cursor.getString(_cursorIndexOfAssignmentId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpAssignmentName;
        _tmpAssignmentName = _cursor.getString(_cursorIndexOfAssignmentName);
        final String _tmpInternalSchoolId;
        _tmpInternalSchoolId = _cursor.getString(_cursorIndexOfInternalSchoolId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final AssignmentStatus _tmpStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStatus);
        // Each serialized column is handed as raw text, possibly null, to the shared converter.
        // How null or malformed text is parsed is left to RoomDataTypeConvertor.
        _tmpStatus = __roomDataTypeConvertor.convertStringToAssignmentStatus(_tmp);
        final String _tmpBookName;
        _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        final String _tmpChapterName;
        _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        final String _tmpChapterNumber;
        _tmpChapterNumber = _cursor.getString(_cursorIndexOfChapterNumber);
        final String _tmpSectionName;
        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        final String _tmpSectionNumber;
        _tmpSectionNumber = _cursor.getString(_cursorIndexOfSectionNumber);
        final AssignmentIcon _tmpAssignmentIcon;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAssignmentIcon);
        _tmpAssignmentIcon = __roomDataTypeConvertor.convertStringToAssignmentIcon(_tmp_1);
        final String _tmpDueDate;
        _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        final AssignmentCheckoutDetail _tmpAssignmentCheckoutDetail;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAssignmentCheckoutDetail);
        _tmpAssignmentCheckoutDetail = __roomDataTypeConvertor.convertStringToAssignmentCheckoutDetail(_tmp_2);
        final AssignmentInit _tmpAssignmentInit;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAssignmentInit);
        _tmpAssignmentInit = __roomDataTypeConvertor.convertStringToAssignmentInit(_tmp_3);
        final SessionResponse _tmpSessionResponse;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSessionResponse);
        _tmpSessionResponse = __roomDataTypeConvertor.convertStringToSessionResponse(_tmp_4);
        final LRNActivity _tmpLrnActivity;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfLrnActivity);
        _tmpLrnActivity = __roomDataTypeConvertor.convertStringToLrnActivity(_tmp_5);
        final ArrayList<AssignmentQuestionResponses> _tmpSessionData;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfSessionData);
        _tmpSessionData = __roomDataTypeConvertor.convertStringToAssignmentSessionDataList(_tmp_6);
        final SessionDetail _tmpSessionDetail;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfSessionDetail);
        _tmpSessionDetail = __roomDataTypeConvertor.convertJsonStringToSessionDetail(_tmp_7);
        final AssignmentUserResponses _tmpAssignmentUserResponses;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfAssignmentUserResponses);
        _tmpAssignmentUserResponses = __roomDataTypeConvertor.StringToAssignmentUserResponses(_tmp_8);
        final AssignmentUserSession _tmpAssignmentUserSession;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfAssignmentUserSession);
        _tmpAssignmentUserSession = __roomDataTypeConvertor.StringToAssignmentUserSession(_tmp_9);
        final boolean _tmpIsNetworkConnected;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsNetworkConnected);
        // The boolean columns are stored as integers, and any non-zero value is true. For example,
        // 2 reads as true, and a NULL cell reads as 0 and becomes false.
        _tmpIsNetworkConnected = _tmp_10 != 0;
        final boolean _tmpIsNotificationInfoSet;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsNotificationInfoSet);
        _tmpIsNotificationInfoSet = _tmp_11 != 0;
        final Boolean _tmpCheckoutStatus;
        final Integer _tmp_12;
        // checkoutStatus is a nullable Boolean, so NULL is checked before getInt. Without the
        // check, a NULL column would read as 0 and become false, losing the "unknown" state. Any
        // non-zero integer maps to true.
        if (_cursor.isNull(_cursorIndexOfCheckoutStatus)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfCheckoutStatus);
        }
        if (_tmp_12 == null) {
          _tmpCheckoutStatus = null;
        } else {
          _tmpCheckoutStatus = _tmp_12 != 0;
        }
        final AssignmentDetail _tmpAssignmentDetail;
        // Room leaves the embedded AssignmentDetail null only when all nine of its columns are
        // NULL. If any one holds a value, the object is built, and the other NULL columns read as
        // defaults: getInt/getLong give 0 and getString gives null. So desmos and calculator come
        // back false, not null.
        if (_cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfActivityName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfDesmos) && _cursor.isNull(_cursorIndexOfCalculator) && _cursor.isNull(_cursorIndexOfDesmosType) && _cursor.isNull(_cursorIndexOfStartDateValue) && _cursor.isNull(_cursorIndexOfEndDateValue)) {
          _tmpAssignmentDetail = null;
        } else {
          final String _tmpActivityId;
          _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
          final String _tmpActivityName;
          _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
          final String _tmpStartDate;
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
          final String _tmpEndDate;
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
          final boolean _tmpDesmos;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfDesmos);
          _tmpDesmos = _tmp_13 != 0;
          final boolean _tmpCalculator;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfCalculator);
          _tmpCalculator = _tmp_14 != 0;
          final String _tmpDesmosType;
          _tmpDesmosType = _cursor.getString(_cursorIndexOfDesmosType);
          final long _tmpStartDateValue;
          _tmpStartDateValue = _cursor.getLong(_cursorIndexOfStartDateValue);
          final long _tmpEndDateValue;
          _tmpEndDateValue = _cursor.getLong(_cursorIndexOfEndDateValue);
          _tmpAssignmentDetail = new AssignmentDetail(_tmpActivityId,_tmpActivityName,_tmpStartDate,_tmpEndDate,_tmpDesmos,_tmpCalculator,_tmpDesmosType,_tmpStartDateValue,_tmpEndDateValue);
        }
        final AssignmentActionDetail _tmpAssignmentActionDetail;
        // The embedded AssignmentActionDetail follows the same all-NULL rule over its four
        // columns. A row with only errMsg set still yields an object, with pollingCount 0 and
        // lastActionTime 0.
        if (_cursor.isNull(_cursorIndexOfAssignmentActionStatus) && _cursor.isNull(_cursorIndexOfPollingCount) && _cursor.isNull(_cursorIndexOfLastActionTime) && _cursor.isNull(_cursorIndexOfErrMsg)) {
          _tmpAssignmentActionDetail = null;
        } else {
          final AssignmentActionStatus _tmpStatus_1;
          final String _tmp_15;
          _tmp_15 = _cursor.getString(_cursorIndexOfAssignmentActionStatus);
          _tmpStatus_1 = __roomDataTypeConvertor.convertStringToAssignmentActionStatus(_tmp_15);
          final int _tmpPollingCount;
          _tmpPollingCount = _cursor.getInt(_cursorIndexOfPollingCount);
          final long _tmpLastActionTime;
          _tmpLastActionTime = _cursor.getLong(_cursorIndexOfLastActionTime);
          final String _tmpErrMsg;
          _tmpErrMsg = _cursor.getString(_cursorIndexOfErrMsg);
          _tmpAssignmentActionDetail = new AssignmentActionDetail(_tmpStatus_1,_tmpPollingCount,_tmpLastActionTime,_tmpErrMsg);
        }
        // The argument order must match the Assignment constructor exactly, with the embedded
        // details placed after dueDate. Reordering the columns or the fields without updating this
        // call would silently swap values of the same type.
        _item = new Assignment(_tmpAssignmentId,_tmpMessage,_tmpAssignmentName,_tmpInternalSchoolId,_tmpUserId,_tmpStatus,_tmpBookName,_tmpChapterName,_tmpChapterNumber,_tmpSectionName,_tmpSectionNumber,_tmpAssignmentIcon,_tmpDueDate,_tmpAssignmentDetail,_tmpAssignmentActionDetail,_tmpDownloadId,_tmpAssignmentCheckoutDetail,_tmpAssignmentInit,_tmpSessionResponse,_tmpLrnActivity,_tmpSessionData,_tmpSessionDetail,_tmpAssignmentUserResponses,_tmpAssignmentUserSession,_tmpIsNetworkConnected,_tmpIsNotificationInfoSet,_tmpCheckoutStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
