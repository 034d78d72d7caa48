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

public final class AssignmentDao_Impl implements AssignmentDao {
  private final RoomDataTypeConvertor __roomDataTypeConvertor = new RoomDataTypeConvertor();

  private final RoomDatabase __db;

  @Override
  public DataSource.Factory<Integer, Assignment> getDueTodayDataSource(final String userId,
      long minEndDateValue, long maxEndDateValue) {
    // The range is half-open: minEndDateValue is included and maxEndDateValue is excluded.
    // Adjacent windows whose bounds meet, for example [a, b) and [b, c), therefore share no
    // assignment. Rows come out in ascending endDateValue order, which the paging offsets rely on
    // to stay stable.
    final String _sql = "select * from Assignment where userId=? and endDateValue>=? and  endDateValue<? order by endDateValue ASC";
    // The statement is acquired once and shared by every DataSource the factory creates. The
    // argument count must stay 3 to match the three placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null userId is bound as NULL, and "userId = NULL" matches no row in SQLite. The page or
    // count is then empty rather than every user's assignments.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, minEndDateValue);
    _argIndex = 3;
    _statement.bindLong(_argIndex, maxEndDateValue);
    return new DataSource.Factory<Integer, Assignment>() {
      @Override
      public LimitOffsetDataSource<Assignment> create() {
        // Passing "Assignment" as the observed table makes the data source invalidate whenever
        // that table changes, so the paged list reloads. The false argument means the query is not
        // run inside a transaction.
        return new LimitOffsetDataSource<Assignment>(__db, _statement, false, "Assignment") {
          @Override
          protected List<Assignment> convertRows(Cursor cursor) {
            // Column indices are looked up by name once per page, so the order of columns in
            // "select *" does not matter. If a named column is missing from the Assignment table,
            // getColumnIndexOrThrow throws.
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
            // The list is sized from the cursor count; LimitOffsetDataSource hands each page's
            // cursor here, so the list holds one Assignment per row of that page.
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
              // Enum and object columns are stored as strings and rebuilt through
              // RoomDataTypeConvertor. Changing how a converter reads a string changes every row
              // these queries load.
              _tmp = cursor.getString(_cursorIndexOfStatus);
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
              final boolean _tmpIsNetworkConnected;
              final int _tmp_10;
              // isNetworkConnected and isNotificationInfoSet are primitive booleans stored as
              // integers. A NULL cell reads as 0 and becomes false, so the row's absence of a
              // value is not kept.
              _tmp_10 = cursor.getInt(_cursorIndexOfIsNetworkConnected);
              _tmpIsNetworkConnected = _tmp_10 != 0;
              final boolean _tmpIsNotificationInfoSet;
              final int _tmp_11;
              _tmp_11 = cursor.getInt(_cursorIndexOfIsNotificationInfoSet);
              _tmpIsNotificationInfoSet = _tmp_11 != 0;
              final Boolean _tmpCheckoutStatus;
              final Integer _tmp_12;
              // checkoutStatus is a nullable Boolean, so SQL NULL is checked first and kept as
              // null. Stored 0 maps to false and any other integer maps to true.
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
              // Room builds the embedded AssignmentDetail only when at least one of its nine
              // columns is non-null. A row where all of them are null gets a null detail instead
              // of an object full of default values.
              if (! (cursor.isNull(_cursorIndexOfActivityId) && cursor.isNull(_cursorIndexOfActivityName) && cursor.isNull(_cursorIndexOfStartDate) && cursor.isNull(_cursorIndexOfEndDate) && cursor.isNull(_cursorIndexOfDesmos) && cursor.isNull(_cursorIndexOfCalculator) && cursor.isNull(_cursorIndexOfDesmosType) && cursor.isNull(_cursorIndexOfStartDateValue) && cursor.isNull(_cursorIndexOfEndDateValue))) {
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
                _tmpAssignmentDetail = new AssignmentDetail(_tmpActivityId,_tmpActivityName,_tmpStartDate,_tmpEndDate,_tmpDesmos,_tmpCalculator,_tmpDesmosType,_tmpStartDateValue,_tmpEndDateValue);
              }  else  {
                _tmpAssignmentDetail = null;
              }
              final AssignmentActionDetail _tmpAssignmentActionDetail;
              // Same rule for the embedded AssignmentActionDetail: if all four action columns are
              // null, the field is null. Once any one of them is set, the others read as 0 or
              // null, depending on the getter.
              if (! (cursor.isNull(_cursorIndexOfAssignmentActionStatus) && cursor.isNull(_cursorIndexOfPollingCount) && cursor.isNull(_cursorIndexOfLastActionTime) && cursor.isNull(_cursorIndexOfErrMsg))) {
                final AssignmentActionStatus _tmpAssignmentActionStatus;
                final String _tmp_17;
                _tmp_17 = cursor.getString(_cursorIndexOfAssignmentActionStatus);
                _tmpAssignmentActionStatus = __roomDataTypeConvertor.convertStringToAssignmentActionStatus(_tmp_17);
                final int _tmpPollingCount;
                _tmpPollingCount = cursor.getInt(_cursorIndexOfPollingCount);
                final long _tmpLastActionTime;
                _tmpLastActionTime = cursor.getLong(_cursorIndexOfLastActionTime);
                final String _tmpErrMsg;
                _tmpErrMsg = cursor.getString(_cursorIndexOfErrMsg);
                _tmpAssignmentActionDetail = new AssignmentActionDetail(_tmpAssignmentActionStatus,_tmpPollingCount,_tmpLastActionTime,_tmpErrMsg);
              }  else  {
                _tmpAssignmentActionDetail = null;
              }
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
  public LiveData<Integer> getDueTodayCountLivedata(final String userId, long minEndDateValue,
      long maxEndDateValue) {
    // The count uses the same filter and half-open range as getDueTodayDataSource, so it matches
    // the number of rows that source pages through. Both queries must change together.
    final String _sql = "select count(*) from Assignment where userId=? and endDateValue>=? and  endDateValue<?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, minEndDateValue);
    _argIndex = 3;
    _statement.bindLong(_argIndex, maxEndDateValue);
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        // The observer is created and registered on the first compute only. Later recomputes reuse
        // it instead of adding duplicates. It is added as a weak observer, so this LiveData holds
        // the only strong reference; once the LiveData is dropped, the tracker can let the
        // observer go.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Assignment") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to the Assignment table marks the LiveData invalid, and it reruns
              // compute on the query executor to publish a new count.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          // count(*) always returns exactly one row, so in practice the result is an Integer that
          // is never null. The null branches only cover an empty or NULL result.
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
}
