package com.velberio.data.source.local;

import android.database.Cursor;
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

/**
 * Reads assignment rows from the Assignment table. Each method binds its arguments in placeholder
 * order, reads at most the first row, and closes the cursor and releases the statement before it
 * returns.
 */
public final class AssignmentDao_Impl implements AssignmentDao {
  private final RoomDatabase __db;

  /**
   * One converter serves every column stored as a string. It turns those strings back into enums,
   * objects and lists.
   */
  private final RoomDataTypeConvertor __roomDataTypeConvertor = new RoomDataTypeConvertor();

  @Override
  public AssignmentCheckoutDetail getAssignmentCheckoutDetail(String userId, String assignmentId) {
    // Only the first matching row is read. If more than one row shared this userId and
    // assignmentId, the rest would be ignored.
    final String _sql = "select assignmentCheckoutDetail from Assignment where userId=? and assignmentId=?";
    // The count passed to acquire must equal the number of '?' placeholders. Arguments are bound
    // from index 1, not 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. "userId = NULL" is never true in SQLite, so a null id
    // matches no row and the method returns null rather than throwing.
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
      final AssignmentCheckoutDetail _result;
      // If no row matches, the result is null. A matching row whose column is NULL is passed to
      // the converter as a null string.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(0);
        _result = __roomDataTypeConvertor.convertStringToAssignmentCheckoutDetail(_tmp);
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
  public int getAssignmentPollingCount(String userId, String assignmentId) {
    final String _sql = "select pollingCount from Assignment where userId=? and assignmentId=?";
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
      final int _result;
      // Without a matching row the result is 0, which looks the same as a stored count of 0. A
      // NULL pollingCount also reads as 0 through getInt.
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
  public int getDueTodayCount(String userId, long todayStart, long todayEnd) {
    // This is a half-open range: todayStart is included and todayEnd is excluded. With
    // todayStart=1000 and todayEnd=2000, a value of 1000 or 1999 counts, but 2000 does not.
    final String _sql = "select count(*) from Assignment where userId=? and "
            + "endDateValue>=? and "
            + " endDateValue<?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // Both bounds are primitive longs, so they are never bound as NULL.
    _statement.bindLong(_argIndex, todayStart);
    _argIndex = 3;
    _statement.bindLong(_argIndex, todayEnd);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) always returns exactly one row, even when nothing matches. The else branch is
      // only a fallback.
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
  public int getDueSoonCount(String userId, long todayEnd) {
    // Only rows with endDateValue strictly greater than todayEnd are counted. With todayEnd=2000,
    // a value of 2001 counts.
    final String _sql = "select count(*) from Assignment where userId=? and endDateValue>?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, todayEnd);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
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
  public int getOverdueCount(String userId, long todayStart) {
    // Only rows strictly before todayStart are counted. With todayStart=1000, a value of 999 is
    // counted and 1000 is not.
    final String _sql = "select count(*) from Assignment where userId=? and endDateValue<?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, todayStart);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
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
  public Assignment getAssignmentById(String userId, String assignmentId) {
    // The "*" column order is not relied on. Every column is located by name below.
    final String _sql = "select * from Assignment where userId=? and assignmentId=?";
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
      // Every index is resolved before moveToFirst. If any named column is missing,
      // getColumnIndexOrThrow throws, even when no row matches.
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
      // Only the first row is turned into an Assignment. If no row matches, the method returns
      // null.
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
        // A NULL downloadId reads as 0, because the field is a primitive long.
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
        // These two flags are stored as integers. Any nonzero value reads as true, and NULL reads
        // as false.
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsNetworkConnected);
        _tmpIsNetworkConnected = _tmp_10 != 0;
        final boolean _tmpIsNotificationInfoSet;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsNotificationInfoSet);
        _tmpIsNotificationInfoSet = _tmp_11 != 0;
        final Boolean _tmpCheckoutStatus;
        final Integer _tmp_12;
        // checkoutStatus keeps three states: NULL stays null, 0 becomes false, and any other value
        // becomes true. The NULL check must come before getInt, because getInt would turn NULL
        // into 0 and so into false.
        if (_cursor.isNull(_cursorIndexOfCheckoutStatus)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfCheckoutStatus);
        }
        _tmpCheckoutStatus = _tmp_12 == null ? null : _tmp_12 != 0;
        final AssignmentDetail _tmpAssignmentDetail;
        // The embedded AssignmentDetail is null only when all nine of its columns are NULL. If
        // even one has a value, an object is built, and its other NULL columns take defaults:
        // false for desmos and calculator, 0 for the date values, and null for the strings.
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
        // The same rule applies to the action detail. It is null only when all four columns are
        // NULL. Otherwise a NULL pollingCount or lastActionTime becomes 0.
        if (_cursor.isNull(_cursorIndexOfAssignmentActionStatus) && _cursor.isNull(_cursorIndexOfPollingCount) && _cursor.isNull(_cursorIndexOfLastActionTime) && _cursor.isNull(_cursorIndexOfErrMsg)) {
          _tmpAssignmentActionDetail = null;
        } else {
          final AssignmentActionStatus _tmpAssignmentActionStatus;
          final String _tmp_15;
          _tmp_15 = _cursor.getString(_cursorIndexOfAssignmentActionStatus);
          // The status is passed to the converter even when its column is NULL, as long as another
          // action column has a value.
          _tmpAssignmentActionStatus = __roomDataTypeConvertor.convertStringToAssignmentActionStatus(_tmp_15);
          final int _tmpPollingCount;
          _tmpPollingCount = _cursor.getInt(_cursorIndexOfPollingCount);
          final long _tmpLastActionTime;
          _tmpLastActionTime = _cursor.getLong(_cursorIndexOfLastActionTime);
          final String _tmpErrMsg;
          _tmpErrMsg = _cursor.getString(_cursorIndexOfErrMsg);
          _tmpAssignmentActionDetail = new AssignmentActionDetail(_tmpAssignmentActionStatus,_tmpPollingCount,_tmpLastActionTime,_tmpErrMsg);
        }
        // The argument order must match the Assignment constructor. The two embedded objects come
        // right after dueDate, not in table column order.
        _result = new Assignment(_tmpAssignmentId,_tmpMessage,_tmpAssignmentName,_tmpInternalSchoolId,_tmpUserId,_tmpStatus,_tmpBookName,_tmpChapterName,_tmpChapterNumber,_tmpSectionName,_tmpSectionNumber,_tmpAssignmentIcon,_tmpDueDate,_tmpAssignmentDetail,_tmpAssignmentActionDetail,_tmpDownloadId,_tmpAssignmentCheckoutDetail,_tmpAssignmentInit,_tmpSessionResponse,_tmpLrnActivity,_tmpSessionData,_tmpSessionDetail,_tmpAssignmentUserResponses,_tmpAssignmentUserSession,_tmpIsNetworkConnected,_tmpIsNotificationInfoSet,_tmpCheckoutStatus);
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
  public LRNActivity getLrnActivity(String userId, String assignmentId) {
    // This reads only the lrnActivity column, so the full row does not have to be converted. As
    // with the checkout detail, no matching row gives null.
    final String _sql = "select lrnActivity from Assignment where userId=? and assignmentId=?";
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
      final LRNActivity _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(0);
        _result = __roomDataTypeConvertor.convertStringToLrnActivity(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
