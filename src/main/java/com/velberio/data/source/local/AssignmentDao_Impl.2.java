package com.velberio.data.source.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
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

/**
 * Room's generated DAO implementation: each write runs in its own transaction, and each read maps
 * columns back to objects through RoomDataTypeConvertor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssignmentDao_Impl implements AssignmentDao {
  // One converter instance serves both writing and reading, so every object stored as a string
  // round-trips through the same rules.
  private final RoomDataTypeConvertor __roomDataTypeConvertor = new RoomDataTypeConvertor();

  private final RoomDatabase __db;

  // Each prepared statement is created once and reused through acquire and release; calls that
  // share one statement must not bind it at the same time.
  private final SharedSQLiteStatement __preparedStmtOfUpdataAssignmentActionStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSessionResponse;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAssignment;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSessionDetail;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserResponses;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserSession;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllAssignmentStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNetworkConnectivityFlag;

  @Override
  public void updateSessionResponse(String assignmentId, String userId,
      ArrayList<AssignmentQuestionResponses> assignmentDataList) {
    // Each shared statement is acquired before the transaction and released in finally, so it goes
    // back for reuse even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSessionResponse.acquire();
    __db.beginTransaction();
    try {
      // The list is stored as one serialized string in a single column; a null result binds SQL
      // NULL rather than an empty value.
      String _tmpAssignmentDataList = __roomDataTypeConvertor.convertAssignmentSessionDataListToString(assignmentDataList);
      if (_tmpAssignmentDataList == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, _tmpAssignmentDataList);
      }
      // A null assignmentId or userId binds NULL, and since "= NULL" is never true in SQL, the
      // update then matches no rows.
      if (assignmentId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, assignmentId);
      }
      if (userId == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindString(3, userId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; an exception before that
      // rolls the write back.
      __db.endTransaction();
      __preparedStmtOfUpdateSessionResponse.release(_stmt);
    }
  }

  // Deletes by assignment and user together; with a null id no row matches, so nothing is removed
  // and no error is raised.
  @Override
  public void deleteAssignment(String assignmentId, String userId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssignment.acquire();
    __db.beginTransaction();
    try {
      if (assignmentId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, assignmentId);
      }
      if (userId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, userId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAssignment.release(_stmt);
    }
  }

  @Override
  public void updateSessionDetail(String assignmentId, String userId, SessionDetail sessionDetail) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSessionDetail.acquire();
    __db.beginTransaction();
    try {
      String _tmpSessionDetail = __roomDataTypeConvertor.convertSessionDetailToString(sessionDetail);
      if (_tmpSessionDetail == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, _tmpSessionDetail);
      }
      if (assignmentId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, assignmentId);
      }
      if (userId == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindString(3, userId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSessionDetail.release(_stmt);
    }
  }

  @Override
  public void updateUserResponses(String assignmentId, String userId,
      AssignmentUserResponses assignmentUserResponses) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserResponses.acquire();
    __db.beginTransaction();
    try {
      String _tmpUserResponses = __roomDataTypeConvertor.convertAssignmentUserResponsesToString(assignmentUserResponses);
      if (_tmpUserResponses == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, _tmpUserResponses);
      }
      if (assignmentId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, assignmentId);
      }
      if (userId == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindString(3, userId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserResponses.release(_stmt);
    }
  }

  @Override
  public void updateUserSession(String assignmentId, String userId,
      AssignmentUserSession assignmentUserSession) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserSession.acquire();
    __db.beginTransaction();
    try {
      String _tmpAssignmentUserSession = __roomDataTypeConvertor.convertAssignmentUserSessionToString(assignmentUserSession);
      if (_tmpAssignmentUserSession == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, _tmpAssignmentUserSession);
      }
      if (assignmentId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, assignmentId);
      }
      if (userId == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindString(3, userId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserSession.release(_stmt);
    }
  }

  @Override
  public void updateAllAssignmentStatus(String userId, AssignmentActionStatus currentStatus,
      AssignmentActionStatus newStatus) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllAssignmentStatus.acquire();
    __db.beginTransaction();
    try {
      // A null newStatus, or one the converter maps to null, is written as NULL and not skipped.
      String _tmpNewStatus = __roomDataTypeConvertor.convertAssignmentActionStatusToString(newStatus);
      if (_tmpNewStatus == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, _tmpNewStatus);
      }
      if (userId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, userId);
      }
      // The current status is bound third and the new status first, so the placeholders follow the
      // SQL text rather than the parameter order; swapping them would update the wrong rows.
      String _tmpCurrentStatus = __roomDataTypeConvertor.convertAssignmentActionStatusToString(currentStatus);
      if (_tmpCurrentStatus == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindString(3, _tmpCurrentStatus);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllAssignmentStatus.release(_stmt);
    }
  }

  @Override
  public void updateAssignmentStatus(String assignmentId, String userId,
      AssignmentActionStatus status) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdataAssignmentActionStatus.acquire();
    __db.beginTransaction();
    try {
      String _tmpStatus = __roomDataTypeConvertor.convertAssignmentActionStatusToString(status);
      if (_tmpStatus == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, _tmpStatus);
      }
      if (assignmentId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, assignmentId);
      }
      if (userId == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindString(3, userId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdataAssignmentActionStatus.release(_stmt);
    }
  }

  @Override
  public void updateNetworkConnectivityFlag(boolean isNetworkConnected) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNetworkConnectivityFlag.acquire();
    __db.beginTransaction();
    try {
      int _tmp;
      // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back with "!= 0".
      _tmp = isNetworkConnected ? 1 : 0;
      _stmt.bindLong(1, _tmp);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNetworkConnectivityFlag.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, Assignment> getAssignmentDataSource(final String userId) {
    final String _sql = "select * from Assignment where userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return new DataSource.Factory<Integer, Assignment>() {
      @Override
      public LimitOffsetDataSource<Assignment> create() {
        // Watches the "Assignment" table so the paged list is invalidated and reloaded when that
        // table changes; false means the query does not run inside a transaction.
        return new LimitOffsetDataSource<Assignment>(__db, _statement, false, "Assignment") {
          @Override
          protected List<Assignment> convertRows(Cursor cursor) {
            // Column indexes are resolved by name once per page instead of per row; a missing
            // column throws here before any row is read.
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
            final int _cursorIndexOfIcon = cursor.getColumnIndexOrThrow("assignmentIcon");
            final int _cursorIndexOfDueDate = cursor.getColumnIndexOrThrow("dueDate");
            final int _cursorIndexOfDownloadId = cursor.getColumnIndexOrThrow("downloadId");
            final int _cursorIndexOfAssignmentCheckoutDetailJsonString = cursor.getColumnIndexOrThrow("assignmentCheckoutDetail");
            final int _cursorIndexOfAssignmentInitJsonString = cursor.getColumnIndexOrThrow("assignmentInit");
            final int _cursorIndexOfSessionResponseJsonString = cursor.getColumnIndexOrThrow("sessionResponse");
            final int _cursorIndexOfLrnActivity = cursor.getColumnIndexOrThrow("lrnActivity");
            final int _cursorIndexOfSessionDataString = cursor.getColumnIndexOrThrow("sessionData");
            final int _cursorIndexOfSessionDetail = cursor.getColumnIndexOrThrow("sessionDetail");
            final int _cursorIndexOfAssignmentUserResponsesJsonString = cursor.getColumnIndexOrThrow("assignmentUserResponses");
            final int _cursorIndexOfAssignmentUserSessionJsonString = cursor.getColumnIndexOrThrow("assignmentUserSession");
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
            final int _cursorIndexOfStatus_1 = cursor.getColumnIndexOrThrow("assignmentActionStatus");
            final int _cursorIndexOfPollingCount = cursor.getColumnIndexOrThrow("pollingCount");
            final int _cursorIndexOfLastActionTime = cursor.getColumnIndexOrThrow("lastActionTime");
            final int _cursorIndexOfErrMsg = cursor.getColumnIndexOrThrow("errMsg");
            // The list is sized from the page's row count; an empty cursor yields an empty list,
            // never null.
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
              // Status, icon and the JSON-backed fields are stored as strings and turned back into
              // objects by the same converter that writes them, so both directions must change
              // together.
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
              final AssignmentIcon _tmpIcon;
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfIcon);
              _tmpIcon = __roomDataTypeConvertor.convertStringToAssignmentIcon(_tmp_1);
              final String _tmpDueDate;
              _tmpDueDate = cursor.getString(_cursorIndexOfDueDate);
              final AssignmentDetail _tmpAssignmentDetail;
              // Every column of the embedded AssignmentDetail must be NULL for the field to come
              // back as null; if even one is set, the object is built and any NULL boolean or long
              // column reads as false or 0.
              if (((cursor.isNull(_cursorIndexOfActivityId) && cursor.isNull(_cursorIndexOfActivityName)) && cursor.isNull(_cursorIndexOfStartDate)) && cursor.isNull(_cursorIndexOfEndDate) && cursor.isNull(_cursorIndexOfDesmos) && cursor.isNull(_cursorIndexOfCalculator) && cursor.isNull(_cursorIndexOfDesmosType) && cursor.isNull(_cursorIndexOfStartDateValue) && cursor.isNull(_cursorIndexOfEndDateValue)) {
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
                final int _tmp_2;
                _tmp_2 = cursor.getInt(_cursorIndexOfDesmos);
                _tmpDesmos = _tmp_2 != 0;
                final boolean _tmpCalculator;
                final int _tmp_3;
                _tmp_3 = cursor.getInt(_cursorIndexOfCalculator);
                _tmpCalculator = _tmp_3 != 0;
                final String _tmpDesmosType;
                _tmpDesmosType = cursor.getString(_cursorIndexOfDesmosType);
                final long _tmpStartDateValue;
                _tmpStartDateValue = cursor.getLong(_cursorIndexOfStartDateValue);
                final long _tmpEndDateValue;
                _tmpEndDateValue = cursor.getLong(_cursorIndexOfEndDateValue);
                _tmpAssignmentDetail = new AssignmentDetail(_tmpActivityId,_tmpActivityName,_tmpStartDate,_tmpEndDate,_tmpDesmos,_tmpCalculator,_tmpDesmosType,_tmpStartDateValue,_tmpEndDateValue);
              }
              final AssignmentActionDetail _tmpAssignmentActionDetail;
              // AssignmentActionDetail follows the same rule: it is null only when status,
              // pollingCount, lastActionTime and errMsg are all NULL, otherwise NULL numbers read
              // as 0.
              if ((((cursor.isNull(_cursorIndexOfStatus_1) && cursor.isNull(_cursorIndexOfPollingCount)) && cursor.isNull(_cursorIndexOfLastActionTime)) && cursor.isNull(_cursorIndexOfErrMsg))) {
                _tmpAssignmentActionDetail = null;
              } else {
                final AssignmentActionStatus _tmpStatus_1;
                final String _tmp_4;
                _tmp_4 = cursor.getString(_cursorIndexOfStatus_1);
                _tmpStatus_1 = __roomDataTypeConvertor.convertStringToAssignmentActionStatus(_tmp_4);
                final int _tmpPollingCount;
                _tmpPollingCount = cursor.getInt(_cursorIndexOfPollingCount);
                final long _tmpLastActionTime;
                _tmpLastActionTime = cursor.getLong(_cursorIndexOfLastActionTime);
                final String _tmpErrMsg;
                _tmpErrMsg = cursor.getString(_cursorIndexOfErrMsg);
                _tmpAssignmentActionDetail = new AssignmentActionDetail(_tmpStatus_1,_tmpPollingCount,_tmpLastActionTime,_tmpErrMsg);
              }
              final long _tmpDownloadId;
              _tmpDownloadId = cursor.getLong(_cursorIndexOfDownloadId);
              final AssignmentCheckoutDetail _tmpAssignmentCheckoutDetail;
              final String _tmp_5;
              _tmp_5 = cursor.getString(_cursorIndexOfAssignmentCheckoutDetailJsonString);
              _tmpAssignmentCheckoutDetail = __roomDataTypeConvertor.convertStringToAssignmentCheckoutDetail(_tmp_5);
              final AssignmentInit _tmpAssignmentInit;
              final String _tmp_6;
              _tmp_6 = cursor.getString(_cursorIndexOfAssignmentInitJsonString);
              _tmpAssignmentInit = __roomDataTypeConvertor.convertStringToAssignmentInit(_tmp_6);
              final SessionResponse _tmpSessionResponse;
              final String _tmp_7;
              _tmp_7 = cursor.getString(_cursorIndexOfSessionResponseJsonString);
              _tmpSessionResponse = __roomDataTypeConvertor.convertStringToSessionResponse(_tmp_7);
              final LRNActivity _tmpLrnActivity;
              final String _tmp_8;
              _tmp_8 = cursor.getString(_cursorIndexOfLrnActivity);
              _tmpLrnActivity = __roomDataTypeConvertor.convertStringToLrnActivity(_tmp_8);
              final ArrayList<AssignmentQuestionResponses> _tmpAssignmentSessionDataList;
              final String _tmp_9;
              _tmp_9 = cursor.getString(_cursorIndexOfSessionDataString);
              _tmpAssignmentSessionDataList = __roomDataTypeConvertor.convertStringToAssignmentSessionDataList(_tmp_9);
              final SessionDetail _tmpSessionDetail;
              final String _tmp_10;
              _tmp_10 = cursor.getString(_cursorIndexOfSessionDetail);
              _tmpSessionDetail = __roomDataTypeConvertor.convertJsonStringToSessionDetail(_tmp_10);
              final AssignmentUserResponses _tmpAssignmentUserResponses;
              final String _tmp_11;
              _tmp_11 = cursor.getString(_cursorIndexOfAssignmentUserResponsesJsonString);
              // The user responses and user session columns are read back with the StringTo
              // converters, the pair of the convert...ToString methods used by updateUserResponses
              // and updateUserSession.
              _tmpAssignmentUserResponses = __roomDataTypeConvertor.StringToAssignmentUserResponses(_tmp_11);
              final AssignmentUserSession _tmpAssignmentUserSession;
              final String _tmp_12;
              _tmp_12 = cursor.getString(_cursorIndexOfAssignmentUserSessionJsonString);
              _tmpAssignmentUserSession = __roomDataTypeConvertor.StringToAssignmentUserSession(_tmp_12);
              final boolean _tmpIsNetworkConnected;
              final int _tmp_13;
              _tmp_13 = cursor.getInt(_cursorIndexOfIsNetworkConnected);
              _tmpIsNetworkConnected = _tmp_13 != 0;
              final boolean _tmpIsNotificationInfoSet;
              final int _tmp_14;
              _tmp_14 = cursor.getInt(_cursorIndexOfIsNotificationInfoSet);
              _tmpIsNotificationInfoSet = _tmp_14 != 0;
              final Boolean _tmpCheckoutStatus;
              final Integer _tmp_15;
              // checkoutStatus is the one nullable boolean column, so NULL is checked before
              // getInt; reading it straight would turn NULL into 0 and lose the difference between
              // unset and false.
              if (cursor.isNull(_cursorIndexOfCheckoutStatus)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = cursor.getInt(_cursorIndexOfCheckoutStatus);
              }
              // Stored as an integer: NULL stays null, 0 becomes false, and any other value
              // becomes true.
              _tmpCheckoutStatus = _tmp_15 == null ? null : _tmp_15 != 0;
              // The constructor arguments are positional, so this order must match Assignment's
              // constructor; adding a column means changing both places.
              _item = new Assignment(_tmpAssignmentId,_tmpMessage,_tmpAssignmentName,_tmpInternalSchoolId,_tmpUserId,_tmpStatus,_tmpBookName,_tmpChapterName,_tmpChapterNumber,_tmpSectionName,_tmpSectionNumber,_tmpIcon,_tmpDueDate,_tmpAssignmentDetail,_tmpAssignmentActionDetail,_tmpDownloadId,_tmpAssignmentCheckoutDetail,_tmpAssignmentInit,_tmpSessionResponse,_tmpLrnActivity,_tmpAssignmentSessionDataList,_tmpSessionDetail,_tmpAssignmentUserResponses,_tmpAssignmentUserSession,_tmpIsNetworkConnected,_tmpIsNotificationInfoSet,_tmpCheckoutStatus);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @SuppressWarnings("unchecked")
  @Override
  public LiveData<Integer> getAssignmentCountLivedata(String userId) {
    // count(*) always returns exactly one row, so the empty-cursor and NULL branches below are
    // guards only and should not fire for this query.
    final String _sql = "select count(*) from Assignment where userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Runs compute on the database query executor, off the main thread, and publishes the result
    // through LiveData.
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        // The observer is registered once, on the first compute, and later table changes call
        // invalidate to recount.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Assignment") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Registered as a weak observer, so the tracker does not keep this LiveData alive once
          // nothing else refers to it.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Integer _result;
        // The cursor is closed in finally so it is freed even if reading the count throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          if (_cursor.moveToFirst()) {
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
          _cursor.close();
        }
        return _result;
      }

      // The bound query is kept for the whole life of the LiveData and returned to Room's pool
      // only when this object is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

}
