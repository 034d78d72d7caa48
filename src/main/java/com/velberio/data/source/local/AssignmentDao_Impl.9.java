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
 * Reads Assignment rows through Room. Each row becomes one Assignment with two optional embedded
 * parts, AssignmentDetail and AssignmentActionDetail, and several object fields stored as
 * converted strings.
 */
public final class AssignmentDao_Impl implements AssignmentDao {
  /**
   * One converter instance serves every query in this DAO; its conversions must not rely on state
   * kept between calls.
   */
  private final RoomDataTypeConvertor __roomDataTypeConvertor = new RoomDataTypeConvertor();

  private final RoomDatabase __db;

  @Override
  public LiveData<Assignment> getAssignmentLivedataById(String userId, String assignmentId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from Assignment where userId=? and assignmentId=?", 2);
    int _argIndex = 1;
    // A null userId is bound as SQL NULL, and "userId = NULL" is never true in SQLite, so a null
    // id matches no rows and the LiveData emits null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // The same holds for a null assignmentId: the query then returns no row.
    if (assignmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assignmentId);
    }
    // getLiveData starts compute only once the LiveData becomes active, so the first query runs
    // when an observer attaches, not when this method returns.
    return new ComputableLiveData<Assignment>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Assignment compute() {
        // The observer is created on the first compute and kept in a field, so later recomputes
        // reuse it and do not register one more observer per run.
        if (_observer == null) {
          // Any write to the Assignment table invalidates this LiveData, even a write to another
          // user's row; the query then reruns and emits the current result for this userId and
          // assignmentId.
          _observer = new InvalidationTracker.Observer("Assignment") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // The tracker holds the observer weakly, so registration alone does not keep the
          // LiveData alive; once the LiveData and this compute object become unreachable, the
          // observer can be dropped.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The statement is bound once, before the LiveData exists, and is reused by every
        // recompute, so the arguments stay fixed for the life of this LiveData.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws when a column is missing, so a schema without any one of
          // these columns fails the read at once rather than returning partial objects.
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
          // lrnActivity, sessionData and the nearby object columns are all read as strings and
          // handed to the converter, so their stored form must stay compatible with it.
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
          // Only the first row is read; if the pair of ids matched more than one row, the others
          // are ignored. No row gives a null result.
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
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            // Columns holding objects are stored as strings and turned back by the converter; what
            // a NULL or malformed string becomes is up to RoomDataTypeConvertor.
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
            // downloadId is a primitive long; a NULL column yields 0.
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
            // The session data column holds a whole list in one string; the converter rebuilds the
            // ArrayList on every read, so each emission gets its own list instance.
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
            // Plain boolean columns have no NULL case: getInt returns 0 for NULL, so a NULL here
            // reads as false.
            final boolean _tmpIsNetworkConnected;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsNetworkConnected);
            _tmpIsNetworkConnected = _tmp_10 != 0;
            final boolean _tmpIsNotificationInfoSet;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsNotificationInfoSet);
            _tmpIsNotificationInfoSet = _tmp_11 != 0;
            // checkoutStatus is a nullable Boolean, so NULL is kept apart from 0: NULL gives null,
            // 0 gives false, and any other integer, for example 2, gives true.
            final Boolean _tmpCheckoutStatus;
            final Integer _tmp_12;
            // isNull is checked before getInt because getInt alone would turn NULL into 0, which
            // would become false.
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
            // The embedded AssignmentDetail is built only when at least one of its nine columns is
            // non-null; when every one is NULL the field stays null instead of holding an object
            // of defaults. Adding a column to AssignmentDetail means adding its isNull check here,
            // or a row holding only that column would read back as null.
            if (! (_cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfActivityName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfDesmos) && _cursor.isNull(_cursorIndexOfCalculator) && _cursor.isNull(_cursorIndexOfDesmosType) && _cursor.isNull(_cursorIndexOfStartDateValue) && _cursor.isNull(_cursorIndexOfEndDateValue))) {
              final String _tmpActivityId;
              _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
              final String _tmpActivityName;
              _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
              final String _tmpStartDate;
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              final String _tmpEndDate;
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
              // Inside the detail block desmos and calculator are primitive booleans, so NULL in
              // either column becomes false once any other detail column is set.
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
              // A NULL start or end value reads as 0 here, so 0 cannot be told apart from a
              // missing value once the detail exists.
              final long _tmpStartDateValue;
              _tmpStartDateValue = _cursor.getLong(_cursorIndexOfStartDateValue);
              final long _tmpEndDateValue;
              _tmpEndDateValue = _cursor.getLong(_cursorIndexOfEndDateValue);
              _tmpAssignmentDetail = new AssignmentDetail(_tmpActivityId,_tmpActivityName,_tmpStartDate,_tmpEndDate,_tmpDesmos,_tmpCalculator,_tmpDesmosType,_tmpStartDateValue,_tmpEndDateValue);
            }  else  {
              _tmpAssignmentDetail = null;
            }
            final AssignmentActionDetail _tmpAssignmentActionDetail;
            // Same rule for AssignmentActionDetail: all four columns NULL gives a null detail. If
            // only errMsg is set, pollingCount and lastActionTime still read as 0 because getInt
            // and getLong return 0 for NULL.
            if (! (_cursor.isNull(_cursorIndexOfAssignmentActionStatus) && _cursor.isNull(_cursorIndexOfPollingCount) && _cursor.isNull(_cursorIndexOfLastActionTime) && _cursor.isNull(_cursorIndexOfErrMsg))) {
              final AssignmentActionStatus _tmpAssignmentActionStatus;
              final String _tmp_15;
              _tmp_15 = _cursor.getString(_cursorIndexOfAssignmentActionStatus);
              _tmpAssignmentActionStatus = __roomDataTypeConvertor.convertStringToAssignmentActionStatus(_tmp_15);
              final int _tmpPollingCount;
              _tmpPollingCount = _cursor.getInt(_cursorIndexOfPollingCount);
              final long _tmpLastActionTime;
              _tmpLastActionTime = _cursor.getLong(_cursorIndexOfLastActionTime);
              final String _tmpErrMsg;
              _tmpErrMsg = _cursor.getString(_cursorIndexOfErrMsg);
              _tmpAssignmentActionDetail = new AssignmentActionDetail(_tmpAssignmentActionStatus,_tmpPollingCount,_tmpLastActionTime,_tmpErrMsg);
            }  else  {
              _tmpAssignmentActionDetail = null;
            }
            // Constructor arguments are positional; their order must match the Assignment
            // constructor exactly, because several neighbours share a type, such as the String
            // fields, and a swap would compile but misplace values.
            _result = new Assignment(_tmpAssignmentId,_tmpMessage,_tmpAssignmentName,_tmpInternalSchoolId,_tmpUserId,_tmpStatus,_tmpBookName,_tmpChapterName,_tmpChapterNumber,_tmpSectionName,_tmpSectionNumber,_tmpAssignmentIcon,_tmpDueDate,_tmpAssignmentDetail,_tmpAssignmentActionDetail,_tmpDownloadId,_tmpAssignmentCheckoutDetail,_tmpAssignmentInit,_tmpSessionResponse,_tmpLrnActivity,_tmpSessionData,_tmpSessionDetail,_tmpAssignmentUserResponses,_tmpAssignmentUserSession,_tmpIsNetworkConnected,_tmpIsNotificationInfoSet,_tmpCheckoutStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement outlives each compute run, so it is released only when the object
      // itself is finalized, not in the cursor's finally block.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<Assignment> getAll(String userId) {
    final String _sql = "select * from Assignment where userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId is bound as NULL, and "=" never matches NULL, so the result is an empty list,
    // not every row.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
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
      // The list is sized from the cursor's row count; an empty table still returns an empty list,
      // never null.
      final List<Assignment> _result = new ArrayList<Assignment>(_cursor.getCount());
      // Rows keep the order the database returns; the SQL has no ORDER BY, so callers should not
      // rely on any order.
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
        _tmpIsNetworkConnected = _tmp_10 != 0;
        final boolean _tmpIsNotificationInfoSet;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsNotificationInfoSet);
        _tmpIsNotificationInfoSet = _tmp_11 != 0;
        // Same three-way mapping as the LiveData read: NULL gives null, 0 gives false, anything
        // else gives true.
        final Boolean _tmpCheckoutStatus;
        final Integer _tmp_12;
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
        // Mirrors the AssignmentDetail null rule in the LiveData query; keep the two lists of
        // columns identical so both reads agree on when the detail is absent.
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
        }  else  {
          _tmpAssignmentDetail = null;
        }
        final AssignmentActionDetail _tmpAssignmentActionDetail;
        // Mirrors the AssignmentActionDetail null rule in the LiveData query; change both places
        // together.
        if (! (_cursor.isNull(_cursorIndexOfAssignmentActionStatus) && _cursor.isNull(_cursorIndexOfPollingCount) && _cursor.isNull(_cursorIndexOfLastActionTime) && _cursor.isNull(_cursorIndexOfErrMsg))) {
          final AssignmentActionStatus _tmpAssignmentActionStatus;
          final String _tmp_15;
          _tmp_15 = _cursor.getString(_cursorIndexOfAssignmentActionStatus);
          _tmpAssignmentActionStatus = __roomDataTypeConvertor.convertStringToAssignmentActionStatus(_tmp_15);
          final int _tmpPollingCount;
          _tmpPollingCount = _cursor.getInt(_cursorIndexOfPollingCount);
          final long _tmpLastActionTime;
          _tmpLastActionTime = _cursor.getLong(_cursorIndexOfLastActionTime);
          final String _tmpErrMsg;
          _tmpErrMsg = _cursor.getString(_cursorIndexOfErrMsg);
          _tmpAssignmentActionDetail = new AssignmentActionDetail(_tmpAssignmentActionStatus,_tmpPollingCount,_tmpLastActionTime,_tmpErrMsg);
        }  else  {
          _tmpAssignmentActionDetail = null;
        }
        // Same positional order as the single-row read; keep both calls in step with the
        // Assignment constructor.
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
