/*
 * Stores assignment rows per user and tracks each row's AssignmentActionStatus, polling count,
 * error text and several object-typed columns. Nearly every statement filters on userId, and
 * single-row reads and writes also filter on assignmentId, so the same assignment id is kept
 * separately for each user. Status-driven work picks the row with the oldest lastActionTime in a
 * given status. Partial updates each rewrite one column, with object values passing through
 * RoomDataTypeConvertor. The due-date queries split rows by endDateValue against bounds the caller
 * supplies, and come as plain counts, LiveData counts and paging DataSource.Factory sources.
 */
package com.velberio.data.source.local

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters

import com.velberio.data.Assignment
import com.velberio.data.AssignmentActionStatus
import com.velberio.data.AssignmentCheckoutDetail
import com.velberio.data.AssignmentUserResponses
import com.velberio.data.AssignmentUserSession
import com.velberio.data.assignmentinit.AssignmentInit
import com.velberio.data.assignmentsessionstuff.AssignmentQuestionResponses
import com.velberio.data.assignmentsessionstuff.SessionDetail
import com.velberio.data.lrnoffline.LRNActivity

import java.util.ArrayList

@Dao
interface AssignmentDao {

    /**
     * No WHERE clause: the flag is rewritten on every row of every user.
     */
    @Query("update Assignment set isNetworkConnected=:isConnectedToNetwork")
    fun updateNetworkConnectivityFlag(isConnectedToNetwork: Boolean)

    @Query("select * from Assignment where userId=:userId and assignmentId=:assignmentId")
    fun getAssignmentById(userId: String, assignmentId: String): Assignment?

    @Query("select * from Assignment where userId=:userId and assignmentId=:assignmentId")
    fun getAssignmentLivedataById(userId: String, assignmentId: String): LiveData<Assignment>


    /**
     * Rows come back in order of lastActionTime, oldest first, so a caller walking the list
     * handles them in the order they were last touched.
     */
    @TypeConverters(RoomDataTypeConvertor::class)
    @Query("select * from Assignment where userId=:userId and assignmentActionStatus=:assignmentActionStatus order by lastActionTime ASC")
    fun getAssignmentListByActionStatus(
        userId: String,
        assignmentActionStatus: AssignmentActionStatus
    ): List<Assignment>

    /**
     * Returns only the row with the smallest lastActionTime, or null when none match; with rows at
     * 500 and 200 in the same status, the row at 200 comes back.
     */
    @Query("select * from Assignment where userId=:userId and assignmentActionStatus=:assignmentActionStatus order by lastActionTime ASC Limit 1")
    fun getAssignmentByActionStatus(
        userId: String,
        assignmentActionStatus: AssignmentActionStatus
    ): Assignment?

    @Query("select * from Assignment where userId=:userId and (assignmentActionStatus=:assignmentActionStatus1 or assignmentActionStatus=:assignmentActionStatus2)  order by lastActionTime ASC Limit 1")
    fun getAssignmentByActionStatus(
        userId: String,
        assignmentActionStatus1: AssignmentActionStatus,
        assignmentActionStatus2: AssignmentActionStatus
    ): Assignment?

    @Query("select count(*) from Assignment where userId=:userId and assignmentActionStatus=:assignmentActionStatus")
    fun getAssignmentCountByActionStatus(
        userId: String,
        assignmentActionStatus: AssignmentActionStatus
    ): Int

    /**
     * The parentheses keep the OR inside the userId filter; without them, rows of every user in
     * the second status would also be counted.
     */
    @Query("select count(*) from Assignment where userId=:userId and (assignmentActionStatus=:assignmentActionStatus1 or assignmentActionStatus=:assignmentActionStatus2)")
    fun getAssignmentCountByActionStatus(
        userId: String,
        assignmentActionStatus1: AssignmentActionStatus,
        assignmentActionStatus2: AssignmentActionStatus
    ): Int


    @Query("update Assignment set pollingCount=:pollingCount where userId=:userId and assignmentId=:assignmentId")
    fun updateAssignmentDetailPollingCount(userId: String, assignmentId: String, pollingCount: String)

    @Query("update Assignment set downloadId=:downloadId where userId=:userId and assignmentId=:assignmentId")
    fun updateAssignmentDetailUpdateDownloadId(userId: String, assignmentId: String, downloadId: Long)


    /**
     * Writes status, polling count and lastActionTime together, so each status change also moves
     * the row's place in the oldest-first queries above.
     */
    @Query("update Assignment set pollingCount=:pollingCount, assignmentActionStatus=:assignmentActionStatus, lastActionTime=:lastActionTime where userId=:userId and assignmentId=:assignmentId")
    fun updateAssignmentActionDetail(
        userId: String,
        assignmentId: String,
        pollingCount: Int,
        assignmentActionStatus: AssignmentActionStatus,
        lastActionTime: Long
    )

    /**
     * This overload records the error text with the new status and leaves pollingCount and
     * lastActionTime as stored.
     */
    @Query("update Assignment set assignmentActionStatus=:assignmentActionStatus, errMsg=:errMsg where userId=:userId and assignmentId=:assignmentId")
    fun updateAssignmentActionDetail(
        userId: String,
        assignmentId: String,
        assignmentActionStatus: AssignmentActionStatus,
        errMsg: String
    )

    /**
     * Moves every row of the user that is in status from to status to and sets errMsg to an empty
     * string; rows in other statuses are untouched.
     */
    @Query("update Assignment set assignmentActionStatus=:to, errMsg='' where userId=:userId and assignmentActionStatus=:from")
    fun updateAllAssignmentStatus(
        userId: String,
        from: AssignmentActionStatus,
        to: AssignmentActionStatus
    )


    /**
     * Each of these updates rewrites one column of one row and leaves the other columns as stored,
     * unlike insert, which swaps in a whole new row.
     */
    @Query("update Assignment set assignmentCheckoutDetail=:assignmentCheckoutDetail where userId=:userId and assignmentId=:assignmentId")
    fun updateAssignmentCheckoutDetail(
        userId: String,
        assignmentId: String,
        assignmentCheckoutDetail: AssignmentCheckoutDetail?
    )

    @TypeConverters(RoomDataTypeConvertor::class)
    @Query("update Assignment set lrnActivity=:lrnActivity where userId=:userId and assignmentId=:assignmentId")
    fun updateLrnActivity(userId: String, assignmentId: String, lrnActivity: LRNActivity)

    @TypeConverters(RoomDataTypeConvertor::class)
    @Query("update Assignment set sessionDetail=:sessionDetail where userId=:userId and assignmentId=:assignmentId")
    fun updateSessionDetail(
        userId: String,
        assignmentId: String,
        sessionDetail: SessionDetail?
    )

    @TypeConverters(RoomDataTypeConvertor::class)
    @Query("update Assignment set assignmentInit=:assignmentInit where userId=:userId and assignmentId=:assignmentId")
    fun updateAssignmentInit(
        userId: String,
        assignmentId: String,
        assignmentInit: AssignmentInit?
    )

    @TypeConverters(RoomDataTypeConvertor::class)
    @Query("update Assignment set assignmentUserResponses=:assignmentUserResponses where userId=:userId and assignmentId=:assignmentId")
    fun updateUserResponses(
        userId: String,
        assignmentId: String,
        assignmentUserResponses: AssignmentUserResponses?
    )


    @TypeConverters(RoomDataTypeConvertor::class)
    @Query("update Assignment set assignmentUserSession=:assignmentUserSession where userId=:userId and assignmentId=:assignmentId")
    fun updateUserSession(
        userId: String,
        assignmentId: String,
        assignmentUserSession: AssignmentUserSession?
    )


    @Query("update Assignment set assignmentActionStatus=:assignmentActionStatus where userId=:userId and assignmentId=:assignmentId")
    fun updateAssignmentStatus(
        userId: String,
        assignmentId: String,
        assignmentActionStatus: AssignmentActionStatus
    )

    @TypeConverters(RoomDataTypeConvertor::class)
    @Query("update Assignment set sessionData=:sessionData where userId=:userId and assignmentId=:assignmentId")
    fun updateSessionResponse(
        userId: String,
        assignmentId: String,
        sessionData: ArrayList<AssignmentQuestionResponses>?
    )

    @Query("select lrnActivity from Assignment where userId=:userId and assignmentId=:assignmentId")
    fun getLrnActivity(userId: String, assignmentId: String): LRNActivity?

    @TypeConverters(RoomDataTypeConvertor::class)
    @Query("select assignmentUserResponses from Assignment where userId=:userId and assignmentId=:assignmentId")
    fun getAssignmentUserResponses(userId: String, assignmentId: String): AssignmentUserResponses?

    @TypeConverters(RoomDataTypeConvertor::class)
    @Query("select assignmentUserSession from Assignment where userId=:userId and assignmentId=:assignmentId")
    fun getAssignmentUserSession(userId: String, assignmentId: String): AssignmentUserSession?


    @TypeConverters(RoomDataTypeConvertor::class)
    @Query("select assignmentCheckoutDetail from Assignment where userId=:userId and assignmentId=:assignmentId")
    fun getAssignmentCheckoutDetail(userId: String, assignmentId: String): AssignmentCheckoutDetail?

    @Query("select pollingCount from Assignment where userId=:userId and assignmentId=:assignmentId")
    fun getAssignmentPollingCount(userId: String, assignmentId: String): Int

    @Query("update Assignment set assignmentActionStatus=:assignmentActionStatus where userId=:userId and assignmentId=:assignmentId")
    fun updataAssignmentActionStatus(
        userId: String, assignmentId: String,
        assignmentActionStatus: AssignmentActionStatus,
    )

    @Query("delete from Assignment where userId=:userId and assignmentId=:assignmentId")
    fun deleteAssignment(userId: String, assignmentId: String)

    /**
     * Room expands the list into one placeholder per id; an empty list matches no row and deletes
     * nothing.
     */
    @Query("delete from Assignment where userId=:userId and assignmentId in (:deletedAssIdList)")
    fun deleteAssignment(userId: String, deletedAssIdList: List<String>)

    /**
     * REPLACE removes a row that conflicts on a key and inserts the new one. Columns filled
     * earlier by the update methods here, such as session data, responses or status, then take the
     * values of the incoming object.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<Assignment>)

    @Query("select * from Assignment where userId=:userId")
    fun getAll(userId: String): List<Assignment>

    /**
     * Together with updateNotificationInfoSetStatusOf this forms a pending list: rows come back
     * while isNotificationInfoSet is 0 and drop out once their ids are marked 1.
     */
    @Query("select * from Assignment where userId=:userId and isNotificationInfoSet=0")
    fun getAllAssignmentNotificationInfoNotset(userId: String): List<Assignment>


    @Query("update Assignment set isNotificationInfoSet=1 where userId=:userId and assignmentId in (:list)")
    fun updateNotificationInfoSetStatusOf(userId: String, list: List<String>)

    @Query("Delete from Assignment where userId=:userId")
    fun deleteAll(userId: String)


    // Room observable data source for paged list.
    @Query("select * from Assignment where userId=:userId")
    fun getAssignmentDataSource(userId: String): DataSource.Factory<Int, Assignment>

    @Query("select count(*) from Assignment where userId=:userId")
    fun getAssignmentCountLivedata(userId: String): LiveData<Int>

    /**
     * Due and overdue split at today: endDateValue >= today counts as due and < today as overdue,
     * so every row with a non-null endDateValue falls in exactly one of the two.
     */
    @Query("select count(*) from Assignment where userId=:userId and endDateValue>=:today")
    fun getDueCountLivedata(userId: String, today: Long): LiveData<Int>

    /**
     * Nearest end date first.
     */
    @Query("select * from Assignment where userId=:userId and endDateValue>=:today order by endDateValue ASC")
    fun getDueDataSource(userId: String, today: Long): DataSource.Factory<Int, Assignment>

    @Query("select count(*) from Assignment where userId=:userId and endDateValue<:today")
    fun getOverdueCountLivedata(userId: String, today: Long): LiveData<Int>

    @Query("select count(*) from Assignment where userId=:userId and endDateValue<:today")
    fun getOverdueCount(userId: String, today: Long): Int

    /**
     * Overdue rows are listed latest end date first, the reverse of the due list.
     */
    @Query("select * from Assignment where userId=:userId and endDateValue<:today order by endDateValue DESC")
    fun getOverdueDataSource(userId: String, today: Long): DataSource.Factory<Int, Assignment>

    /**
     * The range is half-open, [from, to), so a row ending exactly at to belongs to the next range;
     * back-to-back ranges never count one row twice.
     */
    @Query("select count(*) from Assignment where userId=:userId and endDateValue>=:from and  endDateValue<:to")
    fun getDueTodayCountLivedata(userId: String, from: Long, to: Long): LiveData<Int>

    @Query("select count(*) from Assignment where userId=:userId and endDateValue>=:from and  endDateValue<:to")
    fun getDueTodayCount(userId: String, from: Long, to: Long): Int

    @Query("select * from Assignment where userId=:userId and endDateValue>=:from and  endDateValue<:to order by endDateValue ASC")
    fun getDueTodayDataSource(userId: String, from: Long, to: Long): DataSource.Factory<Int, Assignment>

    /**
     * Strictly greater than today, unlike the due count. With today = 1000, a row with
     * endDateValue 1000 is due but not due soon, while one with 1001 is both.
     */
    @Query("select count(*) from Assignment where userId=:userId and endDateValue>:today")
    fun getDueSoonCountLivedata(userId: String, today: Long): LiveData<Int>

    @Query("select count(*) from Assignment where userId=:userId and endDateValue>:today")
    fun getDueSoonCount(userId: String, today: Long): Int

    @Query("select * from Assignment where userId=:userId and endDateValue>:today order by endDateValue ASC")
    fun getDueSoonDataSource(userId: String, today: Long): DataSource.Factory<Int, Assignment>

    @Query("select count(*) from Assignment where userId=:userId")
    fun getTotalAssignmentCountLivedata(userId: String): LiveData<Int>

    @Query("select count(*) from Assignment where userId=:userId")
    fun getTotalAssignmentCount(userId: String): Int

    /**
     * Spans all users. With a single-object LiveData return, Room delivers only the first matching
     * row, and with no ORDER BY that row is not fixed. The default argument lets callers watch
     * this status without naming it.
     */
    @Query("SELECT * from Assignment where assignmentActionStatus =:assignActionStatus")
    fun watchDownloadUploadFailItems(assignActionStatus: AssignmentActionStatus = AssignmentActionStatus.DOWNLOAD_UPLOAD_SUBMIT_FAIL_SHOW_ERROR_POP_UP): LiveData<Assignment>

    /**
     * Same pattern as the watcher above for the upload-fail-in-progress status; observers get null
     * while no row has that status.
     */
    @Query("SELECT * from Assignment where assignmentActionStatus =:assignActionStatus")
    fun watchUploadFailInProgressItems(assignActionStatus: AssignmentActionStatus = AssignmentActionStatus.UPLOAD_FAIL_IN_PROGRESS_SHOW_ERROR_POP_UP): LiveData<Assignment>

}
