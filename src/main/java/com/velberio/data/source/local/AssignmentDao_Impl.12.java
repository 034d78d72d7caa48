package com.velberio.data.source.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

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
  private final RoomDatabase __db;

  private final RoomDataTypeConvertor __roomDataTypeConvertor = new RoomDataTypeConvertor();

  @Override
  public LiveData<Assignment> watchUploadFailInProgressItems(AssignmentActionStatus status) {
    final String _sql = "SELECT * from Assignment where assignmentActionStatus =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null from the converter is bound as SQL NULL, and "= NULL" never matches, so such a call
    // always yields null.
    String _tmp = __roomDataTypeConvertor.convertAssignmentActionStatusToString(status);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return new ComputableLiveData<Assignment>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Assignment compute() {
        // The observer is created once, on the first compute, and registered weakly so it lives
        // only as long as this LiveData holds it; any change to the Assignment table then triggers
        // invalidate and a fresh query.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Assignment") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The bound statement is reused on every recompute, so the status argument is fixed at
        // call time and later changes to the caller's value have no effect.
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
          final Assignment _result;
          // Only the first row is mapped; if several assignments share the status, the rest are
          // ignored, and with no match the LiveData emits null.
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
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            final AssignmentStatus _tmpStatus;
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
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAssignmentIcon);
            final AssignmentIcon _tmpAssignmentIcon;
            _tmpAssignmentIcon = __roomDataTypeConvertor.convertStringToAssignmentIcon(_tmp_2);
            final String _tmpDueDate;
            _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
            final long _tmpDownloadId;
            _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAssignmentCheckoutDetail);
            final AssignmentCheckoutDetail _tmpAssignmentCheckoutDetail;
            _tmpAssignmentCheckoutDetail = __roomDataTypeConvertor.convertStringToAssignmentCheckoutDetail(_tmp_3);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfAssignmentInit);
            final AssignmentInit _tmpAssignmentInit;
            _tmpAssignmentInit = __roomDataTypeConvertor.convertStringToAssignmentInit(_tmp_4);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfSessionResponse);
            final SessionResponse _tmpSessionResponse;
            _tmpSessionResponse = __roomDataTypeConvertor.convertStringToSessionResponse(_tmp_5);
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfLrnActivity);
            final LRNActivity _tmpLrnActivity;
            _tmpLrnActivity = __roomDataTypeConvertor.convertStringToLrnActivity(_tmp_6);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfSessionData);
            final ArrayList<AssignmentQuestionResponses> _tmpSessionData;
            _tmpSessionData = __roomDataTypeConvertor.convertStringToAssignmentSessionDataList(_tmp_7);
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfSessionDetail);
            final SessionDetail _tmpSessionDetail;
            _tmpSessionDetail = __roomDataTypeConvertor.convertJsonStringToSessionDetail(_tmp_8);
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfAssignmentUserResponses);
            final AssignmentUserResponses _tmpAssignmentUserResponses;
            _tmpAssignmentUserResponses = __roomDataTypeConvertor.StringToAssignmentUserResponses(_tmp_9);
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfAssignmentUserSession);
            final AssignmentUserSession _tmpAssignmentUserSession;
            _tmpAssignmentUserSession = __roomDataTypeConvertor.StringToAssignmentUserSession(_tmp_10);
            final boolean _tmpIsNetworkConnected;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsNetworkConnected);
            // Booleans are stored as integers; any non-zero value reads as true.
            _tmpIsNetworkConnected = _tmp_11 != 0;
            final boolean _tmpIsNotificationInfoSet;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsNotificationInfoSet);
            _tmpIsNotificationInfoSet = _tmp_12 != 0;
            final Boolean _tmpCheckoutStatus;
            final Integer _tmp_13;
            // checkoutStatus is a nullable Boolean, so SQL NULL must stay null rather than
            // collapse to false the way getInt would; 0 maps to false and any other integer to
            // true.
            if (_cursor.isNull(_cursorIndexOfCheckoutStatus)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfCheckoutStatus);
            }
            if(_tmp_13 == null) {
              _tmpCheckoutStatus = null;
            } else {
              _tmpCheckoutStatus = _tmp_13 != 0;
            }
            final AssignmentDetail _tmpAssignmentDetail;
            // The embedded detail is built only when at least one of its nine columns is non-null;
            // a row with all of them null yields a null AssignmentDetail, and a row with some null
            // reads the null numeric columns as 0 or false.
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
            }  else  {
              _tmpAssignmentDetail = null;
            }
            final AssignmentActionDetail _tmpAssignmentActionDetail;
            // Same rule for the action detail: all four columns null gives null, otherwise null
            // pollingCount and lastActionTime read as 0 and a null status string goes through the
            // converter as null.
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
            }  else  {
              _tmpAssignmentActionDetail = null;
            }
            _result = new Assignment(_tmpAssignmentId,_tmpMessage,_tmpAssignmentName,_tmpInternalSchoolId,_tmpUserId,_tmpStatus,_tmpBookName,_tmpChapterName,_tmpChapterNumber,_tmpSectionName,_tmpSectionNumber,_tmpAssignmentIcon,_tmpDueDate,_tmpAssignmentDetail,_tmpAssignmentActionDetail,_tmpDownloadId,_tmpAssignmentCheckoutDetail,_tmpAssignmentInit,_tmpSessionResponse,_tmpLrnActivity,_tmpSessionData,_tmpSessionDetail,_tmpAssignmentUserResponses,_tmpAssignmentUserSession,_tmpIsNetworkConnected,_tmpIsNotificationInfoSet,_tmpCheckoutStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this object is collected, since every recompute
      // needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public void deleteAssignment(String userId, List<String> assignmentIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from Assignment where userId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and assignmentId in (");
    // One placeholder per id follows the userId parameter, so the bound arguments run from 2 to
    // size + 1. An empty list produces "in ()", which SQLite accepts and which matches no rows.
    final int _inputSize = assignmentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // Index 1 belongs to userId; ids must start at 2 in list order to line up with the
    // placeholders.
    _argIndex = 2;
    for (String _item : assignmentIds) {
      // A null id binds NULL, which never matches through IN, so it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is bound before the transaction so any binding failure happens with no
    // transaction open; endTransaction in finally rolls back if the delete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNotificationInfoSetStatusOf(String userId, List<String> assignmentIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update Assignment set isNotificationInfoSet=1 where userId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and assignmentId in (");
    // Same placeholder layout as deleteAssignment: userId first, then one argument per id starting
    // at index 2; an empty list updates no rows.
    final int _inputSize = assignmentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    for (String _item : assignmentIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The flag is set to 1 only for rows matching both the user and a listed id; rows already set
    // stay unchanged, so repeated calls are harmless.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
