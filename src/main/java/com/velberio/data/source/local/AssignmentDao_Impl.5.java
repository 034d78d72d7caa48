package com.velberio.data.source.local;

import android.database.Cursor;
import androidx.paging.DataSource;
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

/**
 * Room-style DAO implementation: each query method binds its arguments once and hands back a
 * paging factory that maps full Assignment rows, including embedded and converter-backed columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssignmentDao_Impl implements AssignmentDao {
  private final RoomDataTypeConvertor __roomDataTypeConvertor = new RoomDataTypeConvertor();

  private final RoomDatabase __db;

  @Override
  public DataSource.Factory<Integer, Assignment> getDueSoonDataSource(String userId,
      long endDateValue) {
    // The strict greater-than leaves out rows whose endDateValue equals the argument. This is the
    // only difference from getDueDataSource, which uses >=. With endDateValue 1000, a row at 1000
    // is returned there but not here.
    final String _sql = "select * from Assignment where userId=? and endDateValue>? order by endDateValue ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null userId is bound as SQL NULL, and "userId=NULL" is never true in SQL. A null argument
    // therefore gives an empty list, not rows with a null userId.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDateValue);
    return new DataSource.Factory<Integer, Assignment>() {
      @Override
      public LimitOffsetDataSource<Assignment> create() {
        // The "Assignment" table name lets the data source invalidate on writes to that table, so
        // the paged list reloads after inserts or updates. The same bound _statement is shared by
        // every source this factory creates.
        return new LimitOffsetDataSource<Assignment>(__db, _statement, false, "Assignment") {
          @Override
          protected List<Assignment> convertRows(Cursor cursor) {
            // Column indexes are looked up once per page, not once per row. getColumnIndexOrThrow
            // fails fast if the table schema lacks any mapped column, for example after a
            // migration that dropped one.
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
            // The list is presized to the cursor's row count, which for a LimitOffsetDataSource
            // page is at most the page's LIMIT.
            final List<Assignment> _result = new ArrayList<Assignment>(cursor.getCount());
            while(cursor.moveToNext()) {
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
              // Enum and object columns are stored as text and rebuilt by RoomDataTypeConvertor.
              // The converter gets the raw string, which may be null when the column is NULL.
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
              // sessionData is held as one serialized string and expanded into an ArrayList here.
              // Changing the list's element type needs a matching change in the converter, or
              // existing rows stop parsing.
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
              _tmp_10 = cursor.getInt(_cursorIndexOfIsNetworkConnected);
              // SQLite has no boolean type. Any nonzero integer reads as true, so a stored 2 also
              // gives true.
              _tmpIsNetworkConnected = _tmp_10 != 0;
              final boolean _tmpIsNotificationInfoSet;
              final int _tmp_11;
              _tmp_11 = cursor.getInt(_cursorIndexOfIsNotificationInfoSet);
              _tmpIsNotificationInfoSet = _tmp_11 != 0;
              final Boolean _tmpCheckoutStatus;
              final Integer _tmp_12;
              // checkoutStatus is a nullable Boolean, so the NULL check must come before getInt.
              // Without it, a NULL column would read as 0 and turn into false, losing the
              // difference between unknown and not checked out.
              if (cursor.isNull(_cursorIndexOfCheckoutStatus)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getInt(_cursorIndexOfCheckoutStatus);
              }
              _tmpCheckoutStatus = _tmp_12 == null ? null : _tmp_12 != 0;
              final AssignmentDetail _tmpAssignmentDetail;
              // The embedded AssignmentDetail is built unless all nine of its columns are NULL. If
              // even one is set, the whole object is built, and NULL integer columns read as 0 and
              // NULL booleans as false, not null.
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
              // AssignmentActionDetail follows the same all-NULL rule over its four columns: it is
              // null only when status, pollingCount, lastActionTime and errMsg are all NULL. A row
              // with only errMsg set still yields an object with pollingCount 0 and lastActionTime
              // 0.
              if (! (cursor.isNull(_cursorIndexOfAssignmentActionStatus) && cursor.isNull(_cursorIndexOfPollingCount) && cursor.isNull(_cursorIndexOfLastActionTime) && cursor.isNull(_cursorIndexOfErrMsg))) {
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
                _tmpAssignmentActionDetail = new AssignmentActionDetail(_tmpAssignmentActionStatus,_tmpPollingCount,_tmpLastActionTime,_tmpErrMsg);
              }  else  {
                _tmpAssignmentActionDetail = null;
              }
              // The argument order has to match the Assignment constructor. The embedded detail
              // objects sit between dueDate and downloadId, not in column order.
              _result.add(new Assignment(_tmpAssignmentId,_tmpMessage,_tmpAssignmentName,_tmpInternalSchoolId,_tmpUserId,_tmpStatus,_tmpBookName,_tmpChapterName,_tmpChapterNumber,_tmpSectionName,_tmpSectionNumber,_tmpAssignmentIcon,_tmpDueDate,_tmpAssignmentDetail,_tmpAssignmentActionDetail,_tmpDownloadId,_tmpAssignmentCheckoutDetail,_tmpAssignmentInit,_tmpSessionResponse,_tmpLrnActivity,_tmpSessionData,_tmpSessionDetail,_tmpAssignmentUserResponses,_tmpAssignmentUserSession,_tmpIsNetworkConnected,_tmpIsNotificationInfoSet,_tmpCheckoutStatus));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Assignment> getDueDataSource(String userId, long endDateValue) {
    // The >= makes an assignment ending exactly at endDateValue count as due. Keep this in step
    // with getDueSoonDataSource, whose > excludes that boundary row.
    final String _sql = "select * from Assignment where userId=? and endDateValue>=? order by endDateValue ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in getDueSoonDataSource, a null userId matches no rows, because equality with NULL is
    // never true.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDateValue);
    return new DataSource.Factory<Integer, Assignment>() {
      @Override
      public LimitOffsetDataSource<Assignment> create() {
        // Every data source from this factory reuses the one statement bound above. A new userId
        // or endDateValue needs a new call to getDueDataSource, not a new create().
        return new LimitOffsetDataSource<Assignment>(__db, _statement, false, "Assignment") {
          @Override
          protected List<Assignment> convertRows(Cursor cursor) {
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
            final List<Assignment> _result = new ArrayList<Assignment>(cursor.getCount());
            while(cursor.moveToNext()) {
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
              _tmp_10 = cursor.getInt(_cursorIndexOfIsNetworkConnected);
              _tmpIsNetworkConnected = _tmp_10 != 0;
              final boolean _tmpIsNotificationInfoSet;
              final int _tmp_11;
              _tmp_11 = cursor.getInt(_cursorIndexOfIsNotificationInfoSet);
              _tmpIsNotificationInfoSet = _tmp_11 != 0;
              final Boolean _tmpCheckoutStatus;
              final Integer _tmp_12;
              // NULL stays null here rather than collapsing to false, unlike isNetworkConnected
              // and isNotificationInfoSet, which are primitive booleans and read NULL as false.
              if (cursor.isNull(_cursorIndexOfCheckoutStatus)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getInt(_cursorIndexOfCheckoutStatus);
              }
              _tmpCheckoutStatus = _tmp_12 == null ? null : _tmp_12 != 0;
              final AssignmentDetail _tmpAssignmentDetail;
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
              if (! (cursor.isNull(_cursorIndexOfAssignmentActionStatus) && cursor.isNull(_cursorIndexOfPollingCount) && cursor.isNull(_cursorIndexOfLastActionTime) && cursor.isNull(_cursorIndexOfErrMsg))) {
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
                _tmpAssignmentActionDetail = new AssignmentActionDetail(_tmpAssignmentActionStatus,_tmpPollingCount,_tmpLastActionTime,_tmpErrMsg);
              }  else  {
                _tmpAssignmentActionDetail = null;
              }
              // The constructor call uses the same argument order as getDueSoonDataSource. Keep
              // both in step with Assignment's constructor.
              _result.add(new Assignment(_tmpAssignmentId,_tmpMessage,_tmpAssignmentName,_tmpInternalSchoolId,_tmpUserId,_tmpStatus,_tmpBookName,_tmpChapterName,_tmpChapterNumber,_tmpSectionName,_tmpSectionNumber,_tmpAssignmentIcon,_tmpDueDate,_tmpAssignmentDetail,_tmpAssignmentActionDetail,_tmpDownloadId,_tmpAssignmentCheckoutDetail,_tmpAssignmentInit,_tmpSessionResponse,_tmpLrnActivity,_tmpSessionData,_tmpSessionDetail,_tmpAssignmentUserResponses,_tmpAssignmentUserSession,_tmpIsNetworkConnected,_tmpIsNotificationInfoSet,_tmpCheckoutStatus));
            }
            return _result;
          }
        };
      }
    };
  }
}
