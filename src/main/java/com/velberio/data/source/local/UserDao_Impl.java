/*
 * Stores and reads rows of the User table through a RoomDatabase. Each write method borrows one
 * prepared statement, runs it inside its own transaction and hands the statement back. Reads map
 * cursor columns into User, UserNotificationSetting, UserBiometricInfo or a primitive. Plain reads
 * run on the caller's thread and close their cursor before returning. LiveData reads run on the
 * database's query executor and rerun whenever the invalidation tracker reports a write to the
 * User table. LoginType and LearnositySignature are stored as strings through one shared
 * converter, which is used both when writing and when reading.
 */
package com.velberio.data.source.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velberio.data.LearnositySignature;
import com.velberio.data.User;
import com.velberio.data.UserBiometricInfo;
import com.velberio.data.UserNotificationSetting;
import com.velberio.login.LoginType;

import java.util.Set;

/**
 * Every field is built once in the constructor and then shared by all calls. All changing data
 * lives in the database, so two callers on different threads meet only in the statement pools and
 * transactions that Room manages.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {

    // Database that every statement, transaction, cursor and invalidation observer in this class
    // uses. The LiveData reads learn about changes only through this instance's invalidation
    // tracker, so they refresh on writes made through this same database object.
    private final RoomDatabase __db;

    // Converter used in both directions. insert and setLearnositySignature turn LoginType and
    // LearnositySignature into strings, and every User read turns the stored strings back. Using
    // one instance means each stored string is read back with the same rules it was written with.
    private final RoomDataTypeConvertor __roomDataTypeConvertor = new RoomDataTypeConvertor();

    // Holds the INSERT OR REPLACE text and the code that copies a User into its 19 placeholders.
    // The insert method is its only caller here, and it wraps that single call in a transaction.
    private final EntityInsertionAdapter __insertionAdapterOfUser;

    // Each SharedSQLiteStatement below holds one fixed DELETE or UPDATE. The matching method
    // acquires it, binds any placeholders, runs executeUpdateDelete and releases it in a finally
    // block. Releasing it lets the next call reuse the compiled statement instead of compiling the
    // SQL again.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Rewrites only the learnositySignature column of one user's row, keyed by userId.
    private final SharedSQLiteStatement __preparedStmtOfSetLearnositySignature;

    // Rewrites only lastPrimeOfflineRefreshedTime of one user's row, keyed by userId.
    private final SharedSQLiteStatement __preparedStmtOfUpdateLastPrimeRefreshedTime;

    // Clears the active flag of one user. Pairs with the two activate statements further down.
    private final SharedSQLiteStatement __preparedStmtOfInActiveUser;

    private final SharedSQLiteStatement __preparedStmtOfUpdateNotificationEnableSetting;

    private final SharedSQLiteStatement __preparedStmtOfUpdateNotificationSettingDialogStatus;

    // Writes the terms-and-privacy flag. Its placeholders come in the opposite order to the
    // parameters of updateTouAndPolStatus.
    private final SharedSQLiteStatement __preparedStmtOfUpdateTouAndPolStatus;

    // Rewrites all four biometric columns at once, so a caller cannot change one of them alone
    // through this statement.
    private final SharedSQLiteStatement __preparedStmtOfUpdateUserBiometricInfo;

    // Used by the no-argument activeUser. Its WHERE clause does not depend on the row being
    // updated.
    private final SharedSQLiteStatement __preparedStmtOfActiveUser;

    // Used by activeUser(String). Sets the flag on just the row with the given userId.
    private final SharedSQLiteStatement __preparedStmtOfActiveUserById;

    // Always writes 0 to the onboarding flag; no method here writes 1 to it except insert.
    private final SharedSQLiteStatement __preparedStmtOfUpdateUserFirstTimeOnboardedStatus;

    // Runs no SQL itself. It only builds the adapter and statement holders, whose SQL Room
    // compiles when a method first acquires them.
    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // The column order fixes the placeholder numbers that bind uses: 1 to 3 are flags,
                // 4 to 11 are text and converted values, 12 and 13 are numbers, 14 and 15 hold the
                // notification setting and 16 to 19 the biometric info. REPLACE means a new row
                // that clashes with an existing row on a primary or unique key first deletes that
                // row. So inserting a known user overwrites every column, flags included, instead
                // of merging.
                return "INSERT OR REPLACE INTO `User`(`isActive`,`agreeTouPrivacyPolicy`,`isUserOnBoardedFirstTime`,`firstName`,`lastName`,`userId`,`username`,`token`,`loginType`,`learnositySignature`,`role`,`lastPrimeOfflineRefreshedTime`,`userSNo`,`notificationEnable`,`canShowNotificationSettingDialog`,`isBiometricEnable`,`biometricReminderOption`,`encryptedUserInfo`,`initializationVectorForDecryption`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                // SQLite has no boolean type, so the three flags are stored as 1 or 0. Every read
                // below turns any non-zero value back into true.
                stmt.bindLong(1, value.isActive() ? 1 : 0);
                stmt.bindLong(2, value.getAgreeTouPrivacyPolicy()? 1 : 0);
                stmt.bindLong(3, value.isUserOnBoardedFirstTime()? 1 : 0);
                // A null string is bound as an explicit NULL because Android's bindString throws
                // IllegalArgumentException on null. The same pattern repeats for each text column
                // up to slot 11.
                if (value.getFirstName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLastName());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUserId());
                }
                if (value.getUsername() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUsername());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getToken());
                }
                String _tmp;
                // LoginType goes through the converter first. The null test is applied to the
                // converted string, not to the enum, before slot 9 is bound.
                _tmp = __roomDataTypeConvertor.convertLoginTypeToString(value.getLoginType());
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp);
                }
                String _tmp_1;
                // LearnositySignature is converted the same way into slot 10.
                // setLearnositySignature later writes this column with the same conversion, so
                // values from either path read back alike.
                _tmp_1 = __roomDataTypeConvertor.convertLearnositySignatureToString(value.getLearnositySignature());
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_1);
                }
                if (value.getRole() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getRole());
                }
                // Both values are bound directly as numbers, with no NULL branch, so slots 12 and
                // 13 always hold whatever numbers the getters return.
                stmt.bindLong(12, value.getLastPrimeOfflineRefreshedTime());
                stmt.bindLong(13, value.getUserSNo());
                // A missing notification setting writes NULL to both slots 14 and 15. Every
                // full-User read turns two NULLs back into a null setting, so a User inserted
                // without a setting reads back with none. A present setting always fills both
                // slots with 1 or 0.
                UserNotificationSetting _tmpNotificationSetting = value.getNotificationSetting();
                if(_tmpNotificationSetting != null) {
                    stmt.bindLong(14, _tmpNotificationSetting.getNotificationEnable() ? 1 :0);
                    stmt.bindLong(15, _tmpNotificationSetting.getCanShowNotificationSettingDialog() ? 1 :0);
                } else {
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                }
                // A missing biometric object writes NULL to all four slots 16 to 19, which reads
                // back as a null object. A present one always writes the flag and reminder as
                // numbers. Each string is written only when it is non-null. For example, enabled
                // with reminder 2 and no strings stores 1, 2, NULL, NULL. That reads back as an
                // object with null strings, because not all four columns are NULL.
                UserBiometricInfo _tmpBiometricInfo = value.getBiometricInfo();
                if (_tmpBiometricInfo != null){
                    stmt.bindLong(16, _tmpBiometricInfo.isBiometricEnable()? 1 : 0);
                    stmt.bindLong(17, _tmpBiometricInfo.getBiometricReminderOption());
                    String _tmpEncryptedUserInfo = _tmpBiometricInfo.getEncryptedUserInfo();
                    if (_tmpEncryptedUserInfo == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _tmpEncryptedUserInfo);
                    }
                    String _tmpInitializationVector = _tmpBiometricInfo.getInitializationVectorForDecryption();
                    if (_tmpInitializationVector == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, _tmpInitializationVector);
                    }
                }else {
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                }
            }
        };
        // Has no WHERE clause, so it removes every stored user, active or not.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from User";
                return _query;
            }
        };
        this.__preparedStmtOfSetLearnositySignature = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 takes the converted signature and placeholder 2 the userId. SQL
                // never finds NULL equal to anything, so binding a null userId updates no row.
                final String _query = "update User set learnositySignature=? where userId=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateLastPrimeRefreshedTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the new time and placeholder 2 the userId. Rows of other users
                // keep their own times.
                final String _query = "update User set lastPrimeOfflineRefreshedTime=? where userId=?";
                return _query;
            }
        };
        this.__preparedStmtOfInActiveUser = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The lower-case table name refers to the same table as "User", since SQLite
                // matches table names without regard to case. Only the given user's flag drops to
                // 0; other rows keep theirs.
                final String _query = "update user set isActive =0 where userId=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateNotificationEnableSetting = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Touches only notificationEnable. canShowNotificationSettingDialog is left as it
                // was, so one of the pair can be non-NULL while the other is NULL.
                final String _query = "update User set notificationEnable=? where userId=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateNotificationSettingDialogStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Touches only canShowNotificationSettingDialog. This is the mirror of the
                // statement above for the second notification column.
                final String _query = "update User set canShowNotificationSettingDialog=? where userId=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateTouAndPolStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the flag and placeholder 2 the userId, even though the Java
                // method takes userId first.
                final String _query = "update User set agreeTouPrivacyPolicy=? where userId=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateUserBiometricInfo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 4 carry the flag, reminder, encrypted data and vector, and 5
                // the userId. That order differs from the method's parameters, where userId comes
                // first. Writing NULL into all four makes full-User reads treat the user as having
                // no biometric info.
                final String _query = "update User set isBiometricEnable=?, biometricReminderOption=?,encryptedUserInfo=?,initializationVectorForDecryption=? where userId=?";
                return _query;
            }
        };
        this.__preparedStmtOfActiveUser = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The subquery picks the biometric-enabled row with the lowest userSNo, the same
                // row getFirstBiometricEnableUser returns, and reads its isActive. Because the
                // outer WHERE does not depend on the outer row, every row is updated or none is.
                // For example, with rows A(userSNo 1, biometric 1, active 0) and B(userSNo 2,
                // biometric 0, active 1), the subquery gives 0 and both rows get isActive 1. With
                // no biometric row, the subquery is NULL, NULL=0 is not true, and nothing changes.
                final String _query = "update user set isActive =1 where (select isActive from User where isBiometricEnable=1 order by userSNo ASC Limit 1)=0";
                return _query;
            }
        };
        this.__preparedStmtOfActiveUserById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets the flag on one user only. It does not clear the flag on other rows, so
                // several rows can be active at once.
                final String _query = "update user set isActive =1 where userId=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateUserFirstTimeOnboardedStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has a fixed 0 instead of a placeholder for the flag, so the only bound value is
                // the userId.
                final String _query = "update user set isUserOnBoardedFirstTime=0 where userId=?";
                return _query;
            }
        };
    }

    // The adapter call runs inside a transaction. If it throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the insert back. After a commit, LiveData readers of User
    // are told to recompute.
    @Override
    public void insert(final User user) {
        this.__db.beginTransaction();
        try {
            __insertionAdapterOfUser.insert(user);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Acquires the statement before the transaction starts and releases it only after
    // endTransaction, so it is never handed to another caller while still in use. If the delete
    // throws, the rollback keeps every row.
    @Override
    public void deleteAll() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // The signature is converted before binding, and slot 1 gets NULL when the converted string is
    // null. A userId that matches no row commits an empty update without error.
    @Override
    public void setLearnositySignature(final String userId, final LearnositySignature signature) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetLearnositySignature.acquire();
        this.__db.beginTransaction();
        try {
            int _argIndex = 1;
            String _tmp;
            _tmp = __roomDataTypeConvertor.convertLearnositySignatureToString(signature);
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
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            __preparedStmtOfSetLearnositySignature.release(_stmt);
        }
    }

    // The long is bound as-is, so any value, including 0 or a negative one, is stored unchanged.
    // The userId in slot 2 selects the row.
    @Override
    public void updateLastPrimeRefreshedTime(final long lastPrimeRefreshedTime, final String userId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastPrimeRefreshedTime.acquire();
        this.__db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, lastPrimeRefreshedTime);
            _argIndex = 2;
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userId);
            }
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            __preparedStmtOfUpdateLastPrimeRefreshedTime.release(_stmt);
        }
    }

    // Only the isActive column of the matched row changes. Afterwards the active-user reads no
    // longer return this user unless another call activates it again.
    @Override
    public void inActiveUser(final String userId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfInActiveUser.acquire();
        this.__db.beginTransaction();
        try {
            int _argIndex = 1;
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userId);
            }
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            __preparedStmtOfInActiveUser.release(_stmt);
        }
    }

    // The boolean becomes 1 or 0 before binding. A committed change also triggers recompute of
    // getNotificationSettingLivedata and the other User LiveData reads.
    @Override
    public void updateNotificationEnableSetting(final boolean enable, final String userId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotificationEnableSetting.acquire();
        this.__db.beginTransaction();
        try {
            int _argIndex = 1;
            final int _tmp = enable ? 1 : 0;
            _stmt.bindLong(_argIndex, _tmp);
            _argIndex = 2;
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userId);
            }
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            __preparedStmtOfUpdateNotificationEnableSetting.release(_stmt);
        }
    }

    // Same steps as updateNotificationEnableSetting, but for the dialog column. The two methods
    // are separate, so each flag can change without reading the other first.
    @Override
    public void updateNotificationSettingDialogStatus(final boolean canShow, final String userId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotificationSettingDialogStatus.acquire();
        this.__db.beginTransaction();
        try {
            int _argIndex = 1;
            final int _tmp = canShow ? 1 : 0;
            _stmt.bindLong(_argIndex, _tmp);
            _argIndex = 2;
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userId);
            }
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            __preparedStmtOfUpdateNotificationSettingDialogStatus.release(_stmt);
        }
    }

    // Binds agree to slot 1 and userId to slot 2, following the SQL order, not the order of the
    // parameters. Observers of getTouAndPolStatusLivedata see the new value after commit.
    @Override
    public void updateTouAndPolStatus(final String userId, final boolean agree) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTouAndPolStatus.acquire();
        this.__db.beginTransaction();
        try {
            int _argIndex = 1;
            final int _tmp = agree ? 1 : 0;
            _stmt.bindLong(_argIndex, _tmp);
            _argIndex = 2;
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userId);
            }
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            __preparedStmtOfUpdateTouAndPolStatus.release(_stmt);
        }
    }

    // Binds five slots in SQL order: flag as 1 or 0, reminder as a number, the two strings or
    // NULL, then userId last. For example, (id, false, 0, null, null) stores 0, 0, NULL, NULL.
    // Full-User reads still build a UserBiometricInfo from that, because two of the four columns
    // are not NULL.
    @Override
    public void updateUserBiometricInfo(final String userId, final boolean isEnable, final int reminderOption, final String encrytedUserData, final String ivVector) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserBiometricInfo.acquire();
        this.__db.beginTransaction();
        try {
            int _argIndex = 1;
            final int _tmp = isEnable ? 1 : 0;
            _stmt.bindLong(_argIndex, _tmp);
            _argIndex = 2;
            _stmt.bindLong(_argIndex, reminderOption);
            _argIndex = 3;
            if (encrytedUserData == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, encrytedUserData);
            }
            _argIndex = 4;
            if (ivVector == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, ivVector);
            }
            _argIndex = 5;
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userId);
            }
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            __preparedStmtOfUpdateUserBiometricInfo.release(_stmt);
        }
    }

    // Runs the conditional update described with its statement. It binds no arguments, so the same
    // compiled statement serves every call unchanged.
    @Override
    public void activeUser() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfActiveUser.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            __preparedStmtOfActiveUser.release(_stmt);
        }
    }

    // Overload that activates exactly the row with this userId. A null id binds NULL and matches
    // nothing.
    @Override
    public void activeUser(final String userId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfActiveUserById.acquire();
        this.__db.beginTransaction();
        try {
            int _argIndex = 1;
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userId);
            }
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            __preparedStmtOfActiveUserById.release(_stmt);
        }
    }

    // Sets the onboarding flag of one user to 0 in its own transaction. Calling it again on the
    // same user leaves the row as it is.
    @Override
    public void updateUserFirstTimeOnboardedStatus(final String userId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserFirstTimeOnboardedStatus.acquire();
        this.__db.beginTransaction();
        try {
            int _argIndex = 1;
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userId);
            }
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            __preparedStmtOfUpdateUserFirstTimeOnboardedStatus.release(_stmt);
        }
    }

    // Reads the first row whose isActive is 1 and maps it into a User with both nested objects.
    // With no ORDER BY, which row comes back when several are active is up to SQLite. It returns
    // null when none is active. The pooled query object is released in the finally block together
    // with the cursor.
    @Override
    public User getUser() {
        final String _sql = "select * from User where isActive=1 Limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name once, before the cursor moves.
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing name, so a table
            // without any of these 19 columns fails here instead of returning a partial User.
            final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("isActive");
            final int _cursorIndexOfAgreeTouPrivacyPolicy = _cursor.getColumnIndexOrThrow("agreeTouPrivacyPolicy");
            final int _cursorIndexOfIsUserOnBoardedFirstTime = _cursor.getColumnIndexOrThrow("isUserOnBoardedFirstTime");
            final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
            final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
            final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
            final int _cursorIndexOfLoginType = _cursor.getColumnIndexOrThrow("loginType");
            final int _cursorIndexOfLearnositySignature = _cursor.getColumnIndexOrThrow("learnositySignature");
            final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
            final int _cursorIndexOfLastPrimeOfflineRefreshedTime = _cursor.getColumnIndexOrThrow("lastPrimeOfflineRefreshedTime");
            final int _cursorIndexOfUserSNo = _cursor.getColumnIndexOrThrow("userSNo");
            final int _cursorIndexOfNotificationEnable = _cursor.getColumnIndexOrThrow("notificationEnable");
            final int _cursorIndexOfCanShowNotificationSettingDialog = _cursor.getColumnIndexOrThrow("canShowNotificationSettingDialog");
            final int _cursorIndexOfIsBiometricEnable = _cursor.getColumnIndexOrThrow("isBiometricEnable");
            final int _cursorIndexOfBiometricReminderOption = _cursor.getColumnIndexOrThrow("biometricReminderOption");
            final int _cursorIndexOfEncryptedUserInfo = _cursor.getColumnIndexOrThrow("encryptedUserInfo");
            final int _cursorIndexOfInitializationVectorForDecryption = _cursor.getColumnIndexOrThrow("initializationVectorForDecryption");

            final User _result;
            // Only the first row is examined. moveToFirst returns false on an empty result, which
            // leads to the null return below.
            if(_cursor.moveToFirst()) {
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                final String _tmpLastName;
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpUsername;
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                final String _tmpLoginTypeString;
                _tmpLoginTypeString = _cursor.getString(_cursorIndexOfLoginType);
                // The converter rebuilds the enum from the stored string. How it treats a NULL
                // column is left to the converter.
                final LoginType _tmpLoginType = __roomDataTypeConvertor.convertStringToLoginType(_tmpLoginTypeString);
                final LearnositySignature _tmpLearnositySignature;
                final String _tmpLearnositySignatureString;
                _tmpLearnositySignatureString = _cursor.getString(_cursorIndexOfLearnositySignature);
                _tmpLearnositySignature = __roomDataTypeConvertor.convertStringToLearnositySignature(_tmpLearnositySignatureString);
                final String _tmpRole;
                _tmpRole = _cursor.getString(_cursorIndexOfRole);
                final long _tmpLastPrimeOfflineRefreshedTime;
                _tmpLastPrimeOfflineRefreshedTime = _cursor.getLong(_cursorIndexOfLastPrimeOfflineRefreshedTime);
                final int _tmpUserSNo;
                _tmpUserSNo = _cursor.getInt(_cursorIndexOfUserSNo);

                // Stays null unless at least one notification column holds a value.
                UserNotificationSetting _tmpUserNotificationSetting = null;

                // The setting is dropped only when both columns are NULL. If just one is NULL,
                // Android's SQLite cursor reads it through getInt as 0, so that flag becomes false
                // while the other keeps its stored value.
                if (!(_cursor.isNull(_cursorIndexOfNotificationEnable)
                        && _cursor.isNull(_cursorIndexOfCanShowNotificationSettingDialog))){
                    final boolean _tmpNotificationEnable;
                    _tmpNotificationEnable = (_cursor.getInt(_cursorIndexOfNotificationEnable) != 0);
                    final boolean _tmpShowNotificationSettingDialog;
                    _tmpShowNotificationSettingDialog = (_cursor.getInt(_cursorIndexOfCanShowNotificationSettingDialog) != 0);
                    _tmpUserNotificationSetting = new UserNotificationSetting(_tmpNotificationEnable, _tmpShowNotificationSettingDialog);
                }
                @Nullable UserBiometricInfo _tmpUserBiometricInfo = null;
                // The biometric object is dropped only when all four columns are NULL, which
                // matches what insert writes for a null object. Otherwise a NULL flag or reminder
                // reads as 0, and a NULL string stays null.
                if (!(_cursor.isNull(_cursorIndexOfIsBiometricEnable)
                        && _cursor.isNull(_cursorIndexOfBiometricReminderOption)
                        && _cursor.isNull(_cursorIndexOfEncryptedUserInfo)
                        && _cursor.isNull(_cursorIndexOfInitializationVectorForDecryption))){
                    final boolean _tmpIsBiometricEnable;
                    _tmpIsBiometricEnable = (_cursor.getInt(_cursorIndexOfIsBiometricEnable) != 0);
                    final int _tmpBiometricReminderOption;
                    _tmpBiometricReminderOption = _cursor.getInt(_cursorIndexOfBiometricReminderOption);
                    final String _tmpEncryptedUserInfo = _cursor.getString(_cursorIndexOfEncryptedUserInfo);
                    final String _tmpInitializationVectorForDecryption = _cursor.getString(_cursorIndexOfInitializationVectorForDecryption);
                    _tmpUserBiometricInfo = new UserBiometricInfo(_tmpIsBiometricEnable, _tmpBiometricReminderOption, _tmpEncryptedUserInfo, _tmpInitializationVectorForDecryption);
                }
                // The constructor takes ten plain values. The three flags and the two nested
                // objects are applied afterwards through setters, so each of them comes from this
                // row rather than from constructor defaults.
                _result = new User(_tmpFirstName, _tmpLastName, _tmpUserId, _tmpUsername, _tmpToken, _tmpLoginType, _tmpLearnositySignature, _tmpRole,_tmpLastPrimeOfflineRefreshedTime, _tmpUserSNo);
                _result.setActive(_cursor.getInt(_cursorIndexOfIsActive) != 0);
                _result.setAgreeTouPrivacyPolicy(_cursor.getInt(_cursorIndexOfAgreeTouPrivacyPolicy) != 0);
                _result.setUserOnBoardedFirstTime(_cursor.getInt(_cursorIndexOfIsUserOnBoardedFirstTime) != 0);
                _result.setNotificationSetting(_tmpUserNotificationSetting);
                _result.setBiometricInfo(_tmpUserBiometricInfo);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Acquires one query object per call and runs no SQL here. ComputableLiveData calls compute on
    // the query executor once the LiveData is observed, and again after each invalidation.
    @Override
    public LiveData<User> getUserLivedata() {
        final String _sql = "select * from User where isActive=1 Limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<User>(__db.getQueryExecutor()) {
            // Created on the first compute and kept for the life of this object. The tracker holds
            // observers only weakly, so this field is what keeps the observer reachable.
            private Observer _observer;

            @Override
            protected User compute() {
                // The observer is registered on the first compute rather than at creation, so an
                // unobserved LiveData never touches the tracker. Any committed write to User, even
                // to another user's row, calls invalidate and leads to a fresh compute and a new
                // emitted value.
                if (_observer == null) {
                    _observer = new Observer("User") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Each compute runs the same query object again. That is why it is released in
                // finalize and not after the cursor closes, as in the plain reads.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // The column lookup is redone on every compute, because each run opens a new
                    // cursor.
                    final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("isActive");
                    final int _cursorIndexOfAgreeTouPrivacyPolicy = _cursor.getColumnIndexOrThrow("agreeTouPrivacyPolicy");
                    final int _cursorIndexOfIsUserOnBoardedFirstTime = _cursor.getColumnIndexOrThrow("isUserOnBoardedFirstTime");
                    final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
                    final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
                    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
                    final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
                    final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
                    final int _cursorIndexOfLoginType = _cursor.getColumnIndexOrThrow("loginType");
                    final int _cursorIndexOfLearnositySignature = _cursor.getColumnIndexOrThrow("learnositySignature");
                    final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
                    final int _cursorIndexOfLastPrimeOfflineRefreshedTime = _cursor.getColumnIndexOrThrow("lastPrimeOfflineRefreshedTime");
                    final int _cursorIndexOfUserSNo = _cursor.getColumnIndexOrThrow("userSNo");
                    final int _cursorIndexOfNotificationEnable = _cursor.getColumnIndexOrThrow("notificationEnable");
                    final int _cursorIndexOfCanShowNotificationSettingDialog = _cursor.getColumnIndexOrThrow("canShowNotificationSettingDialog");
                    final int _cursorIndexOfIsBiometricEnable = _cursor.getColumnIndexOrThrow("isBiometricEnable");
                    final int _cursorIndexOfBiometricReminderOption = _cursor.getColumnIndexOrThrow("biometricReminderOption");
                    final int _cursorIndexOfEncryptedUserInfo = _cursor.getColumnIndexOrThrow("encryptedUserInfo");
                    final int _cursorIndexOfInitializationVectorForDecryption = _cursor.getColumnIndexOrThrow("initializationVectorForDecryption");
                    final User _result;
                    // Emits null when no row is active, for example right after deleteAll or
                    // inActiveUser on the only active user.
                    if(_cursor.moveToFirst()) {
                        final String _tmpFirstName;
                        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                        final String _tmpLastName;
                        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        final String _tmpUserId;
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        final String _tmpUsername;
                        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        final String _tmpToken;
                        _tmpToken = _cursor.getString(_cursorIndexOfToken);
                        final String _tmpLoginTypeString;
                        _tmpLoginTypeString = _cursor.getString(_cursorIndexOfLoginType);
                        final LoginType _tmpLoginType = __roomDataTypeConvertor.convertStringToLoginType(_tmpLoginTypeString);
                        final LearnositySignature _tmpLearnositySignature;
                        final String _tmpLearnositySignatureString;
                        _tmpLearnositySignatureString = _cursor.getString(_cursorIndexOfLearnositySignature);
                        _tmpLearnositySignature = __roomDataTypeConvertor.convertStringToLearnositySignature(_tmpLearnositySignatureString);
                        final String _tmpRole;
                        _tmpRole = _cursor.getString(_cursorIndexOfRole);
                        final long _tmpLastPrimeOfflineRefreshedTime;
                        _tmpLastPrimeOfflineRefreshedTime = _cursor.getLong(_cursorIndexOfLastPrimeOfflineRefreshedTime);
                        final int _tmpUserSNo;
                        _tmpUserSNo = _cursor.getInt(_cursorIndexOfUserSNo);
                        // Uses the same both-NULL test as the plain getUser, so LiveData and
                        // direct reads agree on when a User has no notification setting.
                        UserNotificationSetting _tmpUserNotificationSetting = null;
                        if (!(_cursor.isNull(_cursorIndexOfNotificationEnable)
                                && _cursor.isNull(_cursorIndexOfCanShowNotificationSettingDialog))){
                            final boolean _tmpNotificationEnable;
                            _tmpNotificationEnable = (_cursor.getInt(_cursorIndexOfNotificationEnable) != 0);
                            final boolean _tmpShowNotificationSettingDialog;
                            _tmpShowNotificationSettingDialog = (_cursor.getInt(_cursorIndexOfCanShowNotificationSettingDialog) != 0);
                            _tmpUserNotificationSetting = new UserNotificationSetting(_tmpNotificationEnable, _tmpShowNotificationSettingDialog);
                        }
                        // The all-four-NULL test matches the one in getUser. A row written by
                        // updateUserBiometricInfo therefore always reads back with a non-null
                        // object.
                        @Nullable UserBiometricInfo _tmpUserBiometricInfo = null;
                        if (!(_cursor.isNull(_cursorIndexOfIsBiometricEnable)
                                && _cursor.isNull(_cursorIndexOfBiometricReminderOption)
                                && _cursor.isNull(_cursorIndexOfEncryptedUserInfo)
                                && _cursor.isNull(_cursorIndexOfInitializationVectorForDecryption))){
                            final boolean _tmpIsBiometricEnable;
                            _tmpIsBiometricEnable = (_cursor.getInt(_cursorIndexOfIsBiometricEnable) != 0);
                            final int _tmpBiometricReminderOption;
                            _tmpBiometricReminderOption = _cursor.getInt(_cursorIndexOfBiometricReminderOption);
                            final String _tmpEncryptedUserInfo = _cursor.getString(_cursorIndexOfEncryptedUserInfo);
                            final String _tmpInitializationVectorForDecryption = _cursor.getString(_cursorIndexOfInitializationVectorForDecryption);
                            _tmpUserBiometricInfo = new UserBiometricInfo(_tmpIsBiometricEnable, _tmpBiometricReminderOption, _tmpEncryptedUserInfo, _tmpInitializationVectorForDecryption);
                        }
                        _result = new User(_tmpFirstName, _tmpLastName, _tmpUserId, _tmpUsername, _tmpToken, _tmpLoginType, _tmpLearnositySignature, _tmpRole,_tmpLastPrimeOfflineRefreshedTime, _tmpUserSNo);
                        _result.setActive(_cursor.getInt(_cursorIndexOfIsActive) != 0);
                        _result.setAgreeTouPrivacyPolicy(_cursor.getInt(_cursorIndexOfAgreeTouPrivacyPolicy) != 0);
                        _result.setUserOnBoardedFirstTime(_cursor.getInt(_cursorIndexOfIsUserOnBoardedFirstTime) != 0);
                        _result.setNotificationSetting(_tmpUserNotificationSetting);
                        _result.setBiometricInfo(_tmpUserBiometricInfo);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The query object must outlive this run
                    // because later invalidations reuse it.
                    _cursor.close();
                }
            }

            // Returns the pooled query object when the garbage collector finalizes this LiveData
            // source. Until then the object stays taken out of the pool.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    // The userId is bound once, when the LiveData is created, so every recompute asks for the same
    // user. A null userId binds NULL, which matches no row, and the LiveData emits null.
    @Override
    public LiveData<UserNotificationSetting> getNotificationSettingLivedata(final String userId) {
        final String _sql = "select notificationEnable,canShowNotificationSettingDialog from User where userId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        return new ComputableLiveData<UserNotificationSetting>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected UserNotificationSetting compute() {
                if (_observer == null) {
                    _observer = new Observer("User") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Reads only the two notification columns. Unlike the full-User reads, it does
                    // not test them for NULL.
                    final int _cursorIndexOfNotificationEnable = _cursor.getColumnIndexOrThrow("notificationEnable");
                    final int _cursorIndexOfCanShowNotificationSettingDialog = _cursor.getColumnIndexOrThrow("canShowNotificationSettingDialog");
                    final UserNotificationSetting _result;
                    // Builds a setting whenever the row exists. If both columns are NULL, each
                    // reads as 0, so this yields a setting with two false flags where getUser
                    // would give a null setting.
                    if(_cursor.moveToFirst()) {
                        final boolean _tmpNotificationEnable;
                        _tmpNotificationEnable = (_cursor.getInt(_cursorIndexOfNotificationEnable) != 0);
                        final boolean _tmpShowNotificationSettingDialog;
                        _tmpShowNotificationSettingDialog = (_cursor.getInt(_cursorIndexOfCanShowNotificationSettingDialog) != 0);
                        _result = new UserNotificationSetting(_tmpNotificationEnable, _tmpShowNotificationSettingDialog);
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

    // Emits one of three values: true or false from the stored flag, null when the column is NULL,
    // and null when no row has this userId.
    @Override
    public LiveData<Boolean> getTouAndPolStatusLivedata(final String userId) {
        final String _sql = "select agreeTouPrivacyPolicy from User where userId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        return new ComputableLiveData<Boolean>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected Boolean compute() {
                if (_observer == null) {
                    _observer = new Observer("User") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final Boolean _result;
                    // Column 0 is used directly because the query selects exactly one column.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // The column is checked for NULL before getInt, so a NULL flag turns into
                        // a null Boolean instead of false.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        // Any non-zero number counts as agreement. For example, a stored 1 gives
                        // true and a stored 0 gives false.
                        _result = _tmp == null ? null : _tmp != 0;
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

    // Finds a user by userId whatever its isActive value. The row is mapped with the same rules as
    // getUser(), and the method returns null when no row matches.
    @Override
    public User getUser(final String userId) {
        final String _sql = "select * from User where userId=? Limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // Looks up the same 19 names as the other full-User reads, so a change to the table's
            // columns has to be made in all five row-mapping blocks.
            final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("isActive");
            final int _cursorIndexOfAgreeTouPrivacyPolicy = _cursor.getColumnIndexOrThrow("agreeTouPrivacyPolicy");
            final int _cursorIndexOfIsUserOnBoardedFirstTime = _cursor.getColumnIndexOrThrow("isUserOnBoardedFirstTime");
            final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
            final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
            final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
            final int _cursorIndexOfLoginType = _cursor.getColumnIndexOrThrow("loginType");
            final int _cursorIndexOfLearnositySignature = _cursor.getColumnIndexOrThrow("learnositySignature");
            final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
            final int _cursorIndexOfLastPrimeOfflineRefreshedTime = _cursor.getColumnIndexOrThrow("lastPrimeOfflineRefreshedTime");
            final int _cursorIndexOfUserSNo = _cursor.getColumnIndexOrThrow("userSNo");
            final int _cursorIndexOfNotificationEnable = _cursor.getColumnIndexOrThrow("notificationEnable");
            final int _cursorIndexOfCanShowNotificationSettingDialog = _cursor.getColumnIndexOrThrow("canShowNotificationSettingDialog");
            final int _cursorIndexOfIsBiometricEnable = _cursor.getColumnIndexOrThrow("isBiometricEnable");
            final int _cursorIndexOfBiometricReminderOption = _cursor.getColumnIndexOrThrow("biometricReminderOption");
            final int _cursorIndexOfEncryptedUserInfo = _cursor.getColumnIndexOrThrow("encryptedUserInfo");
            final int _cursorIndexOfInitializationVectorForDecryption = _cursor.getColumnIndexOrThrow("initializationVectorForDecryption");


            final User _result;
            // Only the first matching row is mapped. The LIMIT already restricts the result to at
            // most one row.
            if(_cursor.moveToFirst()) {
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                final String _tmpLastName;
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpUsername;
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                final String _tmpLoginTypeString;
                _tmpLoginTypeString = _cursor.getString(_cursorIndexOfLoginType);
                final LoginType _tmpLoginType = __roomDataTypeConvertor.convertStringToLoginType(_tmpLoginTypeString);
                final LearnositySignature _tmpLearnositySignature;
                final String _tmpLearnositySignatureString;
                _tmpLearnositySignatureString = _cursor.getString(_cursorIndexOfLearnositySignature);
                _tmpLearnositySignature = __roomDataTypeConvertor.convertStringToLearnositySignature(_tmpLearnositySignatureString);
                final String _tmpRole;
                _tmpRole = _cursor.getString(_cursorIndexOfRole);
                final long _tmpLastPrimeOfflineRefreshedTime;
                _tmpLastPrimeOfflineRefreshedTime = _cursor.getLong(_cursorIndexOfLastPrimeOfflineRefreshedTime);
                final int _tmpUserSNo;
                _tmpUserSNo = _cursor.getInt(_cursorIndexOfUserSNo);

                UserNotificationSetting _tmpUserNotificationSetting = null;
                // The notification rules are identical to the other row mappers, including the
                // single-NULL case reading as false.
                if (!(_cursor.isNull(_cursorIndexOfNotificationEnable)
                        && _cursor.isNull(_cursorIndexOfCanShowNotificationSettingDialog))) {
                    final boolean _tmpNotificationEnable;
                    _tmpNotificationEnable = (_cursor.getInt(_cursorIndexOfNotificationEnable) != 0);
                    final boolean _tmpShowNotificationSettingDialog;
                    _tmpShowNotificationSettingDialog = (_cursor.getInt(_cursorIndexOfCanShowNotificationSettingDialog) != 0);
                    _tmpUserNotificationSetting = new UserNotificationSetting(_tmpNotificationEnable, _tmpShowNotificationSettingDialog);
                }
                @Nullable UserBiometricInfo _tmpUserBiometricInfo = null;
                // Here too biometric info is null only when all four columns are NULL.
                if (!(_cursor.isNull(_cursorIndexOfIsBiometricEnable)
                        && _cursor.isNull(_cursorIndexOfBiometricReminderOption)
                        && _cursor.isNull(_cursorIndexOfEncryptedUserInfo)
                        && _cursor.isNull(_cursorIndexOfInitializationVectorForDecryption))) {
                    final boolean _tmpIsBiometricEnable;
                    _tmpIsBiometricEnable = (_cursor.getInt(_cursorIndexOfIsBiometricEnable) != 0);
                    final int _tmpBiometricReminderOption;
                    _tmpBiometricReminderOption = _cursor.getInt(_cursorIndexOfBiometricReminderOption);
                    final String _tmpEncryptedUserInfo = _cursor.getString(_cursorIndexOfEncryptedUserInfo);
                    final String _tmpInitializationVectorForDecryption = _cursor.getString(_cursorIndexOfInitializationVectorForDecryption);
                    _tmpUserBiometricInfo = new UserBiometricInfo(_tmpIsBiometricEnable, _tmpBiometricReminderOption, _tmpEncryptedUserInfo, _tmpInitializationVectorForDecryption);
                }
                // The result carries the stored isActive. Unlike getUser(), this read can return
                // an inactive user.
                _result = new User(_tmpFirstName, _tmpLastName, _tmpUserId, _tmpUsername, _tmpToken, _tmpLoginType, _tmpLearnositySignature, _tmpRole,_tmpLastPrimeOfflineRefreshedTime, _tmpUserSNo);
                _result.setActive(_cursor.getInt(_cursorIndexOfIsActive) != 0);
                _result.setAgreeTouPrivacyPolicy(_cursor.getInt(_cursorIndexOfAgreeTouPrivacyPolicy) != 0);
                _result.setUserOnBoardedFirstTime(_cursor.getInt(_cursorIndexOfIsUserOnBoardedFirstTime) != 0);
                _result.setNotificationSetting(_tmpUserNotificationSetting);
                _result.setBiometricInfo(_tmpUserBiometricInfo);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns false both when no row has this userId and when the column is NULL, since getInt
    // then reads 0. Callers cannot tell those two cases from a stored false.
    @Override
    public boolean getNotificationEnableDisableState(final String userId) {
        final String _sql = "select notificationEnable from User where userId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final boolean _result;
            if(_cursor.moveToFirst()) {
                // Column 0 is the only selected column. A stored 1 gives true.
                _result = (_cursor.getInt(0) != 0);
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The userId is bound once at creation, so a null id never matches and the LiveData emits
    // null.
    @Override
    public LiveData<UserBiometricInfo> getUserBiometricInfoLivedata(final String userId) {
        final String _sql = "select biometricReminderOption, isBiometricEnable,encryptedUserInfo,initializationVectorForDecryption from User where userId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        return new ComputableLiveData<UserBiometricInfo>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected UserBiometricInfo compute() {
                if (_observer == null) {
                    _observer = new Observer("User") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Positions are resolved by name, so the SELECT listing the reminder before
                    // the flag has no effect on the mapping below.
                    final int _cursorIndexOfBiometricReminderOption = _cursor.getColumnIndexOrThrow("biometricReminderOption");
                    final int _cursorIndexOfIsBiometricEnable = _cursor.getColumnIndexOrThrow("isBiometricEnable");
                    final int _cursorIndexOfEncryptedUserInfo = _cursor.getColumnIndexOrThrow("encryptedUserInfo");
                    final int _cursorIndexOfInitializationVectorForDecryption = _cursor.getColumnIndexOrThrow("initializationVectorForDecryption");
                    final UserBiometricInfo _result;
                    // Builds an object whenever the row exists, with no all-NULL test. A user
                    // without biometric data therefore yields false, 0, null and null here, while
                    // getUser reports a null object for the same row.
                    if(_cursor.moveToFirst()) {
                        final int _tmpBiometricReminderOption;
                        _tmpBiometricReminderOption = _cursor.getInt(_cursorIndexOfBiometricReminderOption);
                        final boolean _tmpIsBiometricEnable;
                        _tmpIsBiometricEnable = _cursor.getInt(_cursorIndexOfIsBiometricEnable) != 0;
                        final String _tmpEncryptedUserInfo;
                        _tmpEncryptedUserInfo = _cursor.getString(_cursorIndexOfEncryptedUserInfo);
                        final String _tmpInitializationVectorForDecryption;
                        _tmpInitializationVectorForDecryption = _cursor.getString(_cursorIndexOfInitializationVectorForDecryption);
                        _result = new UserBiometricInfo(_tmpIsBiometricEnable, _tmpBiometricReminderOption, _tmpEncryptedUserInfo, _tmpInitializationVectorForDecryption);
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

    // The WHERE clause already keeps only rows whose flag equals 1. A found row therefore always
    // gives true, and an empty result gives false, so this answers whether at least one user has
    // biometrics enabled.
    @Override
    public boolean checkAnyUserEnableBiometric() {
        final String _sql = "select isBiometricEnable from User where isBiometricEnable=1 Limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final boolean _result;
            if(_cursor.moveToFirst()) {
                // For a row passing the filter, getInt always reads 1, so this comparison is true
                // whenever moveToFirst succeeds.
                _result = (_cursor.getInt(0) != 0);
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The query can match several rows, but compute maps only the cursor's first row into one User
    // and emits it. With no ORDER BY, which matching row that is is up to SQLite. The LiveData
    // emits null when no row has biometrics enabled.
    @Override
    public LiveData<User> getAllBiometricEnableUsersListLivedata() {
        final String _sql = "select * from User where isBiometricEnable=1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<User>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected User compute() {
                // Registered lazily on the first compute, like the other LiveData reads, so an
                // unobserved LiveData never registers with the tracker.
                if (_observer == null) {
                    _observer = new Observer("User") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("isActive");
                    final int _cursorIndexOfAgreeTouPrivacyPolicy = _cursor.getColumnIndexOrThrow("agreeTouPrivacyPolicy");
                    final int _cursorIndexOfIsUserOnBoardedFirstTime = _cursor.getColumnIndexOrThrow("isUserOnBoardedFirstTime");
                    final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
                    final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
                    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
                    final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
                    final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
                    final int _cursorIndexOfLoginType = _cursor.getColumnIndexOrThrow("loginType");
                    final int _cursorIndexOfLearnositySignature = _cursor.getColumnIndexOrThrow("learnositySignature");
                    final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
                    final int _cursorIndexOfLastPrimeOfflineRefreshedTime = _cursor.getColumnIndexOrThrow("lastPrimeOfflineRefreshedTime");
                    final int _cursorIndexOfUserSNo = _cursor.getColumnIndexOrThrow("userSNo");
                    final int _cursorIndexOfNotificationEnable = _cursor.getColumnIndexOrThrow("notificationEnable");
                    final int _cursorIndexOfCanShowNotificationSettingDialog = _cursor.getColumnIndexOrThrow("canShowNotificationSettingDialog");
                    final int _cursorIndexOfIsBiometricEnable = _cursor.getColumnIndexOrThrow("isBiometricEnable");
                    final int _cursorIndexOfBiometricReminderOption = _cursor.getColumnIndexOrThrow("biometricReminderOption");
                    final int _cursorIndexOfEncryptedUserInfo = _cursor.getColumnIndexOrThrow("encryptedUserInfo");
                    final int _cursorIndexOfInitializationVectorForDecryption = _cursor.getColumnIndexOrThrow("initializationVectorForDecryption");
                    final User _result;
                    // Only this first matched row is read. Any other biometric-enabled rows stay
                    // unread in the cursor until it is closed.
                    if(_cursor.moveToFirst()) {
                        final String _tmpFirstName;
                        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                        final String _tmpLastName;
                        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        final String _tmpUserId;
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        final String _tmpUsername;
                        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        final String _tmpToken;
                        _tmpToken = _cursor.getString(_cursorIndexOfToken);
                        final String _tmpLoginTypeString;
                        _tmpLoginTypeString = _cursor.getString(_cursorIndexOfLoginType);
                        final LoginType _tmpLoginType = __roomDataTypeConvertor.convertStringToLoginType(_tmpLoginTypeString);
                        final LearnositySignature _tmpLearnositySignature;
                        final String _tmpLearnositySignatureString;
                        _tmpLearnositySignatureString = _cursor.getString(_cursorIndexOfLearnositySignature);
                        _tmpLearnositySignature = __roomDataTypeConvertor.convertStringToLearnositySignature(_tmpLearnositySignatureString);
                        final String _tmpRole;
                        _tmpRole = _cursor.getString(_cursorIndexOfRole);
                        final long _tmpLastPrimeOfflineRefreshedTime;
                        _tmpLastPrimeOfflineRefreshedTime = _cursor.getLong(_cursorIndexOfLastPrimeOfflineRefreshedTime);
                        final int _tmpUserSNo;
                        _tmpUserSNo = _cursor.getInt(_cursorIndexOfUserSNo);

                        UserNotificationSetting _tmpUserNotificationSetting = null;

                        // Uses the both-NULL rule for the notification setting, so this User has
                        // the same shape as one from getUser.
                        if (!(_cursor.isNull(_cursorIndexOfNotificationEnable)
                                && _cursor.isNull(_cursorIndexOfCanShowNotificationSettingDialog))){
                            final boolean _tmpNotificationEnable;
                            _tmpNotificationEnable = (_cursor.getInt(_cursorIndexOfNotificationEnable) != 0);
                            final boolean _tmpShowNotificationSettingDialog;
                            _tmpShowNotificationSettingDialog = (_cursor.getInt(_cursorIndexOfCanShowNotificationSettingDialog) != 0);
                            _tmpUserNotificationSetting = new UserNotificationSetting(_tmpNotificationEnable, _tmpShowNotificationSettingDialog);
                        }
                        @Nullable UserBiometricInfo _tmpUserBiometricInfo = null;
                        // The filter guarantees isBiometricEnable is 1, so this test is always
                        // true here and the User always carries biometric info.
                        if (!(_cursor.isNull(_cursorIndexOfIsBiometricEnable)
                                && _cursor.isNull(_cursorIndexOfBiometricReminderOption)
                                && _cursor.isNull(_cursorIndexOfEncryptedUserInfo)
                                && _cursor.isNull(_cursorIndexOfInitializationVectorForDecryption))){
                            final boolean _tmpIsBiometricEnable;
                            _tmpIsBiometricEnable = (_cursor.getInt(_cursorIndexOfIsBiometricEnable) != 0);
                            final int _tmpBiometricReminderOption;
                            _tmpBiometricReminderOption = _cursor.getInt(_cursorIndexOfBiometricReminderOption);
                            final String _tmpEncryptedUserInfo = _cursor.getString(_cursorIndexOfEncryptedUserInfo);
                            final String _tmpInitializationVectorForDecryption = _cursor.getString(_cursorIndexOfInitializationVectorForDecryption);
                            _tmpUserBiometricInfo = new UserBiometricInfo(_tmpIsBiometricEnable, _tmpBiometricReminderOption, _tmpEncryptedUserInfo, _tmpInitializationVectorForDecryption);
                        }
                        _result = new User(_tmpFirstName, _tmpLastName, _tmpUserId, _tmpUsername, _tmpToken, _tmpLoginType, _tmpLearnositySignature, _tmpRole,_tmpLastPrimeOfflineRefreshedTime, _tmpUserSNo);
                        _result.setActive(_cursor.getInt(_cursorIndexOfIsActive) != 0);
                        _result.setAgreeTouPrivacyPolicy(_cursor.getInt(_cursorIndexOfAgreeTouPrivacyPolicy) != 0);
                        _result.setUserOnBoardedFirstTime(_cursor.getInt(_cursorIndexOfIsUserOnBoardedFirstTime) != 0);
                        _result.setNotificationSetting(_tmpUserNotificationSetting);
                        _result.setBiometricInfo(_tmpUserBiometricInfo);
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

    // count(*) always returns exactly one row, 0 for an empty table, so the else branch only
    // guards a cursor without rows.
    @Override
    public int getTotalUserCount() {
        final String _sql = "select count(*) from User";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                // Reads the count as an int from column 0. For example, two stored users give 2.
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

    // Picks the biometric-enabled user with the lowest userSNo. For example, with enabled users at
    // userSNo 3 and 7 it emits the user at 3. It recomputes after any write to User, so a new
    // lower userSNo takes over.
    @Override
    public LiveData<User> getFirstBiometricEnableUserLivedata() {
        final String _sql = "select * from User where isBiometricEnable=1 order by userSNo ASC Limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<User>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected User compute() {
                // Registered on the first compute and then kept, so later computes only rerun the
                // query.
                if (_observer == null) {
                    _observer = new Observer("User") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Each compute runs the same ordered query again, so the emitted user follows the
                // current table contents.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("isActive");
                    final int _cursorIndexOfAgreeTouPrivacyPolicy = _cursor.getColumnIndexOrThrow("agreeTouPrivacyPolicy");
                    final int _cursorIndexOfIsUserOnBoardedFirstTime = _cursor.getColumnIndexOrThrow("isUserOnBoardedFirstTime");
                    final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
                    final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
                    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
                    final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
                    final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
                    final int _cursorIndexOfLoginType = _cursor.getColumnIndexOrThrow("loginType");
                    final int _cursorIndexOfLearnositySignature = _cursor.getColumnIndexOrThrow("learnositySignature");
                    final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
                    final int _cursorIndexOfLastPrimeOfflineRefreshedTime = _cursor.getColumnIndexOrThrow("lastPrimeOfflineRefreshedTime");
                    final int _cursorIndexOfUserSNo = _cursor.getColumnIndexOrThrow("userSNo");
                    final int _cursorIndexOfNotificationEnable = _cursor.getColumnIndexOrThrow("notificationEnable");
                    final int _cursorIndexOfCanShowNotificationSettingDialog = _cursor.getColumnIndexOrThrow("canShowNotificationSettingDialog");
                    final int _cursorIndexOfIsBiometricEnable = _cursor.getColumnIndexOrThrow("isBiometricEnable");
                    final int _cursorIndexOfBiometricReminderOption = _cursor.getColumnIndexOrThrow("biometricReminderOption");
                    final int _cursorIndexOfEncryptedUserInfo = _cursor.getColumnIndexOrThrow("encryptedUserInfo");
                    final int _cursorIndexOfInitializationVectorForDecryption = _cursor.getColumnIndexOrThrow("initializationVectorForDecryption");
                    final User _result;
                    // Because the LIMIT is 1, this first row is the whole result. No matching row
                    // makes the LiveData emit null.
                    if(_cursor.moveToFirst()) {
                        final String _tmpFirstName;
                        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                        final String _tmpLastName;
                        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        final String _tmpUserId;
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        final String _tmpUsername;
                        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        final String _tmpToken;
                        _tmpToken = _cursor.getString(_cursorIndexOfToken);
                        final String _tmpLoginTypeString;
                        _tmpLoginTypeString = _cursor.getString(_cursorIndexOfLoginType);
                        final LoginType _tmpLoginType = __roomDataTypeConvertor.convertStringToLoginType(_tmpLoginTypeString);
                        final LearnositySignature _tmpLearnositySignature;
                        final String _tmpLearnositySignatureString;
                        _tmpLearnositySignatureString = _cursor.getString(_cursorIndexOfLearnositySignature);
                        _tmpLearnositySignature = __roomDataTypeConvertor.convertStringToLearnositySignature(_tmpLearnositySignatureString);
                        final String _tmpRole;
                        _tmpRole = _cursor.getString(_cursorIndexOfRole);
                        final long _tmpLastPrimeOfflineRefreshedTime;
                        _tmpLastPrimeOfflineRefreshedTime = _cursor.getLong(_cursorIndexOfLastPrimeOfflineRefreshedTime);
                        final int _tmpUserSNo;
                        _tmpUserSNo = _cursor.getInt(_cursorIndexOfUserSNo);

                        UserNotificationSetting _tmpUserNotificationSetting = null;

                        if (!(_cursor.isNull(_cursorIndexOfNotificationEnable)
                                && _cursor.isNull(_cursorIndexOfCanShowNotificationSettingDialog))){
                            final boolean _tmpNotificationEnable;
                            _tmpNotificationEnable = (_cursor.getInt(_cursorIndexOfNotificationEnable) != 0);
                            final boolean _tmpShowNotificationSettingDialog;
                            _tmpShowNotificationSettingDialog = (_cursor.getInt(_cursorIndexOfCanShowNotificationSettingDialog) != 0);
                            _tmpUserNotificationSetting = new UserNotificationSetting(_tmpNotificationEnable, _tmpShowNotificationSettingDialog);
                        }
                        @Nullable UserBiometricInfo _tmpUserBiometricInfo = null;
                        // The filter makes the flag 1, so this block always runs and the biometric
                        // object is never null here.
                        if (!(_cursor.isNull(_cursorIndexOfIsBiometricEnable)
                                && _cursor.isNull(_cursorIndexOfBiometricReminderOption)
                                && _cursor.isNull(_cursorIndexOfEncryptedUserInfo)
                                && _cursor.isNull(_cursorIndexOfInitializationVectorForDecryption))){
                            final boolean _tmpIsBiometricEnable;
                            _tmpIsBiometricEnable = (_cursor.getInt(_cursorIndexOfIsBiometricEnable) != 0);
                            final int _tmpBiometricReminderOption;
                            _tmpBiometricReminderOption = _cursor.getInt(_cursorIndexOfBiometricReminderOption);
                            final String _tmpEncryptedUserInfo = _cursor.getString(_cursorIndexOfEncryptedUserInfo);
                            final String _tmpInitializationVectorForDecryption = _cursor.getString(_cursorIndexOfInitializationVectorForDecryption);
                            _tmpUserBiometricInfo = new UserBiometricInfo(_tmpIsBiometricEnable, _tmpBiometricReminderOption, _tmpEncryptedUserInfo, _tmpInitializationVectorForDecryption);
                        }
                        // Rebuilds the User with the same two-step pattern of constructor values
                        // followed by setters that the other row mappers use.
                        _result = new User(_tmpFirstName, _tmpLastName, _tmpUserId, _tmpUsername, _tmpToken, _tmpLoginType, _tmpLearnositySignature, _tmpRole,_tmpLastPrimeOfflineRefreshedTime, _tmpUserSNo);
                        _result.setActive(_cursor.getInt(_cursorIndexOfIsActive) != 0);
                        _result.setAgreeTouPrivacyPolicy(_cursor.getInt(_cursorIndexOfAgreeTouPrivacyPolicy) != 0);
                        _result.setUserOnBoardedFirstTime(_cursor.getInt(_cursorIndexOfIsUserOnBoardedFirstTime) != 0);
                        _result.setNotificationSetting(_tmpUserNotificationSetting);
                        _result.setBiometricInfo(_tmpUserBiometricInfo);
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

    // The plain twin of getFirstBiometricEnableUserLivedata, run on the caller's thread. It
    // returns the same row that the subquery in activeUser() checks, or null if no user has
    // biometrics enabled.
    @Override
    public User getFirstBiometricEnableUser() {
        final String _sql = "select * from User where isBiometricEnable=1 order by userSNo ASC Limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("isActive");
            final int _cursorIndexOfAgreeTouPrivacyPolicy = _cursor.getColumnIndexOrThrow("agreeTouPrivacyPolicy");
            final int _cursorIndexOfIsUserOnBoardedFirstTime = _cursor.getColumnIndexOrThrow("isUserOnBoardedFirstTime");
            final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
            final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
            final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
            final int _cursorIndexOfLoginType = _cursor.getColumnIndexOrThrow("loginType");
            final int _cursorIndexOfLearnositySignature = _cursor.getColumnIndexOrThrow("learnositySignature");
            final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
            final int _cursorIndexOfLastPrimeOfflineRefreshedTime = _cursor.getColumnIndexOrThrow("lastPrimeOfflineRefreshedTime");
            final int _cursorIndexOfUserSNo = _cursor.getColumnIndexOrThrow("userSNo");
            final int _cursorIndexOfNotificationEnable = _cursor.getColumnIndexOrThrow("notificationEnable");
            final int _cursorIndexOfCanShowNotificationSettingDialog = _cursor.getColumnIndexOrThrow("canShowNotificationSettingDialog");
            final int _cursorIndexOfIsBiometricEnable = _cursor.getColumnIndexOrThrow("isBiometricEnable");
            final int _cursorIndexOfBiometricReminderOption = _cursor.getColumnIndexOrThrow("biometricReminderOption");
            final int _cursorIndexOfEncryptedUserInfo = _cursor.getColumnIndexOrThrow("encryptedUserInfo");
            final int _cursorIndexOfInitializationVectorForDecryption = _cursor.getColumnIndexOrThrow("initializationVectorForDecryption");
            final User _result;
            // moveToFirst is false only when no row has isBiometricEnable equal to 1.
            if(_cursor.moveToFirst()) {
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                final String _tmpLastName;
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpUsername;
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                final String _tmpLoginTypeString;
                _tmpLoginTypeString = _cursor.getString(_cursorIndexOfLoginType);
                final LoginType _tmpLoginType = __roomDataTypeConvertor.convertStringToLoginType(_tmpLoginTypeString);
                final LearnositySignature _tmpLearnositySignature;
                final String _tmpLearnositySignatureString;
                _tmpLearnositySignatureString = _cursor.getString(_cursorIndexOfLearnositySignature);
                _tmpLearnositySignature = __roomDataTypeConvertor.convertStringToLearnositySignature(_tmpLearnositySignatureString);
                final String _tmpRole;
                _tmpRole = _cursor.getString(_cursorIndexOfRole);
                final long _tmpLastPrimeOfflineRefreshedTime;
                _tmpLastPrimeOfflineRefreshedTime = _cursor.getLong(_cursorIndexOfLastPrimeOfflineRefreshedTime);
                final int _tmpUserSNo;
                _tmpUserSNo = _cursor.getInt(_cursorIndexOfUserSNo);

                UserNotificationSetting _tmpUserNotificationSetting = null;

                // Applies the same both-NULL notification rule as every other full-User read.
                if (!(_cursor.isNull(_cursorIndexOfNotificationEnable)
                        && _cursor.isNull(_cursorIndexOfCanShowNotificationSettingDialog))){
                    final boolean _tmpNotificationEnable;
                    _tmpNotificationEnable = (_cursor.getInt(_cursorIndexOfNotificationEnable) != 0);
                    final boolean _tmpShowNotificationSettingDialog;
                    _tmpShowNotificationSettingDialog = (_cursor.getInt(_cursorIndexOfCanShowNotificationSettingDialog) != 0);
                    _tmpUserNotificationSetting = new UserNotificationSetting(_tmpNotificationEnable, _tmpShowNotificationSettingDialog);
                }
                @Nullable UserBiometricInfo _tmpUserBiometricInfo = null;
                // The all-NULL test always passes here, since the WHERE clause requires the flag
                // to be 1.
                if (!(_cursor.isNull(_cursorIndexOfIsBiometricEnable)
                        && _cursor.isNull(_cursorIndexOfBiometricReminderOption)
                        && _cursor.isNull(_cursorIndexOfEncryptedUserInfo)
                        && _cursor.isNull(_cursorIndexOfInitializationVectorForDecryption))){
                    final boolean _tmpIsBiometricEnable;
                    _tmpIsBiometricEnable = (_cursor.getInt(_cursorIndexOfIsBiometricEnable) != 0);
                    final int _tmpBiometricReminderOption;
                    _tmpBiometricReminderOption = _cursor.getInt(_cursorIndexOfBiometricReminderOption);
                    final String _tmpEncryptedUserInfo = _cursor.getString(_cursorIndexOfEncryptedUserInfo);
                    final String _tmpInitializationVectorForDecryption = _cursor.getString(_cursorIndexOfInitializationVectorForDecryption);
                    _tmpUserBiometricInfo = new UserBiometricInfo(_tmpIsBiometricEnable, _tmpBiometricReminderOption, _tmpEncryptedUserInfo, _tmpInitializationVectorForDecryption);
                }
                // This User may be inactive. The query filters on biometrics and userSNo order,
                // not on isActive.
                _result = new User(_tmpFirstName, _tmpLastName, _tmpUserId, _tmpUsername, _tmpToken, _tmpLoginType, _tmpLearnositySignature, _tmpRole,_tmpLastPrimeOfflineRefreshedTime, _tmpUserSNo);
                _result.setActive(_cursor.getInt(_cursorIndexOfIsActive) != 0);
                _result.setAgreeTouPrivacyPolicy(_cursor.getInt(_cursorIndexOfAgreeTouPrivacyPolicy) != 0);
                _result.setUserOnBoardedFirstTime(_cursor.getInt(_cursorIndexOfIsUserOnBoardedFirstTime) != 0);
                _result.setNotificationSetting(_tmpUserNotificationSetting);
                _result.setBiometricInfo(_tmpUserBiometricInfo);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query object is returned to the pool in the finally
            // block, even if the column lookup or mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}
