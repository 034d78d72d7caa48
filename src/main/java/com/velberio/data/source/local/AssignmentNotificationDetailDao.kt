package com.velberio.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.velberio.data.source.AssNotificationDetail

/**
 * Each row is one due-soon or overdue reminder of one assignment; isShoot marks a reminder already
 * shown, and only shown ones appear in the user's notification list.
 */
@Dao
interface AssignmentNotificationDetailDao {
    /**
     * Items with id 0 get a new id. An item whose id already exists replaces that row, including
     * its isShoot and isViewedByUser flags.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<AssNotificationDetail>)

    /**
     * Reminders of the given kind whose shootTime has come by currentTime and that are not shown
     * yet.
     */
    @Query("select * from AssNotificationDetail where userId=:userId and isOverdue=:isOverdue and isShoot=0 and shootTime<=:currentTime")
    fun getAllReadyToShootListAtMoment(userId: String, currentTime: Long, isOverdue: Boolean): List<AssNotificationDetail>

    /**
     * Earliest shootTime among reminders not shown yet, or 0 when there is none.
     */
    @Query("select min(shootTime) from AssNotificationDetail where userId=:userId and isOverdue=:isOverdue and isShoot=0")
    fun getNextNotificationShootTime(userId: String, isOverdue: Boolean): Long

    /**
     * Returns the number of rows changed. Ids with no row are skipped, and an empty list changes
     * nothing.
     */
    @Query("update AssNotificationDetail set isShoot=1 where id in (:idList)")
    fun updateShootStatus(idList: List<Int>): Int

    @Query("update AssNotificationDetail set isViewedByUser=1 where id in (:idList)")
    fun updateViewStatus(idList: List<Int>)

    /**
     * Unread count of shown reminders. It updates whenever the table changes.
     */
    @Query("select count(*) from AssNotificationDetail where userId=:userId and isShoot=1 and isViewedByUser=0")
    fun getShootedAndNotViewedByUserNotificationCountLivedata(userId: String): LiveData<Int>

    @Query("select * from AssNotificationDetail where userId=:userId and isShoot=1")
    fun getAllShootedNotificationList(userId: String): LiveData<List<AssNotificationDetail>>

    @Query("delete from AssNotificationDetail where id=:id")
    fun delete(id: Int)

    /**
     * Clears the user's notification list; reminders not shown yet stay scheduled.
     */
    @Query("delete from AssNotificationDetail where userId=:userId and isShoot=1")
    fun deleteAll(userId: String)

    /**
     * Removes every pending reminder of the user and leaves the shown list intact.
     */
    @Query("delete from AssNotificationDetail where userId=:userId and isShoot=0")
    fun delAllNotShootedNotificationOfUser(userId: String)

    /**
     * Only pending reminders are deleted; ones already shown stay in the list. Returns the number
     * deleted.
     */
    @Query("delete from AssNotificationDetail where userId=:userId and assignmentId=:assignmentId and isShoot=0")
    fun delNotShootedNotificationOnAssignmentSubmission(assignmentId: String, userId: String): Int

    /**
     * Same as the single-id form, but for several assignments in one statement.
     */
    @Query("delete from AssNotificationDetail where userId=:userId and assignmentId in (:assignmentIdList) and isShoot=0")
    fun delNotShootedNotificationOnAssignmentSubmission(assignmentIdList: List<String>, userId: String): Int
}
