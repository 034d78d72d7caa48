package com.velberio.data.source.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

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
 * Room DAO implementation: binds query arguments into pooled RoomSQLiteQuery statements and maps
 * Assignment rows, including the flattened embedded columns, back into Assignment objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssignmentDao_Impl implements AssignmentDao {
  private final RoomDatabase __db;

  private final RoomDataTypeConvertor __roomDataTypeConvertor = new RoomDataTypeConvertor();

  @Override
  public DataSource.Factory<Integer, Assignment> getOverdueDataSource(String studentId,
      long dateNow) {
    // Rows are strictly before dateNow and newest first, so an assignment whose endDateValue
    // equals dateNow is not counted as overdue. This WHERE clause must stay in step with the count
    // query below, or the list and the badge count will disagree.
    final String _sql = "select * from Assignment where userId=? and endDateValue<? order by endDateValue DESC";
    // The statement is bound once and shared by every LimitOffsetDataSource the factory creates.
    // Each new data source (for example after an invalidation) re-runs the same bound arguments
    // and does not re-bind them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null studentId binds SQL NULL, and "userId = NULL" is never true, so the result is empty
    // rather than an error.
    if (studentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, dateNow);
    return new DataSource.Factory<Integer, Assignment>() {
      @Override
      public LimitOffsetDataSource<Assignment> create() {
        // The "Assignment" table name tells the data source which table to watch. A write to that
        // table invalidates the page source, and paging then calls create() again. The false
        // argument means the query does not run inside a transaction.
        return new LimitOffsetDataSource<Assignment>(__db, _statement, false, "Assignment") {
          @Override
          protected List<Assignment> convertRows(Cursor cursor) {
            // Column indexes are looked up by name once per page, not once per row.
            // getColumnIndexOrThrow fails fast if the table schema no longer has one of these
            // columns.
            final int _cursorIndexOfAssignmentId = cursor.getColumnIndexOrThrow("assignmentId");
            final int _cursorIndexOfMessage = cursor.getColumnIndexOrThrow("message");
            final int _cursorIndexOfAssignmentName = cursor.getColumnIndexOrThrow("assignmentName");
            final int _cursorIndexOfInternalSchoolId = cursor.getColumnIndexOrThrow("internalSchoolId");
            final int _cursorIndexOfUserId = cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfStatus = cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfBookName = cursor.getColumnIndexOrThrow("bookName");
            final int _cursorIndexOfChapterName = cursor.getColumnIndexOrThrow("chapterName");
            final int _cursorIndexOfChapterNumber = cursor.getColumnIndexOrThrow("chapterNumber");
            final int _cursorIndexOfSectionName = cursor.getColumnIndexOrThrow("sectionName");
            final int _cursorIndexOfSectionNumber = cursor.getColumnIndexOrThrow("sectionNumber");
            final int _cursorIndexOfAssignmentIcon = cursor.getColumnIndexOrThrow("assignmentIcon");
            final int _cursorIndexOfDueDate = cursor.getColumnIndexOrThrow("dueDate");
            final int _cursorIndexOfDownloadId = cursor.getColumnIndexOrThrow("downloadId");
            final int _cursorIndexOfAssignmentCheckoutDetail = cursor.getColumnIndexOrThrow("assignmentCheckoutDetail");
            final int _cursorIndexOfAssignmentInit = cursor.getColumnIndexOrThrow("assignmentInit");
            final int _cursorIndexOfSessionResponse = cursor.getColumnIndexOrThrow("sessionResponse");
            final int _cursorIndexOfLrnActivity = cursor.getColumnIndexOrThrow("lrnActivity");
            final int _cursorIndexOfSessionData = cursor.getColumnIndexOrThrow("sessionData");
            final int _cursorIndexOfSessionDetail = cursor.getColumnIndexOrThrow("sessionDetail");
            final int _cursorIndexOfAssignmentUserResponses = cursor.getColumnIndexOrThrow("assignmentUserResponses");
            final int _cursorIndexOfAssignmentUserSession = cursor.getColumnIndexOrThrow("assignmentUserSession");
            final int _cursorIndexOfIsNetworkConnected = cursor.getColumnIndexOrThrow("isNetworkConnected");
            final int _cursorIndexOfIsNotificationInfoSet = cursor.getColumnIndexOrThrow("isNotificationInfoSet");
            final int _cursorIndexOfCheckoutStatus = cursor.getColumnIndexOrThrow("checkoutStatus");
            final int _cursorIndexOfActivityId = cursor.getColumnIndexOrThrow("activityId");
            final int _cursorIndexOfActivityName = cursor.getColumnIndexOrThrow("activityName");
            final int _cursorIndexOfStartDate = cursor.getColumnIndexOrThrow("startDate");
            final int _cursorIndexOfEndDate = cursor.getColumnIndexOrThrow("endDate");
            final int _cursorIndexOfDesmos = cursor.getColumnIndexOrThrow("desmos");
            final int _cursorIndexOfCalculator = cursor.getColumnIndexOrThrow("calculator");
            final int _cursorIndexOfDesmosType = cursor.getColumnIndexOrThrow("desmosType");
            final int _cursorIndexOfStartDateValue = cursor.getColumnIndexOrThrow("startDateValue");
            final int _cursorIndexOfEndDateValue = cursor.getColumnIndexOrThrow("endDateValue");
            final int _cursorIndexOfAssignmentActionStatus = cursor.getColumnIndexOrThrow("assignmentActionStatus");
            final int _cursorIndexOfPollingCount = cursor.getColumnIndexOrThrow("pollingCount");
            final int _cursorIndexOfLastActionTime = cursor.getColumnIndexOrThrow("lastActionTime");
            final int _cursorIndexOfErrMsg = cursor.getColumnIndexOrThrow("errMsg");
            // getCount() sizes the list to the page, because LimitOffsetDataSource wraps the query
            // with its own LIMIT and OFFSET.
            final List<Assignment> _result = new ArrayList<Assignment>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Assignment _item;
              final String _tmpAssignmentId;
              _tmpAssignmentId = cursor.getString(_cursorIndexOfAssignmentId);
              final String _tmpMessage;
              _tmpMessage = cursor.getString(_cursorIndexOfMessage);
              final String _tmpAssignmentName;
              _tmpAssignmentName = cursor.getString(_cursorIndexOfAssignmentName);
              final String _tmpInternalSchoolId;
              _tmpInternalSchoolId = cursor.getString(_cursorIndexOfInternalSchoolId);
              final String _tmpUserId;
              _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              final AssignmentStatus _tmpStatus;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfStatus);
              // Enum and JSON-backed fields are stored as TEXT and decoded through the converter.
              // How a null or malformed value is handled is decided by the converter, not here.
              _tmpStatus = __roomDataTypeConvertor.convertStringToAssignmentStatus(_tmp);
              final String _tmpBookName;
              _tmpBookName = cursor.getString(_cursorIndexOfBookName);
              final String _tmpChapterName;
              _tmpChapterName = cursor.getString(_cursorIndexOfChapterName);
              final String _tmpChapterNumber;
              _tmpChapterNumber = cursor.getString(_cursorIndexOfChapterNumber);
              final String _tmpSectionName;
              _tmpSectionName = cursor.getString(_cursorIndexOfSectionName);
              final String _tmpSectionNumber;
              _tmpSectionNumber = cursor.getString(_cursorIndexOfSectionNumber);
              final AssignmentIcon _tmpAssignmentIcon;
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfAssignmentIcon);
              _tmpAssignmentIcon = __roomDataTypeConvertor.convertStringToAssignmentIcon(_tmp_1);
              final String _tmpDueDate;
              _tmpDueDate = cursor.getString(_cursorIndexOfDueDate);
              final long _tmpDownloadId;
              _tmpDownloadId = cursor.getLong(_cursorIndexOfDownloadId);
              final AssignmentCheckoutDetail _tmpAssignmentCheckoutDetail;
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfAssignmentCheckoutDetail);
              _tmpAssignmentCheckoutDetail = __roomDataTypeConvertor.convertStringToAssignmentCheckoutDetail(_tmp_2);
              final AssignmentInit _tmpAssignmentInit;
              final String _tmp_3;
              _tmp_3 = cursor.getString(_cursorIndexOfAssignmentInit);
              _tmpAssignmentInit = __roomDataTypeConvertor.convertStringToAssignmentInit(_tmp_3);
              final SessionResponse _tmpSessionResponse;
              final String _tmp_4;
              _tmp_4 = cursor.getString(_cursorIndexOfSessionResponse);
              _tmpSessionResponse = __roomDataTypeConvertor.convertStringToSessionResponse(_tmp_4);
              final LRNActivity _tmpLrnActivity;
              final String _tmp_5;
              _tmp_5 = cursor.getString(_cursorIndexOfLrnActivity);
              _tmpLrnActivity = __roomDataTypeConvertor.convertStringToLrnActivity(_tmp_5);
              final ArrayList<AssignmentQuestionResponses> _tmpSessionData;
              final String _tmp_6;
              _tmp_6 = cursor.getString(_cursorIndexOfSessionData);
              _tmpSessionData = __roomDataTypeConvertor.convertStringToAssignmentSessionDataList(_tmp_6);
              final SessionDetail _tmpSessionDetail;
              final String _tmp_7;
              _tmp_7 = cursor.getString(_cursorIndexOfSessionDetail);
              _tmpSessionDetail = __roomDataTypeConvertor.convertJsonStringToSessionDetail(_tmp_7);
              final AssignmentUserResponses _tmpAssignmentUserResponses;
              final String _tmp_8;
              _tmp_8 = cursor.getString(_cursorIndexOfAssignmentUserResponses);
              _tmpAssignmentUserResponses = __roomDataTypeConvertor.StringToAssignmentUserResponses(_tmp_8);
              final AssignmentUserSession _tmpAssignmentUserSession;
              final String _tmp_9;
              _tmp_9 = cursor.getString(_cursorIndexOfAssignmentUserSession);
              _tmpAssignmentUserSession = __roomDataTypeConvertor.StringToAssignmentUserSession(_tmp_9);
              // These two columns map to primitive booleans, so a NULL reads as 0 and becomes
              // false. Any nonzero stored value counts as true.
              final boolean _tmpIsNetworkConnected;
              final int _tmp_10;
              _tmp_10 = cursor.getInt(_cursorIndexOfIsNetworkConnected);
              _tmpIsNetworkConnected = _tmp_10 != 0;
              final boolean _tmpIsNotificationInfoSet;
              final int _tmp_11;
              _tmp_11 = cursor.getInt(_cursorIndexOfIsNotificationInfoSet);
              _tmpIsNotificationInfoSet = _tmp_11 != 0;
              final Boolean _tmpCheckoutStatus;
              final Integer _tmp_12;
              // checkoutStatus is a nullable Boolean, so SQL NULL must be checked before getInt.
              // Without the check it would come back as 0 and be read as false, and "unknown"
              // could not be told apart from "not checked out".
              if (cursor.isNull(_cursorIndexOfCheckoutStatus)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getInt(_cursorIndexOfCheckoutStatus);
              }
              if (_tmp_12 == null) {
                _tmpCheckoutStatus = null;
              } else {
                _tmpCheckoutStatus = _tmp_12 != 0;
              }
              final AssignmentDetail _tmpAssignmentDetail;
              // The embedded AssignmentDetail is null only when all nine of its columns are null.
              // If any one column holds a value, the object is built, and its null primitive
              // columns read as 0 or false.
              if (((((((((cursor.isNull(_cursorIndexOfActivityId) && cursor.isNull(_cursorIndexOfActivityName)) && cursor.isNull(_cursorIndexOfStartDate)) && cursor.isNull(_cursorIndexOfEndDate)) && cursor.isNull(_cursorIndexOfDesmos)) && cursor.isNull(_cursorIndexOfCalculator)) && cursor.isNull(_cursorIndexOfDesmosType)) && cursor.isNull(_cursorIndexOfStartDateValue)) && cursor.isNull(_cursorIndexOfEndDateValue))) {
                _tmpAssignmentDetail = null;
              } else {
                final String _tmpActivityId;
                _tmpActivityId = cursor.getString(_cursorIndexOfActivityId);
                final String _tmpActivityName;
                _tmpActivityName = cursor.getString(_cursorIndexOfActivityName);
                final String _tmpStartDate;
                _tmpStartDate = cursor.getString(_cursorIndexOfStartDate);
                final String _tmpEndDate;
                _tmpEndDate = cursor.getString(_cursorIndexOfEndDate);
                final boolean _tmpDesmos;
                final int _tmp_13;
                _tmp_13 = cursor.getInt(_cursorIndexOfDesmos);
                _tmpDesmos = _tmp_13 != 0;
                final boolean _tmpCalculator;
                final int _tmp_14;
                _tmp_14 = cursor.getInt(_cursorIndexOfCalculator);
                _tmpCalculator = _tmp_14 != 0;
                final String _tmpDesmosType;
                _tmpDesmosType = cursor.getString(_cursorIndexOfDesmosType);
                final long _tmpStartDateValue;
                _tmpStartDateValue = cursor.getLong(_cursorIndexOfStartDateValue);
                final long _tmpEndDateValue;
                _tmpEndDateValue = cursor.getLong(_cursorIndexOfEndDateValue);
                _tmpAssignmentDetail = new com.velberio.data.AssignmentDetail(_tmpActivityId,_tmpActivityName,_tmpStartDate,_tmpEndDate,_tmpDesmos,_tmpCalculator,_tmpDesmosType,_tmpStartDateValue,_tmpEndDateValue);
              }
              final AssignmentActionDetail _tmpAssignmentActionDetail;
              // AssignmentActionDetail follows the same all-null rule over its four columns. A row
              // with only errMsg set still yields an object, with pollingCount 0 and
              // lastActionTime 0.
              if ((((cursor.isNull(_cursorIndexOfAssignmentActionStatus) && cursor.isNull(_cursorIndexOfPollingCount)) && cursor.isNull(_cursorIndexOfLastActionTime)) && cursor.isNull(_cursorIndexOfErrMsg))) {
                _tmpAssignmentActionDetail = null;
              } else {
                final AssignmentActionStatus _tmpAssignmentActionStatus;
                final String _tmp_15;
                _tmp_15 = cursor.getString(_cursorIndexOfAssignmentActionStatus);
                _tmpAssignmentActionStatus = __roomDataTypeConvertor.convertStringToAssignmentActionStatus(_tmp_15);
                final int _tmpPollingCount;
                _tmpPollingCount = cursor.getInt(_cursorIndexOfPollingCount);
                final long _tmpLastActionTime;
                _tmpLastActionTime = cursor.getLong(_cursorIndexOfLastActionTime);
                final String _tmpErrMsg;
                _tmpErrMsg = cursor.getString(_cursorIndexOfErrMsg);
                _tmpAssignmentActionDetail = new com.velberio.data.AssignmentActionDetail(_tmpAssignmentActionStatus,_tmpPollingCount,_tmpLastActionTime,_tmpErrMsg);
              }
              // Argument order must match the Assignment constructor exactly. Most of these are
              // Strings, so a swapped pair would still compile but would put data in the wrong
              // fields.
              _item = new Assignment(_tmpAssignmentId,_tmpMessage,_tmpAssignmentName,_tmpInternalSchoolId,_tmpUserId,_tmpStatus,_tmpBookName,_tmpChapterName,_tmpChapterNumber,_tmpSectionName,_tmpSectionNumber,_tmpAssignmentIcon,_tmpDueDate,_tmpAssignmentDetail,_tmpAssignmentActionDetail,_tmpDownloadId,_tmpAssignmentCheckoutDetail,_tmpAssignmentInit,_tmpSessionResponse,_tmpLrnActivity,_tmpSessionData,_tmpSessionDetail,_tmpAssignmentUserResponses,_tmpAssignmentUserSession,_tmpIsNetworkConnected,_tmpIsNotificationInfoSet,_tmpCheckoutStatus);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<Integer> getOverdueCountLivedata(String studentId, long dateNow) {
    // The count uses the same filter as getOverdueDataSource but without ORDER BY, since sorting
    // does not change a count.
    final String _sql = "select count(*) from Assignment where userId=? and endDateValue<?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (studentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, dateNow);
    // ComputableLiveData runs compute() on the database query executor, so the query never blocks
    // the main thread.
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        // The observer is registered lazily, on the first compute only. Later invalidations call
        // invalidate(), which schedules compute() again and keeps the LiveData current whenever
        // Assignment changes.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Assignment") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // A weak observer lets the tracker drop this registration once the LiveData is garbage
          // collected, so no explicit unregister is needed.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Integer _result;
        final Cursor _cursor = __db.query(_statement);
        try {
          // count(*) always returns exactly one row, so the else branch and the null check are
          // defensive. With no matching rows the value is 0, not null.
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
        } finally {
          // The cursor is closed even if reading it throws, while the statement itself stays open
          // for later recomputes.
          _cursor.close();
        }
        return _result;
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to RoomSQLiteQuery only when this object is finalized. It
        // has to outlive every compute() call, so it cannot be released after each query.
        _statement.release();
      }
    }.getLiveData();
  }
}
