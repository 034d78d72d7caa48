/*
 * Stores and loads Assignment records in a SQLite table named Assignment through Room. Almost
 * every statement is scoped by a user id, and single-row operations add an assignment id. Writes
 * go either through one insertion adapter or through reusable shared statements, and each write
 * runs inside a database transaction, so a thrown exception rolls it back. Reads take a pooled
 * RoomSQLiteQuery, bind arguments in placeholder order and rebuild each cursor row into an
 * Assignment, including two embedded objects spread over their own columns. Nested objects travel
 * as text through one shared RoomDataTypeConvertor, and the paged and LiveData reads watch the
 * table, so committed writes make them recompute.
 */
package com.velberio.data.source.local;
import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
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

/**
 * Every field is assigned once, in the constructor, and afterwards only read, so an instance
 * carries no state that changes from one call to the next. The unchecked suppression covers calls
 * made through the raw EntityInsertionAdapter type of the insertion adapter field, such as
 * insert(assignments), where the compiler cannot check the element type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssignmentDao_Impl implements AssignmentDao {
  // Database that every statement, query and transaction in this class runs against. The shared
  // statements and the insertion adapter are tied to it when they are built. Its query executor
  // runs the LiveData computations, and its invalidation tracker tells those LiveData objects and
  // the paged sources when the Assignment table has changed.
  private final RoomDatabase __db;

  // Writes whole Assignment objects with INSERT OR REPLACE. It holds one compiled statement and
  // rebinds all 38 placeholders for each element it writes. The field has the raw type, so the
  // Assignment element type is enforced only by the anonymous subclass built in the constructor,
  // not by the field's declaration.
  private final EntityInsertionAdapter __insertionAdapterOfAssignment;

  // Single converter shared by every write and read in this class. Whatever a to-text method
  // stores is exactly what the matching from-text method later receives, so each pair must stay
  // inverse for an object to come back unchanged. For example, convertSessionDetailToString fills
  // sessionDetail on insert and update, and convertJsonStringToSessionDetail turns that same text
  // back into a SessionDetail on every full-row read.
  private final RoomDataTypeConvertor __roomDataTypeConvertor = new RoomDataTypeConvertor();

  // Deletes every row that belongs to one user, whatever its assignment id. Only deleteAll
  // acquires it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Sets assignmentActionStatus on rows picked by user id and assignment id. Two methods,
  // updataAssignmentActionStatus and updateAssignmentStatus, acquire this same object. While one
  // of them holds it, an acquire by the other is given a separately compiled statement instead of
  // the cached one.
  private final SharedSQLiteStatement __preparedStmtOfUpdataAssignmentActionStatus;

  // Writes pollingCount, assignmentActionStatus and lastActionTime in one UPDATE, so all three
  // action columns of a row change in a single step. It backs the five-argument overload of
  // updateAssignmentActionDetail.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAssignmentActionDetail;

  // Writes assignmentActionStatus and errMsg together. The _1 suffix keeps it apart from the
  // statement behind the other updateAssignmentActionDetail overload, which writes different
  // columns.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAssignmentActionDetail_1;

  // Replaces only pollingCount of one row and leaves assignmentActionStatus, lastActionTime and
  // errMsg as they were.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAssignmentDetailPollingCount;

  // Replaces only downloadId of one row. The insert path is the only other writer of that column.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAssignmentDetailUpdateDownloadId;

  // Replaces the assignmentCheckoutDetail text column of one row with a freshly converted object.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAssignmentCheckoutDetail;

  // Replaces the lrnActivity text column of one row. getLrnActivity reads that column back on its
  // own.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLrnActivity;

  // Replaces the assignmentInit text column of one row. No method here reads that column on its
  // own, so it is seen only through the full-row reads.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAssignmentInit;

  // Its SQL writes the sessionData column, which the insert path fills from getSessionData. The
  // separate sessionResponse column is left untouched.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSessionResponse;

  // Deletes single rows by user id and assignment id. The list overload of deleteAssignment does
  // not use this statement; it compiles its own.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAssignment;

  // Replaces the sessionDetail text column of one row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSessionDetail;

  // Replaces the assignmentUserResponses text column of one row. getAssignmentUserResponses reads
  // it back.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserResponses;

  // Replaces the assignmentUserSession text column of one row. getAssignmentUserSession reads it
  // back.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserSession;

  // Moves every row of one user from one action status to another in a single UPDATE, and writes
  // errMsg on each row it moves.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllAssignmentStatus;

  // Has no WHERE clause, so it rewrites isNetworkConnected on every row in the table, across all
  // users.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNetworkConnectivityFlag;

  // Only builds objects; nothing touches the database yet. Each SharedSQLiteStatement keeps its
  // SQL in createQuery and is compiled the first time it is acquired. The insertion adapter is
  // itself a shared statement and also compiles its INSERT on first use, so constructing this
  // class costs no database work and cannot fail on schema problems.
  public AssignmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies two things: the INSERT text in createQuery and the per-object
    // binding in bind. The base class compiles the text once and calls bind for every Assignment
    // passed to insert.
    this.__insertionAdapterOfAssignment = new EntityInsertionAdapter<Assignment>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes the placeholder numbers used in bind. assignmentId is
        // 1, the nine embedded AssignmentDetail columns are 26 to 34, and the four
        // AssignmentActionDetail columns are 35 to 38. Adding or moving a column means renumbering
        // bind to match. OR REPLACE means a row that clashes on a unique key, such as the primary
        // key, is removed and the new row is written in full.
        return "INSERT OR REPLACE INTO `Assignment`(`assignmentId`,`message`,`assignmentName`,`internalSchoolId`,`userId`,`status`,`bookName`,`chapterName`,`chapterNumber`,`sectionName`,`sectionNumber`,`assignmentIcon`,`dueDate`,`downloadId`,`assignmentCheckoutDetail`,`assignmentInit`,`sessionResponse`,`lrnActivity`,`sessionData`,`sessionDetail`,`assignmentUserResponses`,`assignmentUserSession`,`isNetworkConnected`,`isNotificationInfoSet`,`checkoutStatus`,`activityId`,`activityName`,`startDate`,`endDate`,`desmos`,`calculator`,`desmosType`,`startDateValue`,`endDateValue`,`assignmentActionStatus`,`pollingCount`,`lastActionTime`,`errMsg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 38 placeholders for one Assignment. Every index is set on every call, either to
      // a value or to NULL, because the adapter reuses one compiled statement for each element of
      // a list. SQLite keeps bindings between executions, so an index left unset here could carry
      // the previous element's value into this row.
      @Override
      public void bind(SupportSQLiteStatement stmt, Assignment value) {
        // Plain text columns follow one pattern: a null getter result is bound as SQL NULL and
        // anything else is bound as text. A null field therefore reads back as null through
        // getString, and the text getters never need conversion.
        if (value.getAssignmentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAssignmentId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
        if (value.getAssignmentName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAssignmentName());
        }
        if (value.getInternalSchoolId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInternalSchoolId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        // Enum-like and object fields go through the shared converter first. If the converter
        // yields null, column 6 becomes NULL; otherwise it holds the converter's text. Reads turn
        // that text back with convertStringToAssignmentStatus, which receives null for a NULL
        // column.
        final String _tmp;
        _tmp = __roomDataTypeConvertor.convertAssignmentStatusToString(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getBookName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBookName());
        }
        if (value.getChapterName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChapterName());
        }
        if (value.getChapterNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChapterNumber());
        }
        if (value.getSectionName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSectionName());
        }
        if (value.getSectionNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSectionNumber());
        }
        final String _tmp_1;
        // The icon is stored as converter text in column 12 and read back through
        // convertStringToAssignmentIcon. A converter result of null leaves the column NULL.
        _tmp_1 = __roomDataTypeConvertor.convertAssignmentIconToString(value.getAssignmentIcon());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        if (value.getDueDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDueDate());
        }
        // downloadId is a primitive long, so there is no null branch and index 14 always receives
        // a number. updateAssignmentDetailUpdateDownloadId can later change this column alone
        // without rewriting the rest of the row.
        stmt.bindLong(14, value.getDownloadId());
        final String _tmp_2;
        // Columns 15 to 22 hold nested objects and a list as text. Each is converted
        // independently, so a converter that returns null blanks only its own column and leaves
        // the others intact.
        _tmp_2 = __roomDataTypeConvertor.convertAssignmentCheckoutDetailToString(value.getAssignmentCheckoutDetail());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __roomDataTypeConvertor.convertAssignmentInitToString(value.getAssignmentInit());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        final String _tmp_4;
        // Column 17 stores getSessionResponse as text. No update method in this class rewrites
        // this column, so it changes only when another insert replaces the whole row.
        _tmp_4 = __roomDataTypeConvertor.convertSessionResponseToString(value.getSessionResponse());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        final String _tmp_5;
        // Column 18 is also rewritten alone by updateLrnActivity and read alone by getLrnActivity,
        // both through the same pair of converter methods used here and in the full-row reads.
        _tmp_5 = __roomDataTypeConvertor.convertLrnActivityToString(value.getLrnActivity());
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_5);
        }
        final String _tmp_6;
        // The session data list goes to column 19, sessionData. updateSessionResponse also
        // rewrites that column through the same convertAssignmentSessionDataListToString method,
        // so the reads see one text format whichever path wrote it last.
        _tmp_6 = __roomDataTypeConvertor.convertAssignmentSessionDataListToString(value.getSessionData());
        if (_tmp_6 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __roomDataTypeConvertor.convertSessionDetailToString(value.getSessionDetail());
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __roomDataTypeConvertor.convertAssignmentUserResponsesToString(value.getAssignmentUserResponses());
        if (_tmp_8 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = __roomDataTypeConvertor.convertAssignmentUserSessionToString(value.getAssignmentUserSession());
        if (_tmp_9 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_9);
        }
        // Primitive flags are stored as 1 for true and 0 for false. Reads treat any non-zero value
        // as true, so a stored 1 comes back true and a stored 0 comes back false.
        final int _tmp_10;
        _tmp_10 = value.isNetworkConnected() ? 1 : 0;
        stmt.bindLong(23, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isNotificationInfoSet() ? 1 : 0;
        stmt.bindLong(24, _tmp_11);
        // checkoutStatus is a nullable Boolean with three stored states: null becomes SQL NULL,
        // TRUE becomes 1 and FALSE becomes 0. The reads check isNull before getInt, so a missing
        // status comes back as null rather than collapsing into false.
        final Integer _tmp_12;
        if (value.getCheckoutStatus() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getCheckoutStatus() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_12);
        }
        // The embedded AssignmentDetail has no column of its own; its nine fields are spread over
        // columns 26 to 34. The date-based paging and count queries filter and sort on
        // endDateValue, column 34, so this value decides which of those queries a row shows up in.
        final AssignmentDetail _tmpAssignmentDetail = value.getAssignmentDetail();
        if (_tmpAssignmentDetail != null) {
          if (_tmpAssignmentDetail.getActivityId() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpAssignmentDetail.getActivityId());
          }
          if (_tmpAssignmentDetail.getActivityName() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpAssignmentDetail.getActivityName());
          }
          if (_tmpAssignmentDetail.getStartDate() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpAssignmentDetail.getStartDate());
          }
          if (_tmpAssignmentDetail.getEndDate() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpAssignmentDetail.getEndDate());
          }
          // desmos and calculator are primitive booleans on the detail. Whenever a detail exists
          // they are stored as 1 or 0; they are NULL only when the whole detail is null.
          final int _tmp_13;
          _tmp_13 = _tmpAssignmentDetail.getDesmos() ? 1 : 0;
          stmt.bindLong(30, _tmp_13);
          final int _tmp_14;
          _tmp_14 = _tmpAssignmentDetail.getCalculator() ? 1 : 0;
          stmt.bindLong(31, _tmp_14);
          if (_tmpAssignmentDetail.getDesmosType() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpAssignmentDetail.getDesmosType());
          }
          // startDateValue and endDateValue are bound as longs with no null branch. For example,
          // an endDateValue of 1700 falls in getDueTodayDataSource(user, 1000, 2000) and in
          // getDueDataSource(user, 1000), but not in getOverdueDataSource(user, 1000), because
          // 1700 is not below 1000.
          stmt.bindLong(33, _tmpAssignmentDetail.getStartDateValue());
          stmt.bindLong(34, _tmpAssignmentDetail.getEndDateValue());
        } else {
          // A null detail writes NULL into all nine columns. The reads rebuild a null detail only
          // when all nine are NULL, so this branch is what lets a null detail survive the round
          // trip. Such a row also has a NULL endDateValue, and since comparisons with NULL are
          // never true in SQL, it matches none of the date filters.
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        // The embedded AssignmentActionDetail maps to columns 35 to 38: the status as converter
        // text, then polling count, last action time and error message. The action-status queries
        // filter on column 35 and order by column 37.
        final AssignmentActionDetail _tmpAssignmentActionDetail = value.getAssignmentActionDetail();
        if (_tmpAssignmentActionDetail != null) {
          final String _tmp_15;
          _tmp_15 = __roomDataTypeConvertor.convertAssignmentActionStatusToString(_tmpAssignmentActionDetail.getAssignmentActionStatus());
          if (_tmp_15 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmp_15);
          }
          // pollingCount and lastActionTime are primitives, bound as numbers with no null branch
          // whenever an action detail exists.
          stmt.bindLong(36, _tmpAssignmentActionDetail.getPollingCount());
          stmt.bindLong(37, _tmpAssignmentActionDetail.getLastActionTime());
          if (_tmpAssignmentActionDetail.getErrMsg() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpAssignmentActionDetail.getErrMsg());
          }
        } else {
          // A null action detail writes NULL into all four columns, and the reads turn that back
          // into a null AssignmentActionDetail. Such a row has a NULL assignmentActionStatus, so
          // no status comparison in this class ever selects it.
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
      }
    };
    // Each anonymous SharedSQLiteStatement below only supplies its SQL. The base class compiles it
    // on first acquire and hands the same compiled statement back on later acquires, once the
    // previous user has released it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "Delete from Assignment where userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdataAssignmentActionStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update Assignment set assignmentActionStatus=? where userId=? and assignmentId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAssignmentActionDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is pollingCount, status, lastActionTime, user id, assignment id.
        // That is the index order the five-argument updateAssignmentActionDetail binds.
        String _query = "update Assignment set pollingCount=?, assignmentActionStatus=?, lastActionTime=? where userId=? and assignmentId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAssignmentActionDetail_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is status, errMsg, user id, assignment id, which matches the bind
        // order of the four-argument updateAssignmentActionDetail.
        String _query = "update Assignment set assignmentActionStatus=?, errMsg=? where userId=? and assignmentId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAssignmentDetailPollingCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update Assignment set pollingCount=? where userId=? and assignmentId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAssignmentDetailUpdateDownloadId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update Assignment set downloadId=? where userId=? and assignmentId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAssignmentCheckoutDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update Assignment set assignmentCheckoutDetail=? where userId=? and assignmentId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLrnActivity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update Assignment set lrnActivity=? where userId=? and assignmentId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAssignmentInit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update Assignment set assignmentInit=? where userId=? and assignmentId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSessionResponse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update Assignment set sessionData=? where userId=? and assignmentId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAssignment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from Assignment where userId=? and assignmentId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSessionDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update Assignment set sessionDetail=? where userId=? and assignmentId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserResponses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update Assignment set assignmentUserResponses=? where userId=? and assignmentId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserSession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update Assignment set assignmentUserSession=? where userId=? and assignmentId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllAssignmentStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // errMsg is set by a literal in the SQL rather than by a placeholder, so this statement
        // has three placeholders: the new status, the user id and the current status, in that
        // order.
        String _query = "update Assignment set assignmentActionStatus=?, errMsg='' where userId=? and assignmentActionStatus=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNetworkConnectivityFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the new flag value. With no WHERE clause, one execution
        // changes the flag for every user at once.
        String _query = "update Assignment set isNetworkConnected=?";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction. Each element is bound and executed in turn. If any
  // element throws, endTransaction runs without setTransactionSuccessful having been called, and
  // the elements already written are rolled back as well. An empty list commits an empty
  // transaction and changes nothing.
  @Override
  public void insert(final List<Assignment> assignments) {
    // beginTransaction must come before the adapter call, and endTransaction must sit in finally.
    // The pair commits only when setTransactionSuccessful was reached. Every write method below
    // follows this same pattern around its statement.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssignment.insert(assignments);
      // This line is reached only after every element was inserted. An exception before it leaves
      // the transaction unmarked, so endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes all rows of one user through the shared statement. A null userId is bound as NULL, and
  // because userId=NULL is never true in SQL, such a call deletes nothing rather than deleting
  // rows whose userId is NULL.
  @Override
  public void deleteAll(String userId) {
    // The statement is acquired before the transaction opens and released after it closes. release
    // hands the compiled statement back, so the next acquire reuses it instead of compiling
    // another.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      // executeUpdateDelete runs the DELETE and returns the number of rows removed. This method
      // discards that number, so callers get no signal about whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction inside the same finally, so the statement goes back
      // even when the DELETE throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Sets one row's action status. Indexes are bound in the SQL's own order: status at 1, user id
  // at 2, assignment id at 3. A null status, or one the converter maps to null, stores NULL, and
  // no status filter in this class can then select that row, because a NULL never equals a bound
  // value.
  @Override
  public void updataAssignmentActionStatus(String userId, String assignmentId,
      AssignmentActionStatus assignmentActionStatus) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdataAssignmentActionStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final String _tmp;
      _tmp = __roomDataTypeConvertor.convertAssignmentActionStatusToString(assignmentActionStatus);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      _argIndex = 2;
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      _argIndex = 3;
      if (assignmentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assignmentId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdataAssignmentActionStatus.release(_stmt);
    }
  }

  // Updates the polling count, action status and last action time of one row in a single
  // statement, so no reader sees the new status paired with the old time. For example, the call
  // (u, a, 3, status, 1700) binds 3, the status text, 1700, u and a to placeholders 1 through 5.
  @Override
  public void updateAssignmentActionDetail(String userId, String assignmentId, int pollingCount,
      AssignmentActionStatus assignmentActionStatus, long lastActionTime) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAssignmentActionDetail.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // pollingCount is a primitive int and is widened to long by bindLong, so on this path the
      // column can never be set to NULL.
      _stmt.bindLong(_argIndex, pollingCount);
      _argIndex = 2;
      final String _tmp;
      _tmp = __roomDataTypeConvertor.convertAssignmentActionStatusToString(assignmentActionStatus);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, lastActionTime);
      _argIndex = 4;
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      _argIndex = 5;
      if (assignmentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assignmentId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAssignmentActionDetail.release(_stmt);
    }
  }

  // Sets the status and the error message together. A null errMsg is stored as SQL NULL. The two
  // overloads are picked by argument types, so a call shaped (String, String, status, String)
  // lands here and (String, String, int, status, long) goes to the other one.
  @Override
  public void updateAssignmentActionDetail(String userId, String assignmentId,
      AssignmentActionStatus assignmentActionStatus, String errMsg) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAssignmentActionDetail_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final String _tmp;
      _tmp = __roomDataTypeConvertor.convertAssignmentActionStatusToString(assignmentActionStatus);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      _argIndex = 2;
      if (errMsg == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, errMsg);
      }
      _argIndex = 3;
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      _argIndex = 4;
      if (assignmentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assignmentId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAssignmentActionDetail_1.release(_stmt);
    }
  }

  // pollingCount arrives here as a String and is bound with bindString; a null string stores NULL.
  // Readers such as getAssignmentPollingCount fetch the same column with getInt.
  @Override
  public void updateAssignmentDetailPollingCount(String userId, String assignmentId,
      String pollingCount) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAssignmentDetailPollingCount.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (pollingCount == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pollingCount);
      }
      _argIndex = 2;
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      _argIndex = 3;
      if (assignmentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assignmentId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAssignmentDetailPollingCount.release(_stmt);
    }
  }

  // Only downloadId changes. It is bound as a long at index 1, followed by the user id and the
  // assignment id. Every other column, the embedded details included, keeps its value.
  @Override
  public void updateAssignmentDetailUpdateDownloadId(String userId, String assignmentId,
      long downloadId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAssignmentDetailUpdateDownloadId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, downloadId);
      _argIndex = 2;
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      _argIndex = 3;
      if (assignmentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assignmentId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAssignmentDetailUpdateDownloadId.release(_stmt);
    }
  }

  // Converts the checkout detail with the same converter method the insert path uses, so
  // getAssignmentCheckoutDetail can read it back. A null detail, or one the converter maps to
  // null, clears the column to NULL.
  @Override
  public void updateAssignmentCheckoutDetail(String userId, String assignmentId,
      AssignmentCheckoutDetail assignmentCheckoutDetail) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAssignmentCheckoutDetail.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final String _tmp;
      _tmp = __roomDataTypeConvertor.convertAssignmentCheckoutDetailToString(assignmentCheckoutDetail);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      _argIndex = 2;
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      _argIndex = 3;
      if (assignmentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assignmentId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAssignmentCheckoutDetail.release(_stmt);
    }
  }

  // Same shape as updateAssignmentCheckoutDetail, but for the lrnActivity column. Zero matching
  // rows is not an error: the UPDATE simply changes nothing, and the method returns normally.
  @Override
  public void updateLrnActivity(String userId, String assignmentId, LRNActivity lrnActivity) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLrnActivity.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final String _tmp;
      _tmp = __roomDataTypeConvertor.convertLrnActivityToString(lrnActivity);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      _argIndex = 2;
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      _argIndex = 3;
      if (assignmentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assignmentId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLrnActivity.release(_stmt);
    }
  }

  // Rewrites assignmentInit of one row through convertAssignmentInitToString. The full-row reads
  // parse it again with convertStringToAssignmentInit.
  @Override
  public void updateAssignmentInit(String userId, String assignmentId,
      AssignmentInit assignmentInit) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAssignmentInit.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final String _tmp;
      _tmp = __roomDataTypeConvertor.convertAssignmentInitToString(assignmentInit);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      _argIndex = 2;
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      _argIndex = 3;
      if (assignmentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assignmentId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAssignmentInit.release(_stmt);
    }
  }

  // Takes assignmentId before userId, unlike the update methods above. It converts the list with
  // convertAssignmentSessionDataListToString, the method the insert path uses for column 19.
  // Transaction handling and statement release follow the same pattern as the other writes.
  @Override
  public void updateSessionResponse(String assignmentId, String userId,
      ArrayList<AssignmentQuestionResponses> assignmentDataList) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSessionResponse.acquire();
    __db.beginTransaction();
    try {
      // The conversion runs inside the try. If the converter throws, the transaction still ends
      // without a commit and the shared statement is still released in finally.
      String _tmpAssignmentDataList = __roomDataTypeConvertor.convertAssignmentSessionDataListToString(assignmentDataList);
      if (_tmpAssignmentDataList == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, _tmpAssignmentDataList);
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
      __preparedStmtOfUpdateSessionResponse.release(_stmt);
    }
  }

  // Single-row delete whose parameters come in (assignmentId, userId) order. The overload that
  // takes a List uses (userId, assignmentIds) order, so the two differ in both argument order and
  // argument type.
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

  // Stores the session detail as text through convertSessionDetailToString, converted inside the
  // try like the list in updateSessionResponse. The full-row reads turn it back with
  // convertJsonStringToSessionDetail. Parameters arrive as (assignmentId, userId).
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

  // Writes the user-responses text that getAssignmentUserResponses later returns through
  // StringToAssignmentUserResponses. A null argument, or a null converter result, stores NULL, and
  // that getter then hands null to its converter.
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

  // Counterpart of getAssignmentUserSession. The object is flattened by
  // convertAssignmentUserSessionToString here and rebuilt there with
  // StringToAssignmentUserSession.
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

  // Moves one user's rows from one action status to another in bulk. For example, if rows A and B
  // have currentStatus and row C has another status, then after the call A and B carry newStatus
  // with errMsg rewritten, and C is untouched. A null currentStatus binds NULL, so no row matches
  // and nothing changes.
  @Override
  public void updateAllAssignmentStatus(String userId, AssignmentActionStatus currentStatus,
      AssignmentActionStatus newStatus) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllAssignmentStatus.acquire();
    __db.beginTransaction();
    try {
      // newStatus is bound first because the SET clause comes before the WHERE clause in the SQL.
      // The user id follows at 2 and currentStatus at 3.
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
      // When currentStatus and newStatus convert to the same text, the matching rows keep their
      // status, but errMsg is still rewritten on each of them, so the call still has a visible
      // effect.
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

  // Reuses the shared statement of updataAssignmentActionStatus, so both methods execute the same
  // UPDATE text. Its parameters arrive in (assignmentId, userId, status) order.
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

  // Sets isNetworkConnected on every row in the table at once, for every user, because the SQL has
  // no WHERE clause. The boolean becomes 1 or 0 before it is bound.
  @Override
  public void updateNetworkConnectivityFlag(boolean isNetworkConnected) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNetworkConnectivityFlag.acquire();
    __db.beginTransaction();
    try {
      int _tmp;
      _tmp = isNetworkConnected ? 1 : 0;
      _stmt.bindLong(1, _tmp);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNetworkConnectivityFlag.release(_stmt);
    }
  }

  // Returns a factory for paged lists of one user's rows. The query is built and bound once, here,
  // and shared by every LimitOffsetDataSource the factory creates. A data source made after an
  // invalidation therefore runs the same SQL with the same user id.
  @Override
  public DataSource.Factory<Integer, Assignment> getAssignmentDataSource(final String userId) {
    // There is no ORDER BY, so the row order, and with it which rows land on which page, follows
    // SQLite's scan order rather than any column.
    final String _sql = "select * from Assignment where userId=?";
    // The pooled query object is sized for one argument. It stays bound for the life of the
    // factory, because every data source the factory creates queries through it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The anonymous factory captures _statement. create runs whenever the paging side asks for a
    // new source, for example after the previous source was invalidated.
    return new DataSource.Factory<Integer, Assignment>() {
      @Override
      public LimitOffsetDataSource<Assignment> create() {
        // LimitOffsetDataSource counts the query's rows and loads pages by wrapping it with LIMIT
        // and OFFSET. The false argument means page loads are not wrapped in a transaction. Naming
        // the Assignment table makes the source watch it, so a committed change invalidates the
        // source.
        return new LimitOffsetDataSource<Assignment>(__db, _statement, false, "Assignment") {
          @Override
          protected List<Assignment> convertRows(Cursor cursor) {
            // Looking up a column by name throws IllegalArgumentException if the column is
            // missing. A table lacking any of these 38 columns fails here instead of reading the
            // wrong column.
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
            // The list is sized to the page's row count up front. The cursor starts before the
            // first row, so moveToNext visits each row exactly once.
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
              // The status text comes back through convertStringToAssignmentStatus. A NULL column
              // gives the converter null, and whatever it returns goes into the Assignment
              // unchanged.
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
              // The detail is rebuilt unless all nine of its columns are NULL. A row inserted with
              // a null detail has all nine NULL and yields null. A row where only desmosType is
              // set yields a detail whose other strings are null and whose numeric fields come
              // from getInt and getLong on NULL columns.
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
              // The same rule applies to the action detail over its four columns: all NULL gives
              // null, and any one set gives an AssignmentActionDetail. A row that had only its
              // status set by updataAssignmentActionStatus therefore comes back with a detail
              // holding that status and whatever the other three columns read as.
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
              // User responses and user session are parsed by the StringTo methods. Their write
              // partners are convertAssignmentUserResponsesToString and
              // convertAssignmentUserSessionToString in the insert path.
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
              // checkoutStatus is checked for NULL before getInt so that all three states survive:
              // NULL gives null, 0 gives false, and any other number, such as 1, gives true.
              if (cursor.isNull(_cursorIndexOfCheckoutStatus)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = cursor.getInt(_cursorIndexOfCheckoutStatus);
              }
              _tmpCheckoutStatus = _tmp_15 == null ? null : _tmp_15 != 0;
              // Constructor arguments follow Assignment's own parameter order, which differs from
              // the column order. The two embedded details come right after dueDate and before
              // downloadId. Reordering table columns needs no change here, but changing the
              // Assignment constructor does.
              _item = new Assignment(_tmpAssignmentId,_tmpMessage,_tmpAssignmentName,_tmpInternalSchoolId,_tmpUserId,_tmpStatus,_tmpBookName,_tmpChapterName,_tmpChapterNumber,_tmpSectionName,_tmpSectionNumber,_tmpIcon,_tmpDueDate,_tmpAssignmentDetail,_tmpAssignmentActionDetail,_tmpDownloadId,_tmpAssignmentCheckoutDetail,_tmpAssignmentInit,_tmpSessionResponse,_tmpLrnActivity,_tmpAssignmentSessionDataList,_tmpSessionDetail,_tmpAssignmentUserResponses,_tmpAssignmentUserSession,_tmpIsNetworkConnected,_tmpIsNotificationInfoSet,_tmpCheckoutStatus);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Observable count of one user's rows. The returned LiveData recomputes on the database's query
  // executor each time the Assignment table is invalidated, and the bound query stays with the
  // LiveData for as long as it exists.
  @SuppressWarnings("unchecked")
  @Override
  public LiveData<Integer> getAssignmentCountLivedata(String userId) {
    final String _sql = "select count(*) from Assignment where userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // ComputableLiveData runs compute on the supplied executor when its LiveData becomes active,
    // and again after each invalidate call. The getLiveData call at the end hands out the LiveData
    // side.
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      // Created on the first compute and then kept, so the table observer is registered once per
      // LiveData rather than on every recompute.
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        // Registration happens inside compute rather than at construction, so no observer exists
        // until the LiveData is first computed. addWeakObserver makes the tracker hold the
        // observer weakly, so the tracker does not keep this LiveData reachable.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Assignment") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to the Assignment table, even to another user's rows, calls invalidate,
              // which schedules a fresh compute. The new count may equal the old one.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Integer _result;
        // The same bound statement is reused on every recompute; only the cursor is new each time.
        final Cursor _cursor = __db.query(_statement);
        try {
          // count(*) yields one row. The result is null only if the cursor is empty or the value
          // is NULL, so observers receive an Integer that can be null.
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
          // The cursor is closed on every path, but the statement is not released here, because
          // later recomputes still need it.
          _cursor.close();
        }
        return _result;
      }

      // Returns the pooled statement when the garbage collector finalizes this object. This is the
      // only place it is released for this LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Paged rows of one user whose endDateValue lies from minEndDateValue up to, but not including,
  // maxEndDateValue, earliest deadline first. For example, with 1000 and 2000, rows ending at 1000
  // and at 1999 are included and a row ending at 2000 is not.
  @Override
  public DataSource.Factory<Integer, Assignment> getDueTodayDataSource(final String userId,
      long minEndDateValue, long maxEndDateValue) {
    // The ORDER BY gives pages deadline order, unlike the unsorted getAssignmentDataSource. Rows
    // with equal endDateValue have no guaranteed order relative to each other.
    final String _sql = "select * from Assignment where userId=? and endDateValue>=? and  endDateValue<? order by endDateValue ASC";
    // The 3 is the number of bind slots the pooled query must hold, and it has to equal the
    // placeholder count in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // Both bounds are plain longs in the same unit as endDateValue, which the insert path writes
    // from the detail's getEndDateValue.
    _statement.bindLong(_argIndex, minEndDateValue);
    _argIndex = 3;
    _statement.bindLong(_argIndex, maxEndDateValue);
    // Because one bound query is shared among every source this factory creates, the two bounds
    // stay fixed for the factory's lifetime. A new day range needs a new call to this method.
    return new DataSource.Factory<Integer, Assignment>() {
      @Override
      public LimitOffsetDataSource<Assignment> create() {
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
              // Here the detail test is written as a negation: the detail is built when not all
              // nine columns are NULL. That is the same rule as the if-null-else form used in the
              // first reader.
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
              // The arguments follow the same order as in getAssignmentDataSource's reader, so a
              // change to the Assignment constructor has to be repeated in every reader in this
              // class.
              _item = new Assignment(_tmpAssignmentId,_tmpMessage,_tmpAssignmentName,_tmpInternalSchoolId,_tmpUserId,_tmpStatus,_tmpBookName,_tmpChapterName,_tmpChapterNumber,_tmpSectionName,_tmpSectionNumber,_tmpAssignmentIcon,_tmpDueDate,_tmpAssignmentDetail,_tmpAssignmentActionDetail,_tmpDownloadId,_tmpAssignmentCheckoutDetail,_tmpAssignmentInit,_tmpSessionResponse,_tmpLrnActivity,_tmpSessionData,_tmpSessionDetail,_tmpAssignmentUserResponses,_tmpAssignmentUserSession,_tmpIsNetworkConnected,_tmpIsNotificationInfoSet,_tmpCheckoutStatus);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Live count over exactly the WHERE clause of getDueTodayDataSource, without the ORDER BY. For
  // the same arguments it counts the rows that data source pages through.
  @Override
  public LiveData<Integer> getDueTodayCountLivedata(final String userId, long minEndDateValue,
      long maxEndDateValue) {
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
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Assignment") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Here the result is returned from inside the try. The finally block still closes the
        // cursor before the value reaches the caller.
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

  // Paged rows of one user whose endDateValue is strictly below dateNow, latest deadline first.
  // For example, with dateNow 5000, rows ending at 4999 and 4000 appear in that order, and a row
  // ending at 5000 does not. The studentId parameter fills the userId placeholder.
  @Override
  public DataSource.Factory<Integer, Assignment> getOverdueDataSource(String studentId,
      long dateNow) {
    // DESC puts the most recently passed deadline on the first page and the oldest ones last.
    final String _sql = "select * from Assignment where userId=? and endDateValue<? order by endDateValue DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (studentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentId);
    }
    _argIndex = 2;
    // dateNow is bound once, here. The factory and every source it creates keep comparing against
    // that instant, so assignments whose deadline passes later do not enter this list until the
    // method is called again.
    _statement.bindLong(_argIndex, dateNow);
    return new DataSource.Factory<Integer, Assignment>() {
      @Override
      public LimitOffsetDataSource<Assignment> create() {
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
              // This reader uses the non-negated, fully parenthesised form: a null detail when all
              // nine columns are NULL, and a built detail otherwise.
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
                // The fully qualified name refers to the same AssignmentDetail class imported at
                // the top, so behaviour matches the short form used in the other readers.
                _tmpAssignmentDetail = new com.velberio.data.AssignmentDetail(_tmpActivityId,_tmpActivityName,_tmpStartDate,_tmpEndDate,_tmpDesmos,_tmpCalculator,_tmpDesmosType,_tmpStartDateValue,_tmpEndDateValue);
              }
              final AssignmentActionDetail _tmpAssignmentActionDetail;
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
              _item = new Assignment(_tmpAssignmentId,_tmpMessage,_tmpAssignmentName,_tmpInternalSchoolId,_tmpUserId,_tmpStatus,_tmpBookName,_tmpChapterName,_tmpChapterNumber,_tmpSectionName,_tmpSectionNumber,_tmpAssignmentIcon,_tmpDueDate,_tmpAssignmentDetail,_tmpAssignmentActionDetail,_tmpDownloadId,_tmpAssignmentCheckoutDetail,_tmpAssignmentInit,_tmpSessionResponse,_tmpLrnActivity,_tmpSessionData,_tmpSessionDetail,_tmpAssignmentUserResponses,_tmpAssignmentUserSession,_tmpIsNetworkConnected,_tmpIsNotificationInfoSet,_tmpCheckoutStatus);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Live count under the same condition as getOverdueDataSource. dateNow is bound when this method
  // is called, so the LiveData keeps counting against that fixed instant even as it recomputes
  // after table changes.
  @Override
  public LiveData<Integer> getOverdueCountLivedata(String studentId, long dateNow) {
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
        final Integer _result;
        final Cursor _cursor = __db.query(_statement);
        try {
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
          _cursor.close();
        }
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Paged rows whose endDateValue is strictly greater than the given value, earliest first. For
  // example, with 2000, a row ending at 2000 is left out and one ending at 2001 comes first.
  @Override
  public DataSource.Factory<Integer, Assignment> getDueSoonDataSource(String userId,
      long endDateValue) {
    // The strict > is the only difference from getDueDataSource's SQL. Both sort ascending by
    // endDateValue.
    final String _sql = "select * from Assignment where userId=? and endDateValue>? order by endDateValue ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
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
              // The Assignment is constructed inline and added without a temporary variable. The
              // argument order is the same as in the other readers.
              _result.add(new Assignment(_tmpAssignmentId,_tmpMessage,_tmpAssignmentName,_tmpInternalSchoolId,_tmpUserId,_tmpStatus,_tmpBookName,_tmpChapterName,_tmpChapterNumber,_tmpSectionName,_tmpSectionNumber,_tmpAssignmentIcon,_tmpDueDate,_tmpAssignmentDetail,_tmpAssignmentActionDetail,_tmpDownloadId,_tmpAssignmentCheckoutDetail,_tmpAssignmentInit,_tmpSessionResponse,_tmpLrnActivity,_tmpSessionData,_tmpSessionDetail,_tmpAssignmentUserResponses,_tmpAssignmentUserSession,_tmpIsNetworkConnected,_tmpIsNotificationInfoSet,_tmpCheckoutStatus));
            }
            return _result;
          }
        };
      }
    };
  }

  // Same as getDueSoonDataSource except that the comparison is >=, so a row ending exactly at the
  // given value is included. For example, with 2000, rows ending at 2000 and 2500 both appear,
  // 2000 first.
  @Override
  public DataSource.Factory<Integer, Assignment> getDueDataSource(String userId, long endDateValue) {
    // Rows with a NULL endDateValue, such as rows inserted with a null detail, never satisfy >=
    // and so never appear here.
    final String _sql = "select * from Assignment where userId=? and endDateValue>=? order by endDateValue ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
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
              _result.add(new Assignment(_tmpAssignmentId,_tmpMessage,_tmpAssignmentName,_tmpInternalSchoolId,_tmpUserId,_tmpStatus,_tmpBookName,_tmpChapterName,_tmpChapterNumber,_tmpSectionName,_tmpSectionNumber,_tmpAssignmentIcon,_tmpDueDate,_tmpAssignmentDetail,_tmpAssignmentActionDetail,_tmpDownloadId,_tmpAssignmentCheckoutDetail,_tmpAssignmentInit,_tmpSessionResponse,_tmpLrnActivity,_tmpSessionData,_tmpSessionDetail,_tmpAssignmentUserResponses,_tmpAssignmentUserSession,_tmpIsNetworkConnected,_tmpIsNotificationInfoSet,_tmpCheckoutStatus));
            }
            return _result;
          }
        };
      }
    };
  }

  // Live count under getDueSoonDataSource's condition, strictly greater than endDateValue, with
  // the bound fixed when this method is called.
  @Override
  public LiveData<Integer> getDueSoonCountLivedata(String userId, long endDateValue) {
    final String _sql = "select count(*) from Assignment where userId=? and endDateValue>?";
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

  // Live count under getDueDataSource's >= condition. For the same endDateValue it exceeds
  // getDueSoonCountLivedata only by the rows that end exactly at that value.
  @Override
  public LiveData<Integer> getDueCountLivedata(String userId, long endDateValue) {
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

  // One-shot read, on the calling thread, of all rows of one user in one action status, oldest
  // lastActionTime first. SQLite's ascending order puts NULL before any number, so rows without a
  // time come first.
  @Override
  public List<Assignment> getAssignmentListByActionStatus(String userId,
      AssignmentActionStatus assignmentActionStatus) {
    final String _sql = "select * from Assignment where userId=? and assignmentActionStatus=? order by lastActionTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // The status is converted with the same method the writes use, so the bound text matches what
    // is stored. A status that converts to null binds NULL and matches no row.
    final String _tmp = __roomDataTypeConvertor.convertAssignmentActionStatusToString(assignmentActionStatus);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The cursor is opened only after all arguments are bound. The finally block below closes it
    // and returns the statement to the pool on every path, including an exception from a missing
    // column.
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
      // Sized from the cursor's row count so the list does not grow while filling. An empty result
      // gives an empty list, never null.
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
        _tmpIsNetworkConnected = _tmp_11 != 0;
        final boolean _tmpIsNotificationInfoSet;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsNotificationInfoSet);
        _tmpIsNotificationInfoSet = _tmp_12 != 0;
        final Boolean _tmpCheckoutStatus;
        final Integer _tmp_13;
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
        _result.add(new Assignment(_tmpAssignmentId,_tmpMessage,_tmpAssignmentName,_tmpInternalSchoolId,_tmpUserId,_tmpStatus,_tmpBookName,_tmpChapterName,_tmpChapterNumber,_tmpSectionName,_tmpSectionNumber,_tmpAssignmentIcon,_tmpDueDate,_tmpAssignmentDetail,_tmpAssignmentActionDetail,_tmpDownloadId,_tmpAssignmentCheckoutDetail,_tmpAssignmentInit,_tmpSessionResponse,_tmpLrnActivity,_tmpSessionData,_tmpSessionDetail,_tmpAssignmentUserResponses,_tmpAssignmentUserSession,_tmpIsNetworkConnected,_tmpIsNotificationInfoSet,_tmpCheckoutStatus));
      }
      // The list is returned while the cursor is still open; the finally block runs before the
      // caller receives it, so nothing in the list depends on the cursor.
      return _result;
    } finally {
      // release returns the query object to Room's pool, where another call may rebind it, so
      // _statement must not be used after this line.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking count of one user's rows in one action status. A null status, or one the converter
  // maps to null, binds NULL and counts 0.
  @Override
  public int getAssignmentCountByActionStatus(String userId,
      AssignmentActionStatus assignmentActionStatus) {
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
      // count(*) without GROUP BY yields exactly one row, so moveToFirst succeeds. The else branch
      // returning 0 covers an empty cursor.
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

  // Returns the single row with the oldest lastActionTime among one user's rows in the given
  // status, or null when there is none. For example, rows with times 300, 100 and 200 yield the
  // one at 100; a row with a NULL time would come before all three.
  @Override
  public Assignment getAssignmentByActionStatus(String userId,
      AssignmentActionStatus assignmentActionStatus) {
    // Limit 1 keeps the cursor to one row, so at most one Assignment is converted however many
    // rows match.
    final String _sql = "select * from Assignment where userId=? and assignmentActionStatus=? order by lastActionTime ASC Limit 1";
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
      // moveToFirst lands on the single row Limit 1 allows. If it returns false, no row matched
      // and the method returns null.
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
        _tmpIsNetworkConnected = _tmp_11 != 0;
        final boolean _tmpIsNotificationInfoSet;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsNotificationInfoSet);
        _tmpIsNotificationInfoSet = _tmp_12 != 0;
        final Boolean _tmpCheckoutStatus;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfCheckoutStatus)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfCheckoutStatus);
        }
        _tmpCheckoutStatus = _tmp_13 == null ? null : _tmp_13 != 0;
        final AssignmentDetail _tmpAssignmentDetail;
        // The non-negated form of the all-NULL test is used here: a null detail when all nine
        // columns are NULL, and a built detail otherwise.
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
        if ( _cursor.isNull(_cursorIndexOfAssignmentActionStatus) && _cursor.isNull(_cursorIndexOfPollingCount) && _cursor.isNull(_cursorIndexOfLastActionTime) && _cursor.isNull(_cursorIndexOfErrMsg)) {
          _tmpAssignmentActionDetail = null;
        } else {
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
        }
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

  // Counts one user's rows whose action status is either of two values. For example, with statuses
  // S1 and S2 and rows in S1, S2 and S3, the result is 2. Passing the same status twice still
  // counts each matching row once.
  @Override
  public int getAssignmentCountByActionStatus(String userId,
      AssignmentActionStatus assignmentActionStatus,
      AssignmentActionStatus assignmentActionStatus1) {
    // The parentheses keep the OR inside the user filter. Without them AND binds tighter, and rows
    // of any user in the second status would be counted too.
    final String _sql = "select count(*) from Assignment where userId=? and (assignmentActionStatus=? or assignmentActionStatus=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    _argIndex = 3;
    // The second status is converted separately. When both statuses convert to the same text, the
    // OR acts as a single-status filter and the result equals the one-status count.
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

  // Oldest-action row of one user in either of two statuses, or null. Rows of both statuses
  // compete on lastActionTime alone, so a row in the second status can win over one in the first.
  @Override
  public Assignment getAssignmentByActionStatus(String userId,
      AssignmentActionStatus assignmentActionStatus,
      AssignmentActionStatus assignmentActionStatus1) {
    // Uses the same parenthesised OR as the count variant, so the two methods describe the same
    // set of rows for the same arguments.
    final String _sql = "select * from Assignment where userId=? and (assignmentActionStatus=? or assignmentActionStatus=?)  order by lastActionTime ASC Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    _argIndex = 3;
    final String _tmp_1 = __roomDataTypeConvertor.convertAssignmentActionStatusToString(assignmentActionStatus1);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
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
      final Assignment _result;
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
        if (_cursor.isNull(_cursorIndexOfCheckoutStatus)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfCheckoutStatus);
        }
        _tmpCheckoutStatus = _tmp_14 == null ? null : _tmp_14 != 0;
        final AssignmentDetail _tmpAssignmentDetail;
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

  // Reads only the assignmentCheckoutDetail column of one row and converts it. It returns null
  // when no row matches. When the row exists but the column is NULL, the converter receives null
  // and its result is returned.
  @Override
  public AssignmentCheckoutDetail getAssignmentCheckoutDetail(String userId, String assignmentId) {
    final String _sql = "select assignmentCheckoutDetail from Assignment where userId=? and assignmentId=?";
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
      final AssignmentCheckoutDetail _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        // Index 0 is correct because the query selects exactly one column.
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

  // Returns 0 when no row matches, which is the same value a stored count of zero gives, so a zero
  // result does not prove the row exists.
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
    // The SQL is split across three literals that Java joins into one string, with the same
    // conditions as getDueTodayCountLivedata. This version gives a one-time snapshot instead of a
    // live value.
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
    _statement.bindLong(_argIndex, todayStart);
    _argIndex = 3;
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

  // Blocking count of one user's rows ending strictly after todayEnd. For example, todayEnd 2000
  // counts a row at 2001 but not one at 2000.
  @Override
  public int getDueSoonCount(String userId, long todayEnd) {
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

  // Blocking count of rows ending strictly before todayStart. With todayStart 1000, a row at 999
  // counts and one at 1000 does not. Together with getDueTodayCount(user, 1000, 2000), the two
  // counts never include the same row.
  @Override
  public int getOverdueCount(String userId, long todayStart) {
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

  // Full row for one user and one assignment id, or null when none matches.
  @Override
  public Assignment getAssignmentById(String userId, String assignmentId) {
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
      // Only the first row is read. With no ORDER BY, which row that is among several matches is
      // not fixed by this query.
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
        final Boolean _tmpCheckoutStatus;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfCheckoutStatus)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfCheckoutStatus);
        }
        _tmpCheckoutStatus = _tmp_12 == null ? null : _tmp_12 != 0;
        final AssignmentDetail _tmpAssignmentDetail;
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
        if (_cursor.isNull(_cursorIndexOfAssignmentActionStatus) && _cursor.isNull(_cursorIndexOfPollingCount) && _cursor.isNull(_cursorIndexOfLastActionTime) && _cursor.isNull(_cursorIndexOfErrMsg)) {
          _tmpAssignmentActionDetail = null;
        } else {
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
        }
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

  // Reads and converts only the lrnActivity column. A missing row returns null without calling the
  // converter.
  @Override
  public LRNActivity getLrnActivity(String userId, String assignmentId) {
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

  // Observable single row. It recomputes after any change to the Assignment table, including
  // changes to other rows, and emits null once the row no longer exists, for example after
  // deleteAll for that user.
  @Override
  public LiveData<Assignment> getAssignmentLivedataById(String userId, String assignmentId) {
    // The SQL is passed inline, and two bind slots are reserved for the user id and the assignment
    // id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from Assignment where userId=? and assignmentId=?", 2);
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
    // Unlike the one-shot getAssignmentById, this returns at once. The lookup happens later on the
    // query executor, and the first value observers see is the row as it exists at that moment.
    return new ComputableLiveData<Assignment>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Assignment compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Assignment") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The whole row is read and converted on each recompute, so a change to an unrelated row
        // of the table still costs one full conversion of this row.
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
            _result = new Assignment(_tmpAssignmentId,_tmpMessage,_tmpAssignmentName,_tmpInternalSchoolId,_tmpUserId,_tmpStatus,_tmpBookName,_tmpChapterName,_tmpChapterNumber,_tmpSectionName,_tmpSectionNumber,_tmpAssignmentIcon,_tmpDueDate,_tmpAssignmentDetail,_tmpAssignmentActionDetail,_tmpDownloadId,_tmpAssignmentCheckoutDetail,_tmpAssignmentInit,_tmpSessionResponse,_tmpLrnActivity,_tmpSessionData,_tmpSessionDetail,_tmpAssignmentUserResponses,_tmpAssignmentUserSession,_tmpIsNetworkConnected,_tmpIsNotificationInfoSet,_tmpCheckoutStatus);
          } else {
            // A missing row is emitted as null rather than skipped, so observers must handle null
            // values.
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

  // Blocking read of all rows of one user with no ORDER BY, so the list order is not tied to any
  // column. It returns an empty list, never null, when the user has no rows.
  @Override
  public List<Assignment> getAll(String userId) {
    final String _sql = "select * from Assignment where userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      final List<Assignment> _result = new ArrayList<Assignment>(_cursor.getCount());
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
        _item = new Assignment(_tmpAssignmentId,_tmpMessage,_tmpAssignmentName,_tmpInternalSchoolId,_tmpUserId,_tmpStatus,_tmpBookName,_tmpChapterName,_tmpChapterNumber,_tmpSectionName,_tmpSectionNumber,_tmpAssignmentIcon,_tmpDueDate,_tmpAssignmentDetail,_tmpAssignmentActionDetail,_tmpDownloadId,_tmpAssignmentCheckoutDetail,_tmpAssignmentInit,_tmpSessionResponse,_tmpLrnActivity,_tmpSessionData,_tmpSessionDetail,_tmpAssignmentUserResponses,_tmpAssignmentUserSession,_tmpIsNetworkConnected,_tmpIsNotificationInfoSet,_tmpCheckoutStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the single assignmentUserResponses column and converts it with
  // StringToAssignmentUserResponses. It returns null when no row matches.
  @Override
  public AssignmentUserResponses getAssignmentUserResponses(String userId,
      String assignmentId) {
    final String _sql = "select assignmentUserResponses from Assignment where userId=? and assignmentId=?";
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
      final AssignmentUserResponses _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(0);
        _result = __roomDataTypeConvertor.StringToAssignmentUserResponses(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same single-column pattern for assignmentUserSession. The value is whatever updateUserSession
  // or the insert path stored last.
  @Override
  public AssignmentUserSession getAssignmentUserSession(String userId, String assignmentId) {
    final String _sql = "select assignmentUserSession from Assignment where userId=? and assignmentId=?";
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
      final AssignmentUserSession _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(0);
        _result = __roomDataTypeConvertor.StringToAssignmentUserSession(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same SQL and behaviour as getAssignmentCountLivedata. Each call creates its own LiveData, with
  // its own pooled statement and its own table observer.
  @Override
  public LiveData<Integer> getTotalAssignmentCountLivedata(final String userId) {
    final String _sql = "select count(*) from Assignment where userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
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
        final Integer _result;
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Blocking snapshot of the same count. It returns 0 for a user with no rows, and also for a null
  // userId, since that binds NULL and matches nothing.
  @Override
  public int getTotalAssignmentCount(String userId) {
    final String _sql = "select count(*) from Assignment where userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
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

  // Rows of one user whose isNotificationInfoSet is 0. Rows inserted with isNotificationInfoSet
  // false are written as 0 and appear here until updateNotificationInfoSetStatusOf sets the column
  // to 1.
  @Override
  public List<Assignment> getAllAssignmentNotificationInfoNotset(String userId) {
    // The 0 is a literal in the SQL, so only one placeholder, the user id, is bound.
    final String _sql = "select * from Assignment where userId=? and isNotificationInfoSet=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      final List<Assignment> _result = new ArrayList<Assignment>(_cursor.getCount());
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
        if (_cursor.isNull(_cursorIndexOfAssignmentActionStatus) && _cursor.isNull(_cursorIndexOfPollingCount) && _cursor.isNull(_cursorIndexOfLastActionTime) && _cursor.isNull(_cursorIndexOfErrMsg)) {
          _tmpAssignmentActionDetail = null;
        } else {
          final AssignmentActionStatus _tmpStatus_1;
          final String _tmp_15;
          _tmp_15 = _cursor.getString(_cursorIndexOfAssignmentActionStatus);
          _tmpStatus_1 = __roomDataTypeConvertor.convertStringToAssignmentActionStatus(_tmp_15);
          final int _tmpPollingCount;
          _tmpPollingCount = _cursor.getInt(_cursorIndexOfPollingCount);
          final long _tmpLastActionTime;
          _tmpLastActionTime = _cursor.getLong(_cursorIndexOfLastActionTime);
          final String _tmpErrMsg;
          _tmpErrMsg = _cursor.getString(_cursorIndexOfErrMsg);
          _tmpAssignmentActionDetail = new AssignmentActionDetail(_tmpStatus_1,_tmpPollingCount,_tmpLastActionTime,_tmpErrMsg);
        }
        _item = new Assignment(_tmpAssignmentId,_tmpMessage,_tmpAssignmentName,_tmpInternalSchoolId,_tmpUserId,_tmpStatus,_tmpBookName,_tmpChapterName,_tmpChapterNumber,_tmpSectionName,_tmpSectionNumber,_tmpAssignmentIcon,_tmpDueDate,_tmpAssignmentDetail,_tmpAssignmentActionDetail,_tmpDownloadId,_tmpAssignmentCheckoutDetail,_tmpAssignmentInit,_tmpSessionResponse,_tmpLrnActivity,_tmpSessionData,_tmpSessionDetail,_tmpAssignmentUserResponses,_tmpAssignmentUserSession,_tmpIsNetworkConnected,_tmpIsNotificationInfoSet,_tmpCheckoutStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable first row in the given action status across all users, because the SQL has neither
  // a user filter nor an ORDER BY. Only one Assignment is emitted even when several rows match,
  // and null is emitted when none do.
  @Override
  public LiveData<Assignment> watchDownloadUploadFailItems(AssignmentActionStatus status) {
    // The spacing around = does not matter to SQLite. The single placeholder takes the converted
    // status.
    final String _sql = "SELECT * from Assignment where assignmentActionStatus =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __roomDataTypeConvertor.convertAssignmentActionStatusToString(status);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Like the other LiveData readers, the observer watches the whole Assignment table. The status
    // binding is fixed at call time, so watching a different status needs another call.
    return new ComputableLiveData<Assignment>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Assignment compute() {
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
          // Only the first matching row is converted. Among several rows in this status, observers
          // see the one that comes first in SQLite's scan order.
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
            _tmpIsNetworkConnected = _tmp_11 != 0;
            final boolean _tmpIsNotificationInfoSet;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsNotificationInfoSet);
            _tmpIsNotificationInfoSet = _tmp_12 != 0;
            final Boolean _tmpCheckoutStatus;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCheckoutStatus)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfCheckoutStatus);
            }
            _tmpCheckoutStatus = _tmp_13 == null ? null : _tmp_13 != 0;
            final AssignmentDetail _tmpAssignmentDetail;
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
            _result = new Assignment(_tmpAssignmentId,_tmpMessage,_tmpAssignmentName,_tmpInternalSchoolId,_tmpUserId,_tmpStatus,_tmpBookName,_tmpChapterName,_tmpChapterNumber,_tmpSectionName,_tmpSectionNumber,_tmpAssignmentIcon,_tmpDueDate,_tmpAssignmentDetail,_tmpAssignmentActionMetadata,_tmpDownloadId,_tmpAssignmentCheckoutDetail,_tmpAssignmentInit,_tmpSessionResponse,_tmpLrnActivity,_tmpSessionData,_tmpSessionDetail,_tmpAssignmentUserResponses,_tmpAssignmentUserSession,_tmpIsNetworkConnected,_tmpIsNotificationInfoSet,_tmpCheckoutStatus);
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

  // Uses SQL identical to watchDownloadUploadFailItems. The two methods differ only in name and in
  // the order of some local steps while converting, so both emit the first matching row of any
  // user.
  @Override
  public LiveData<Assignment> watchUploadFailInProgressItems(AssignmentActionStatus status) {
    final String _sql = "SELECT * from Assignment where assignmentActionStatus =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    String _tmp = __roomDataTypeConvertor.convertAssignmentActionStatusToString(status);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The status text is bound before the LiveData exists, through the same converter the writes
    // use, so it matches stored values exactly.
    return new ComputableLiveData<Assignment>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Assignment compute() {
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
            _tmpIsNetworkConnected = _tmp_11 != 0;
            final boolean _tmpIsNotificationInfoSet;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsNotificationInfoSet);
            _tmpIsNotificationInfoSet = _tmp_12 != 0;
            final Boolean _tmpCheckoutStatus;
            final Integer _tmp_13;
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Builds the IN list to match the number of ids. For example, user u with ids [a, b, c] gives
  // "in (?,?,?)", with u bound at 1 and a, b and c at 2, 3 and 4. A null list throws
  // NullPointerException at size() before anything runs.
  @Override
  public void deleteAssignment(String userId, List<String> assignmentIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from Assignment where userId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and assignmentId in (");
    // size() is read once. The loop below binds one slot per element, so the list must not change
    // between here and the loop for the counts to agree.
    final int _inputSize = assignmentIds.size();
    // appendPlaceholders writes one question mark per id, separated by commas, so the placeholder
    // count equals the list size. A list longer than SQLite's limit on bound parameters makes
    // compileStatement fail.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled afresh on every call instead of through a SharedSQLiteStatement, because the SQL
    // text changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // Binding happens before the transaction opens; only executeUpdateDelete runs inside it, since
    // binding reads no table data.
    for (String _item : assignmentIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      // _argIndex advances once per id, null ids included, so each id keeps the slot that its
      // position in the list gives it.
      _argIndex ++;
    }
    // The transaction wraps only this one statement. If it throws, endTransaction rolls back and
    // the exception reaches the caller.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets isNotificationInfoSet to 1 on the listed assignments of one user, so they drop out of
  // getAllAssignmentNotificationInfoNotset. The IN list is built exactly as in the list overload
  // of deleteAssignment. Ids that are already 1 are rewritten with 1, so repeating the call has no
  // further effect.
  @Override
  public void updateNotificationInfoSetStatusOf(String userId, List<String> assignmentIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The 1 is literal SQL, so the user id is still placeholder 1 and the ids start at placeholder
    // 2, just as in the list delete.
    _stringBuilder.append("update Assignment set isNotificationInfoSet=1 where userId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and assignmentId in (");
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
