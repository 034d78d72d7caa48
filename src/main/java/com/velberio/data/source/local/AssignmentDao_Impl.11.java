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
import java.util.Set;

public final class AssignmentDao_Impl implements AssignmentDao {
  private final RoomDataTypeConvertor __roomDataTypeConvertor = new RoomDataTypeConvertor();
  private final RoomDatabase __db;

  @Override
  public LiveData<Assignment> watchDownloadUploadFailItems(AssignmentActionStatus status) {
    final String _sql = "SELECT * from Assignment where assignmentActionStatus =?";
    // The statement is acquired once and reused for every recompute, so the bound argument is
    // fixed at call time; watching another status needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __roomDataTypeConvertor.convertAssignmentActionStatusToString(status);
    // A null status binds SQL NULL, and "= NULL" never matches in SQLite, so passing null makes
    // the LiveData always emit null.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return new ComputableLiveData<Assignment>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Assignment compute() {
        // The observer is registered lazily on the first compute so that it is created on the
        // query executor thread and only once per LiveData instance; later computes reuse it.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Assignment") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to the Assignment table, not just to matching rows, marks the value
              // stale and re-runs compute on the executor.
              invalidate();
            }
          };
          // A weak observer is used so that the tracker does not keep this LiveData alive; the
          // strong reference is the _observer field, which lives as long as this object.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query runs on the executor passed to ComputableLiveData, never on the caller's
        // thread, because compute is invoked from that executor.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name, so the query's column order does not matter, but a
          // renamed or missing column throws IllegalArgumentException on every compute.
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
          final Assignment _result;
          // Only the first row is used even if several assignments share the status; with no match
          // the LiveData emits null rather than throwing.
          if(_cursor.moveToFirst()) {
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
            // Enum and JSON columns go through the type converter; what a NULL or unknown string
            // turns into depends on the converter, not on this code.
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
            // downloadId is a primitive long, so a NULL column is read as 0 and cannot be told
            // apart from a real 0.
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
            // Booleans are stored as integers; only 0 is false. A NULL here reads as 0 and so
            // becomes false, since this field is a primitive.
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsNetworkConnected);
            _tmpIsNetworkConnected = _tmp_11 != 0;
            final boolean _tmpIsNotificationInfoSet;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsNotificationInfoSet);
            _tmpIsNotificationInfoSet = _tmp_12 != 0;
            final Boolean _tmpCheckoutStatus;
            final Integer _tmp_13;
            // checkoutStatus is a nullable Boolean, so NULL must be checked first; getInt on a
            // NULL column would return 0 and turn "unknown" into false.
            if (_cursor.isNull(_cursorIndexOfCheckoutStatus)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfCheckoutStatus);
            }
            // Maps NULL to null, 0 to false and any other integer to true, so a stored 2 still
            // reads as true.
            _tmpCheckoutStatus = _tmp_13 == null ? null : _tmp_13 != 0;
            final AssignmentDetail _tmpAssignmentDetail;
            // The embedded AssignmentDetail is built only when at least one of its nine columns is
            // non-null; if all are null the field stays null. A row with only some of them set
            // still builds the object, and the unset primitive columns read as 0 or false.
            if (!(_cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfActivityName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfDesmos) && _cursor.isNull(_cursorIndexOfCalculator) && _cursor.isNull(_cursorIndexOfDesmosType) && _cursor.isNull(_cursorIndexOfStartDateValue) && _cursor.isNull(_cursorIndexOfEndDateValue))) {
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
            }  else  {
              _tmpAssignmentDetail = null;
            }
            final AssignmentActionDetail _tmpAssignmentActionMetadata;
            // Same rule for the action metadata: all four columns null gives a null
            // AssignmentActionDetail. Note that the status this query filters on is one of these
            // columns, so a matched row with a non-null status always gets a non-null detail.
            if (!(_cursor.isNull(_cursorIndexOfAssignmentActionStatus) && _cursor.isNull(_cursorIndexOfPollingCount) && _cursor.isNull(_cursorIndexOfLastActionTime) && _cursor.isNull(_cursorIndexOfErrMsg))) {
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
              _tmpAssignmentActionMetadata = new AssignmentActionDetail(_tmpAssignmentActionStatus,_tmpPollingCount,_tmpLastActionTime,_tmpErrMsg);
            }  else  {
              _tmpAssignmentActionMetadata = null;
            }
            // The argument order must match the Assignment constructor exactly; the embedded
            // detail and action objects sit between dueDate and downloadId there, not in column
            // order.
            _result = new Assignment(_tmpAssignmentId,_tmpMessage,_tmpAssignmentName,_tmpInternalSchoolId,_tmpUserId,_tmpStatus,_tmpBookName,_tmpChapterName,_tmpChapterNumber,_tmpSectionName,_tmpSectionNumber,_tmpAssignmentIcon,_tmpDueDate,_tmpAssignmentDetail,_tmpAssignmentActionMetadata,_tmpDownloadId,_tmpAssignmentCheckoutDetail,_tmpAssignmentInit,_tmpSessionResponse,_tmpLrnActivity,_tmpSessionData,_tmpSessionDetail,_tmpAssignmentUserResponses,_tmpAssignmentUserSession,_tmpIsNetworkConnected,_tmpIsNotificationInfoSet,_tmpCheckoutStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a converter throws, so a failed
          // compute does not leak it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this LiveData is garbage collected, because
        // each recompute needs it until then.
        _statement.release();
      }
    }.getLiveData();
  }

}
