package com.velberio.data.source.local;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velberio.data.Assignment;
import com.velberio.data.AssignmentActionDetail;
import com.velberio.data.AssignmentActionStatus;
import com.velberio.data.AssignmentCheckoutDetail;
import com.velberio.data.AssignmentDetail;
import com.velberio.data.assignmentinit.AssignmentInit;
import com.velberio.data.lrnoffline.LRNActivity;
import java.util.List;

public final class AssignmentDao_Impl implements AssignmentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAssignment;

  private final RoomDataTypeConvertor __roomDataTypeConvertor = new RoomDataTypeConvertor();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdataAssignmentActionStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAssignmentActionDetail;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAssignmentActionDetail_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAssignmentDetailPollingCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAssignmentDetailUpdateDownloadId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAssignmentCheckoutDetail;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLrnActivity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAssignmentInit;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSessionResponse;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAssignment;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSessionDetail;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserResponses;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserSession;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllAssignmentStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNetworkConnectivityFlag;

  public AssignmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssignment = new EntityInsertionAdapter<Assignment>(__db) {
      @Override
      public String createQuery() {
        // The 38 column names and the 38 placeholders must stay in the same order, because bind()
        // addresses each value by its 1-based position. Adding a column means adding a name, a
        // placeholder and a bind call at the matching index. OR REPLACE means a row that clashes
        // on a unique key is deleted and rewritten whole, so every column is overwritten, not
        // merged.
        return "INSERT OR REPLACE INTO `Assignment`(`assignmentId`,`message`,`assignmentName`,`internalSchoolId`,`userId`,`status`,`bookName`,`chapterName`,`chapterNumber`,`sectionName`,`sectionNumber`,`assignmentIcon`,`dueDate`,`downloadId`,`assignmentCheckoutDetail`,`assignmentInit`,`sessionResponse`,`lrnActivity`,`sessionData`,`sessionDetail`,`assignmentUserResponses`,`assignmentUserSession`,`isNetworkConnected`,`isNotificationInfoSet`,`checkoutStatus`,`activityId`,`activityName`,`startDate`,`endDate`,`desmos`,`calculator`,`desmosType`,`startDateValue`,`endDateValue`,`assignmentActionStatus`,`pollingCount`,`lastActionTime`,`errMsg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Assignment value) {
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
        final String _tmp;
        // Enum and object fields go through the shared converter and are stored as text. A null
        // result from the converter is stored as NULL, so reading the row back depends on the
        // converter accepting NULL.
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
        // downloadId is bound as a primitive long with no null branch, so it is always written,
        // even as 0.
        stmt.bindLong(14, value.getDownloadId());
        final String _tmp_2;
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
        _tmp_4 = __roomDataTypeConvertor.convertSessionResponseToString(value.getSessionResponse());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __roomDataTypeConvertor.convertLrnActivityToString(value.getLrnActivity());
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_5);
        }
        final String _tmp_6;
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
        final int _tmp_10;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp_10 = value.isNetworkConnected() ? 1 : 0;
        stmt.bindLong(23, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isNotificationInfoSet() ? 1 : 0;
        stmt.bindLong(24, _tmp_11);
        // checkoutStatus is a boxed Boolean with three states: null is kept as NULL, distinct from
        // false (0). Unboxing it directly would throw on null, which is why it is checked first.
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
        // AssignmentDetail is flattened into columns 26 to 34 of the same row. When it is null,
        // every one of those columns is set to NULL, including the numeric and flag columns that
        // are otherwise always bound as numbers. This keeps a previous row's values from surviving
        // a REPLACE.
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
          final int _tmp_13;
          // Inside a present AssignmentDetail the desmos and calculator flags are primitive, so
          // they are written as 0 or 1, never NULL.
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
          // The start and end values are bound as longs with no null branch, so a present detail
          // always writes numbers to columns 33 and 34.
          stmt.bindLong(33, _tmpAssignmentDetail.getStartDateValue());
          stmt.bindLong(34, _tmpAssignmentDetail.getEndDateValue());
        } else {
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
        // AssignmentActionDetail is flattened into columns 35 to 38 the same way. Its absence
        // clears the status, polling count, last action time and error message to NULL.
        final AssignmentActionDetail _tmpAssignmentActionDetail = value.getAssignmentActionDetail();
        if (_tmpAssignmentActionDetail != null) {
          final String _tmp_15;
          _tmp_15 = __roomDataTypeConvertor.convertAssignmentActionStatusToString(_tmpAssignmentActionDetail.getAssignmentActionStatus());
          if (_tmp_15 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmp_15);
          }
          // pollingCount and lastActionTime are primitives here, so a present action detail always
          // stores numbers in them.
          stmt.bindLong(36, _tmpAssignmentActionDetail.getPollingCount());
          stmt.bindLong(37, _tmpAssignmentActionDetail.getLastActionTime());
          if (_tmpAssignmentActionDetail.getErrMsg() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpAssignmentActionDetail.getErrMsg());
          }
        } else {
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
      }
    };
    // Each shared statement is compiled once and reused across calls. acquire() hands out the
    // cached statement and release() returns it, so a statement must not be kept after release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every assignment row for one user. With a null userId, "userId = NULL" is never
        // true in SQL, so no rows are removed.
        String _query = "Delete from Assignment where userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdataAssignmentActionStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Most single-row updates below match on both userId and assignmentId. A null value for
        // either matches nothing, and the call then silently changes zero rows.
        String _query = "update Assignment set assignmentActionStatus=? where userId=? and assignmentId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAssignmentActionDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update Assignment set pollingCount=?, assignmentActionStatus=?, lastActionTime=? where userId=? and assignmentId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAssignmentActionDetail_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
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
        // Moves every row of a user that has one action status to another status, and resets
        // errMsg to an empty string rather than NULL.
        String _query = "update Assignment set assignmentActionStatus=?, errMsg='' where userId=? and assignmentActionStatus=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNetworkConnectivityFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement has no WHERE clause, so it sets the network flag on every row for every
        // user.
        String _query = "update Assignment set isNetworkConnected=?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list inside one transaction, so either every assignment is written or none
   * is. An empty list commits nothing.
   */
  @Override
  public void insert(final List<Assignment> assignments) {
    // Without setTransactionSuccessful(), endTransaction() rolls back. An exception thrown by any
    // row therefore undoes the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssignment.insert(assignments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(String userId) {
    // The statement is acquired before the transaction begins and released only after it ends.
    // This way it is returned even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The argument index follows the order of the "?" marks in the query text, so reordering the
      // WHERE terms means renumbering here.
      int _argIndex = 1;
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction() runs before release(). The statement is not handed back for reuse while
      // the transaction it ran in is still open.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updataAssignmentActionStatus(String userId, String assignmentId,
      AssignmentActionStatus assignmentActionStatus) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdataAssignmentActionStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final String _tmp;
      // The status is stored as converter text, and a null status becomes NULL in the column.
      _tmp = __roomDataTypeConvertor.convertAssignmentActionStatusToString(assignmentActionStatus);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      // Indexes 2 and 3 match "userId=?" and "assignmentId=?" in that order in the query.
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

  /**
   * Writes three fields of the action detail in one statement, so they change together or not at
   * all. errMsg is left untouched.
   */
  @Override
  public void updateAssignmentActionDetail(String userId, String assignmentId, int pollingCount,
      AssignmentActionStatus assignmentActionStatus, long lastActionTime) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAssignmentActionDetail.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Index 1 is pollingCount, 2 is the status and 3 is lastActionTime, matching the SET order
      // of the query. userId and assignmentId follow as 4 and 5.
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

  /**
   * This overload sets status and errMsg together and leaves pollingCount and lastActionTime
   * untouched. A null errMsg clears the column to NULL.
   */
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

  /**
   * pollingCount arrives as a String and is bound as text. A null value stores NULL.
   */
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

  /**
   * downloadId is a primitive long, so it is always written as a number.
   */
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

  /**
   * The checkout detail is replaced as one converted text value. There is no merge with what is
   * already stored, and a null detail writes NULL.
   */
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

  /**
   * The LRN activity is stored whole as converter text in one column and overwrites the previous
   * value. A null activity writes NULL.
   */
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

  /**
   * The init data is stored whole as converter text. A null value writes NULL, and the row must
   * already exist, since an UPDATE never creates one.
   */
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

}
