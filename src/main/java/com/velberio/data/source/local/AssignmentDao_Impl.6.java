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
 * Room implementation of the assignment data access object: due-count live
 * queries and assignment list and count queries filtered by action status.
 */
@SuppressWarnings("unchecked")
public final class AssignmentDao_Impl implements AssignmentDao {
  private final RoomDatabase __db;

  private final RoomDataTypeConvertor __roomDataTypeConvertor = new RoomDataTypeConvertor();

  @Override
  public LiveData<Integer> getDueSoonCountLivedata(String userId, long endDateValue) {
    // The strict ">" is what separates this from getDueCountLivedata, which uses ">=". A row whose
    // endDateValue equals the argument is counted there but not here. For example, with
    // endDateValue 1000, a row at 1000 counts only in the other query.
    final String _sql = "select count(*) from Assignment where userId=? and endDateValue>?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Under SQL comparison rules, a bound NULL never satisfies "userId=?". A null userId therefore
    // counts zero rows instead of matching rows whose userId is null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDateValue);
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        if (_observer == null) {
          // The observer is created on the first compute rather than at construction, so a
          // LiveData that is never observed never registers with the tracker. It is registered
          // weakly, so this field is the only strong reference that keeps it alive while the
          // LiveData exists.
          _observer = new InvalidationTracker.Observer("Assignment") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to the Assignment table marks the value stale, and compute runs again on
              // the query executor. The same bound statement is reused for that rerun.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          // count(*) always yields exactly one non-null row. The empty-cursor and null branches
          // only keep the result type a nullable Integer.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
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
    }.getLiveData();
  }

  @Override
  public LiveData<Integer> getDueCountLivedata(String userId, long endDateValue) {
    // The inclusive ">=" makes this count a superset of getDueSoonCountLivedata for the same
    // arguments. The two differ only by rows whose endDateValue equals the argument exactly.
    final String _sql = "select count(*) from Assignment where userId=? and endDateValue>=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDateValue);
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Assignment") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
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
    }.getLiveData();
  }

  @Override
  public List<Assignment> getAssignmentListByActionStatus(String userId,
      AssignmentActionStatus assignmentActionStatus) {
    // Results come oldest lastActionTime first. Rows with a null lastActionTime sort before all
    // others, following SQLite's ascending NULL order.
    final String _sql = "select * from Assignment where userId=? and assignmentActionStatus=? order by lastActionTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null userId binds NULL, and "userId=?" never matches NULL. The list is empty in that case,
    // as it is for a null converted status below.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // The status goes through the same converter used when reading rows back. This keeps the
    // stored string form and the filter value consistent.
    final String _tmp = __roomDataTypeConvertor.convertAssignmentActionStatusToString(assignmentActionStatus);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name once, before the loop. A column missing from the table
      // throws here before any row is read, rather than yielding partial results.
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
      // getCount sizes the list up front. This may force the cursor to scan the whole result
      // before iteration.
      final List<Assignment> _result = new ArrayList<Assignment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = __roomDataTypeConvertor.convertStringToAssignmentStatus(_tmp_1);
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
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAssignmentIcon);
        _tmpAssignmentIcon = __roomDataTypeConvertor.convertStringToAssignmentIcon(_tmp_2);
        final String _tmpDueDate;
        _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        final AssignmentCheckoutDetail _tmpAssignmentCheckoutDetail;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAssignmentCheckoutDetail);
        _tmpAssignmentCheckoutDetail = __roomDataTypeConvertor.convertStringToAssignmentCheckoutDetail(_tmp_3);
        final AssignmentInit _tmpAssignmentInit;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfAssignmentInit);
        _tmpAssignmentInit = __roomDataTypeConvertor.convertStringToAssignmentInit(_tmp_4);
        final SessionResponse _tmpSessionResponse;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfSessionResponse);
        _tmpSessionResponse = __roomDataTypeConvertor.convertStringToSessionResponse(_tmp_5);
        final LRNActivity _tmpLrnActivity;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfLrnActivity);
        _tmpLrnActivity = __roomDataTypeConvertor.convertStringToLrnActivity(_tmp_6);
        final ArrayList<AssignmentQuestionResponses> _tmpSessionData;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfSessionData);
        _tmpSessionData = __roomDataTypeConvertor.convertStringToAssignmentSessionDataList(_tmp_7);
        final SessionDetail _tmpSessionDetail;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfSessionDetail);
        _tmpSessionDetail = __roomDataTypeConvertor.convertJsonStringToSessionDetail(_tmp_8);
        final AssignmentUserResponses _tmpAssignmentUserResponses;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfAssignmentUserResponses);
        _tmpAssignmentUserResponses = __roomDataTypeConvertor.StringToAssignmentUserResponses(_tmp_9);
        final AssignmentUserSession _tmpAssignmentUserSession;
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfAssignmentUserSession);
        _tmpAssignmentUserSession = __roomDataTypeConvertor.StringToAssignmentUserSession(_tmp_10);
        final boolean _tmpIsNetworkConnected;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsNetworkConnected);
        // Non-null boolean columns are stored as integers, and any non-zero value reads as true. A
        // NULL in these columns reads as 0 and therefore false.
        _tmpIsNetworkConnected = _tmp_11 != 0;
        final boolean _tmpIsNotificationInfoSet;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsNotificationInfoSet);
        _tmpIsNotificationInfoSet = _tmp_12 != 0;
        final Boolean _tmpCheckoutStatus;
        final Integer _tmp_13;
        // checkoutStatus is three-state. A NULL column stays null rather than collapsing to false,
        // unlike the two booleans above.
        if (_cursor.isNull(_cursorIndexOfCheckoutStatus)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfCheckoutStatus);
        }
        if (_tmp_13 == null) {
          _tmpCheckoutStatus = null;
        } else {
          _tmpCheckoutStatus = _tmp_13 != 0;
        }
        final AssignmentDetail _tmpAssignmentDetail;
        // The embedded AssignmentDetail is null only when every one of its nine columns is NULL.
        // If even one is set, the object is built, and NULL primitive columns (desmos, calculator,
        // the date values) read as false or 0.
        if (! (_cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfActivityName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfDesmos) && _cursor.isNull(_cursorIndexOfCalculator) && _cursor.isNull(_cursorIndexOfDesmosType) && _cursor.isNull(_cursorIndexOfStartDateValue) && _cursor.isNull(_cursorIndexOfEndDateValue))) {
          final String _tmpActivityId;
          _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
          final String _tmpActivityName;
          _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
          final String _tmpStartDate;
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
          final String _tmpEndDate;
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
          final boolean _tmpDesmos;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfDesmos);
          _tmpDesmos = _tmp_14 != 0;
          final boolean _tmpCalculator;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfCalculator);
          _tmpCalculator = _tmp_15 != 0;
          final String _tmpDesmosType;
          _tmpDesmosType = _cursor.getString(_cursorIndexOfDesmosType);
          final long _tmpStartDateValue;
          _tmpStartDateValue = _cursor.getLong(_cursorIndexOfStartDateValue);
          final long _tmpEndDateValue;
          _tmpEndDateValue = _cursor.getLong(_cursorIndexOfEndDateValue);
          _tmpAssignmentDetail = new AssignmentDetail(_tmpActivityId,_tmpActivityName,_tmpStartDate,_tmpEndDate,_tmpDesmos,_tmpCalculator,_tmpDesmosType,_tmpStartDateValue,_tmpEndDateValue);
        } else {
          _tmpAssignmentDetail = null;
        }
        final AssignmentActionDetail _tmpAssignmentActionDetail;
        // The same all-NULL rule applies to the action detail. A row with only errMsg set still
        // produces an AssignmentActionDetail, with pollingCount 0 and lastActionTime 0.
        if (! (_cursor.isNull(_cursorIndexOfAssignmentActionStatus) && _cursor.isNull(_cursorIndexOfPollingCount) && _cursor.isNull(_cursorIndexOfLastActionTime) && _cursor.isNull(_cursorIndexOfErrMsg))) {
          final AssignmentActionStatus _tmpAssignmentActionStatus;
          final String _tmp_16;
          _tmp_16 = _cursor.getString(_cursorIndexOfAssignmentActionStatus);
          _tmpAssignmentActionStatus = __roomDataTypeConvertor.convertStringToAssignmentActionStatus(_tmp_16);
          final int _tmpPollingCount;
          _tmpPollingCount = _cursor.getInt(_cursorIndexOfPollingCount);
          final long _tmpLastActionTime;
          _tmpLastActionTime = _cursor.getLong(_cursorIndexOfLastActionTime);
          final String _tmpErrMsg;
          _tmpErrMsg = _cursor.getString(_cursorIndexOfErrMsg);
          _tmpAssignmentActionDetail = new AssignmentActionDetail(_tmpAssignmentActionStatus,_tmpPollingCount,_tmpLastActionTime,_tmpErrMsg);
        } else {
          _tmpAssignmentActionDetail = null;
        }
        // The constructor arguments must stay in the Assignment constructor's parameter order.
        // Several adjacent parameters share the String type, so a swap would still compile.
        _result.add(new Assignment(_tmpAssignmentId,_tmpMessage,_tmpAssignmentName,_tmpInternalSchoolId,_tmpUserId,_tmpStatus,_tmpBookName,_tmpChapterName,_tmpChapterNumber,_tmpSectionName,_tmpSectionNumber,_tmpAssignmentIcon,_tmpDueDate,_tmpAssignmentDetail,_tmpAssignmentActionDetail,_tmpDownloadId,_tmpAssignmentCheckoutDetail,_tmpAssignmentInit,_tmpSessionResponse,_tmpLrnActivity,_tmpSessionData,_tmpSessionDetail,_tmpAssignmentUserResponses,_tmpAssignmentUserSession,_tmpIsNetworkConnected,_tmpIsNotificationInfoSet,_tmpCheckoutStatus));
      }
      return _result;
    } finally {
      // Unlike the LiveData queries, this is a one-shot read. The statement can be released as
      // soon as the cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAssignmentCountByActionStatus(String userId,
      AssignmentActionStatus assignmentActionStatus) {
    // This count uses the same filter as getAssignmentListByActionStatus. Without ordering or row
    // mapping, it gives the size that list would have.
    final String _sql = "select count(*) from Assignment where userId=? and assignmentActionStatus=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    final String _tmp = __roomDataTypeConvertor.convertAssignmentActionStatusToString(assignmentActionStatus);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) always returns one row. The 0 fallback only covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are released even if reading throws. Skipping the
      // release would leak a statement from the shared pool.
      _cursor.close();
      _statement.release();
    }
  }
}
