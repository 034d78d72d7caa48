/*
 * Tracks AssignmentDeleteSessionInfo records per user, keyed by userId and assignmentSession_Id
 * and tagged with a FlushStatus. Callers insert a record, move it between statuses with
 * updateStatus, look up records by status, and delete the record when done.
 */
package com.velberio.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.velberio.data.AssignmentDeleteSessionInfo
import com.velberio.data.FlushStatus

@Dao
interface AssignmentDeleteSessionInfoDao {
    /**
     * REPLACE overwrites a record that conflicts on a key, so inserting a session again resets its
     * status to the one in the new object.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(assignmentDeleteSessionInfo: AssignmentDeleteSessionInfo)

    @Query("update AssignmentDeleteSessionInfo set currentStatus=:flushStatus where userId=:userId and assignmentSession_Id=:sessionId")
    fun updateStatus(userId: String, sessionId: String, flushStatus: FlushStatus)

    @Query("delete from AssignmentDeleteSessionInfo where userId=:userId and assignmentSession_Id=:sessionId")
    fun delete(userId: String, sessionId: String)

    @Query("select * from AssignmentDeleteSessionInfo where userId=:userId and currentStatus=:flushStatus")
    fun getAll(userId: String, flushStatus: FlushStatus): List<AssignmentDeleteSessionInfo>

    /**
     * Limit 1 without ORDER BY: any one matching record may come back, or null when none match.
     */
    @Query("select * from AssignmentDeleteSessionInfo where userId=:userId and currentStatus=:flushStatus Limit 1")
    fun getByStatus(userId: String, flushStatus: FlushStatus): AssignmentDeleteSessionInfo?

    @Query("select count(*) from AssignmentDeleteSessionInfo where userId=:userId and currentStatus=:flushStatus")
    fun getCountByFlushStatus(userId: String, flushStatus: FlushStatus): Int


}
