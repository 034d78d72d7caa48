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
 * Room DAO over the Assignment table. Every query acquires a pooled RoomSQLiteQuery and releases
 * it in a finally block together with the cursor, so a mapping exception still returns the
 * statement to the pool and closes the cursor.
 */
public final class AssignmentDao_Impl implements AssignmentDao {
  /**
   * One converter instance is shared by all queries. It turns enum and object columns into strings
   * when binding and back into objects when reading, so the stored text must match what it
   * produces on write.
   */
  private final RoomDataTypeConvertor __roomDataTypeConvertor = new RoomDataTypeConvertor();
  private final RoomDatabase __db;

  @Override
  public Assignment getAssignmentByActionStatus(String userId,
      AssignmentActionStatus assignmentActionStatus) {
    // Only the row with the smallest lastActionTime is returned, so among several matching
    // assignments the one acted on longest ago comes first. A row whose lastActionTime is NULL
    // sorts ahead of every other row in SQLite ascending order.
    final String _sql = "select * from Assignment where userId=? and assignmentActionStatus=? order by lastActionTime ASC Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null userId binds SQL NULL. "userId=NULL" is never true in SQLite, so a null id always
    // yields no row and the method returns null rather than throwing.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // The status is compared as the converter's string form. If the converter returns null, the
    // bound NULL makes the comparison never match, and the method returns null.
    final String _tmp = __roomDataTypeConvertor.convertAssignmentActionStatusToString(assignmentActionStatus);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before reading, so the order of columns in
      // "select *" does not matter. If the table lacks any of these names, getColumnIndexOrThrow
      // throws IllegalArgumentException even when no row matches.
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
      // An empty result gives null, not an exception, so callers must handle the no-assignment
      // case.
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
        // getLong on a NULL column returns 0, so a missing downloadId reads back as 0 and cannot
        // be told apart from a stored 0.
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        final AssignmentCheckoutDetail _tmpAssignmentCheckoutDetail;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAssignmentCheckoutDetail);
        // Object columns are read as text and handed to the converter. How NULL or malformed text
        // is handled is decided there, not here.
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
        // The flags are stored as integers, and any nonzero value reads as true. A NULL column
        // reads as 0, which is false.
        _tmpIsNetworkConnected = _tmp_11 != 0;
        final boolean _tmpIsNotificationInfoSet;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsNotificationInfoSet);
        _tmpIsNotificationInfoSet = _tmp_12 != 0;
        final Boolean _tmpCheckoutStatus;
        final Integer _tmp_13;
        // checkoutStatus is the one nullable Boolean, so NULL is kept as null instead of
        // collapsing to false. For example, stored 1 gives TRUE, 0 gives FALSE and NULL gives
        // null.
        if (_cursor.isNull(_cursorIndexOfCheckoutStatus)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfCheckoutStatus);
        }
        _tmpCheckoutStatus = _tmp_13 == null ? null : _tmp_13 != 0;
        final AssignmentDetail _tmpAssignmentDetail;
        // The embedded AssignmentDetail is null only when all nine of its columns are NULL. If
        // even one is set, the object is built and the remaining NULL columns become null strings,
        // false or 0. For example, a row with only activityName set yields a detail with
        // startDateValue 0.
        if ( _cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfActivityName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfDesmos) && _cursor.isNull(_cursorIndexOfCalculator) && _cursor.isNull(_cursorIndexOfDesmosType) && _cursor.isNull(_cursorIndexOfStartDateValue) && _cursor.isNull(_cursorIndexOfEndDateValue)) {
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
          final int _tmp_14;
          // Here desmos and calculator read NULL as false, because this branch only runs when some
          // other detail column is non-null.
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
        }
        final AssignmentActionDetail _tmpAssignmentActionDetail;
        // The same all-NULL rule applies to the embedded AssignmentActionDetail's four columns. A
        // row with only errMsg set still gets an action detail, with pollingCount 0,
        // lastActionTime 0 and a status converted from null.
        if ( _cursor.isNull(_cursorIndexOfAssignmentActionStatus) && _cursor.isNull(_cursorIndexOfPollingCount) && _cursor.isNull(_cursorIndexOfLastActionTime) && _cursor.isNull(_cursorIndexOfErrMsg)) {
          _tmpAssignmentActionDetail = null;
        } else {
          final AssignmentActionStatus _tmpAssignmentActionStatus;
          final String _tmp_16;
          _tmp_16 = _cursor.getString(_cursorIndexOfAssignmentActionStatus);
          _tmpAssignmentActionStatus = __roomDataTypeConvertor.convertStringToAssignmentActionStatus(_tmp_16);
          final int _tmpPollingCount;
          // pollingCount and lastActionTime fall back to 0 when NULL, so a row that only has a
          // status set reads back with lastActionTime 0.
          _tmpPollingCount = _cursor.getInt(_cursorIndexOfPollingCount);
          final long _tmpLastActionTime;
          _tmpLastActionTime = _cursor.getLong(_cursorIndexOfLastActionTime);
          final String _tmpErrMsg;
          _tmpErrMsg = _cursor.getString(_cursorIndexOfErrMsg);
          _tmpAssignmentActionDetail = new AssignmentActionDetail(_tmpAssignmentActionStatus,_tmpPollingCount,_tmpLastActionTime,_tmpErrMsg);
        }
        // Constructor argument order must match the Assignment constructor exactly. The two
        // embedded objects sit between dueDate and downloadId, not in column order, so reordering
        // fields in Assignment means updating this call.
        _result = new Assignment(_tmpAssignmentId,_tmpMessage,_tmpAssignmentName,_tmpInternalSchoolId,_tmpUserId,_tmpStatus,_tmpBookName,_tmpChapterName,_tmpChapterNumber,_tmpSectionName,_tmpSectionNumber,_tmpAssignmentIcon,_tmpDueDate,_tmpAssignmentDetail,_tmpAssignmentActionDetail,_tmpDownloadId,_tmpAssignmentCheckoutDetail,_tmpAssignmentInit,_tmpSessionResponse,_tmpLrnActivity,_tmpSessionData,_tmpSessionDetail,_tmpAssignmentUserResponses,_tmpAssignmentUserSession,_tmpIsNetworkConnected,_tmpIsNotificationInfoSet,_tmpCheckoutStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, both on return and on exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the user's rows whose action status equals either of the two given values. Passing the
   * same status twice counts each row once, because the OR matches a row only once.
   */
  @Override
  public int getAssignmentCountByActionStatus(String userId,
      AssignmentActionStatus assignmentActionStatus,
      AssignmentActionStatus assignmentActionStatus1) {
    // count(*) always returns exactly one row, so the zero fallback below only guards against an
    // unexpected empty cursor. When nothing matches, the result is 0.
    final String _sql = "select count(*) from Assignment where userId=? and (assignmentActionStatus=? or assignmentActionStatus=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null userId binds NULL, and the count is then always 0, because "userId=NULL" never
    // matches.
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
    _argIndex = 3;
    // The second status is bound independently of the first. If it converts to null, only the
    // first status can match. If both convert to null, the count is 0.
    final String _tmp_1 = __roomDataTypeConvertor.convertAssignmentActionStatusToString(assignmentActionStatus1);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column the count query returns. getInt truncates to int, which
        // assumes fewer than 2^31 matching rows.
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

  /**
   * This overload takes two acceptable statuses. Apart from the OR in the filter, it maps rows
   * exactly like the single-status version, so any change to Assignment's columns must be made in
   * both methods.
   */
  @Override
  public Assignment getAssignmentByActionStatus(String userId,
      AssignmentActionStatus assignmentActionStatus,
      AssignmentActionStatus assignmentActionStatus1) {
    // The oldest lastActionTime among rows in either status wins, and at most one row is read.
    // When two rows share the same lastActionTime, which one is returned is not fixed by this
    // query.
    final String _sql = "select * from Assignment where userId=? and (assignmentActionStatus=? or assignmentActionStatus=?)  order by lastActionTime ASC Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null userId makes the query match nothing, so the result is null.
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
    _argIndex = 3;
    // A status that converts to null binds NULL. That side of the OR never matches, so the filter
    // effectively uses the other status alone.
    final String _tmp_1 = __roomDataTypeConvertor.convertAssignmentActionStatusToString(assignmentActionStatus1);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The same name-based index lookup as the single-status query applies here. A renamed or
      // missing column throws before any row is read.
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
      // No matching row returns null.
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
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = __roomDataTypeConvertor.convertStringToAssignmentStatus(_tmp_2);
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
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAssignmentIcon);
        _tmpAssignmentIcon = __roomDataTypeConvertor.convertStringToAssignmentIcon(_tmp_3);
        final String _tmpDueDate;
        _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        final AssignmentCheckoutDetail _tmpAssignmentCheckoutDetail;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfAssignmentCheckoutDetail);
        _tmpAssignmentCheckoutDetail = __roomDataTypeConvertor.convertStringToAssignmentCheckoutDetail(_tmp_4);
        final AssignmentInit _tmpAssignmentInit;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfAssignmentInit);
        _tmpAssignmentInit = __roomDataTypeConvertor.convertStringToAssignmentInit(_tmp_5);
        final SessionResponse _tmpSessionResponse;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfSessionResponse);
        _tmpSessionResponse = __roomDataTypeConvertor.convertStringToSessionResponse(_tmp_6);
        final LRNActivity _tmpLrnActivity;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfLrnActivity);
        _tmpLrnActivity = __roomDataTypeConvertor.convertStringToLrnActivity(_tmp_7);
        final ArrayList<AssignmentQuestionResponses> _tmpSessionData;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfSessionData);
        _tmpSessionData = __roomDataTypeConvertor.convertStringToAssignmentSessionDataList(_tmp_8);
        final SessionDetail _tmpSessionDetail;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfSessionDetail);
        _tmpSessionDetail = __roomDataTypeConvertor.convertJsonStringToSessionDetail(_tmp_9);
        final AssignmentUserResponses _tmpAssignmentUserResponses;
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfAssignmentUserResponses);
        _tmpAssignmentUserResponses = __roomDataTypeConvertor.StringToAssignmentUserResponses(_tmp_10);
        final AssignmentUserSession _tmpAssignmentUserSession;
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfAssignmentUserSession);
        _tmpAssignmentUserSession = __roomDataTypeConvertor.StringToAssignmentUserSession(_tmp_11);
        final boolean _tmpIsNetworkConnected;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsNetworkConnected);
        _tmpIsNetworkConnected = _tmp_12 != 0;
        final boolean _tmpIsNotificationInfoSet;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsNotificationInfoSet);
        _tmpIsNotificationInfoSet = _tmp_13 != 0;
        final Boolean _tmpCheckoutStatus;
        final Integer _tmp_14;
        // As above, a NULL checkoutStatus stays null instead of becoming false.
        if (_cursor.isNull(_cursorIndexOfCheckoutStatus)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfCheckoutStatus);
        }
        _tmpCheckoutStatus = _tmp_14 == null ? null : _tmp_14 != 0;
        final AssignmentDetail _tmpAssignmentDetail;
        // The embedded detail is null only when all nine columns are NULL. Otherwise it is built,
        // with defaults for the NULL columns.
        if ( _cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfActivityName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfDesmos) && _cursor.isNull(_cursorIndexOfCalculator) && _cursor.isNull(_cursorIndexOfDesmosType) && _cursor.isNull(_cursorIndexOfStartDateValue) && _cursor.isNull(_cursorIndexOfEndDateValue)) {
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
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfDesmos);
          _tmpDesmos = _tmp_15 != 0;
          final boolean _tmpCalculator;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfCalculator);
          _tmpCalculator = _tmp_16 != 0;
          final String _tmpDesmosType;
          _tmpDesmosType = _cursor.getString(_cursorIndexOfDesmosType);
          final long _tmpStartDateValue;
          _tmpStartDateValue = _cursor.getLong(_cursorIndexOfStartDateValue);
          final long _tmpEndDateValue;
          _tmpEndDateValue = _cursor.getLong(_cursorIndexOfEndDateValue);
          _tmpAssignmentDetail = new AssignmentDetail(_tmpActivityId,_tmpActivityName,_tmpStartDate,_tmpEndDate,_tmpDesmos,_tmpCalculator,_tmpDesmosType,_tmpStartDateValue,_tmpEndDateValue);
        }
        final AssignmentActionDetail _tmpAssignmentActionDetail;
        // The action detail is null only when all four of its columns are NULL.
        if ( _cursor.isNull(_cursorIndexOfAssignmentActionStatus) && _cursor.isNull(_cursorIndexOfPollingCount) && _cursor.isNull(_cursorIndexOfLastActionTime) && _cursor.isNull(_cursorIndexOfErrMsg)) {
          _tmpAssignmentActionDetail = null;
        } else {
          final AssignmentActionStatus _tmpAssignmentActionStatus;
          final String _tmp_17;
          _tmp_17 = _cursor.getString(_cursorIndexOfAssignmentActionStatus);
          _tmpAssignmentActionStatus = __roomDataTypeConvertor.convertStringToAssignmentActionStatus(_tmp_17);
          final int _tmpPollingCount;
          _tmpPollingCount = _cursor.getInt(_cursorIndexOfPollingCount);
          final long _tmpLastActionTime;
          _tmpLastActionTime = _cursor.getLong(_cursorIndexOfLastActionTime);
          final String _tmpErrMsg;
          _tmpErrMsg = _cursor.getString(_cursorIndexOfErrMsg);
          _tmpAssignmentActionDetail = new AssignmentActionDetail(_tmpAssignmentActionStatus,_tmpPollingCount,_tmpLastActionTime,_tmpErrMsg);
        }
        // Argument order must stay in step with the Assignment constructor and with the matching
        // call in the single-status query.
        _result = new Assignment(_tmpAssignmentId,_tmpMessage,_tmpAssignmentName,_tmpInternalSchoolId,_tmpUserId,_tmpStatus,_tmpBookName,_tmpChapterName,_tmpChapterNumber,_tmpSectionName,_tmpSectionNumber,_tmpAssignmentIcon,_tmpDueDate,_tmpAssignmentDetail,_tmpAssignmentActionDetail,_tmpDownloadId,_tmpAssignmentCheckoutDetail,_tmpAssignmentInit,_tmpSessionResponse,_tmpLrnActivity,_tmpSessionData,_tmpSessionDetail,_tmpAssignmentUserResponses,_tmpAssignmentUserSession,_tmpIsNetworkConnected,_tmpIsNotificationInfoSet,_tmpCheckoutStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

}
