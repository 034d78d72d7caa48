/*
 * Stores one user's copy of an assignment as a Room row that is also mapped from JSON by Gson,
 * where "studentId" fills userId and "assignment" fills assignmentDetail. Plain fields hold
 * metadata. The two @Embedded objects put their own fields into this table as columns. The other
 * nested objects are stored through RoomDataTypeConvertor. isStarted reads the start state from
 * the nested init data.
 */
package com.velberio.data

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.TypeConverters
import com.velberio.data.assignmentinit.AssignmentInit
import com.velberio.data.assignmentsessionstuff.AssignmentQuestionResponses
import com.velberio.data.assignmentsessionstuff.SessionDetail
import com.velberio.data.assignmentsessionstuff.SessionResponse
import com.velberio.data.lrnoffline.LRNActivity
import com.velberio.data.source.local.RoomDataTypeConvertor
import com.google.gson.annotations.SerializedName

/**
 * The key joins userId and assignmentId, so one assignment id can have a separate row for each
 * user, and both values default to an empty string when not set.
 */
@Entity(primaryKeys = ["userId","assignmentId"])
data class Assignment(
    var assignmentId: String = "",
    var message: String = "",
    var assignmentName: String? = null,
    var internalSchoolId: String? = null,


    @SerializedName("studentId")
    var userId: String = "",


    @TypeConverters(RoomDataTypeConvertor::class)
    var status: AssignmentStatus? = AssignmentStatus.COLLECTED,
    var bookName: String? = null,
    var chapterName: String? = null,
    var chapterNumber: String? = null,
    var sectionName: String? = null,
    var sectionNumber: String? = null,

    @TypeConverters(RoomDataTypeConvertor::class)
    var assignmentIcon: AssignmentIcon? = null,
    var dueDate: String? = "",

    @SerializedName(value = "assignment")
    @Embedded
    var assignmentDetail: AssignmentDetail? = null,

    @Embedded
    var assignmentActionDetail: AssignmentActionDetail? =
        AssignmentActionDetail(),
    var downloadId: Long = 0L,

    var assignmentCheckoutDetail: AssignmentCheckoutDetail? = AssignmentCheckoutDetail(),

    @TypeConverters(RoomDataTypeConvertor::class)
    var assignmentInit: AssignmentInit?,

    @TypeConverters(RoomDataTypeConvertor::class)
    var sessionResponse: SessionResponse?,

    @TypeConverters(RoomDataTypeConvertor::class)
    var lrnActivity: LRNActivity?,

    @TypeConverters(RoomDataTypeConvertor::class)
    var sessionData: ArrayList<AssignmentQuestionResponses>?,

    @TypeConverters(RoomDataTypeConvertor::class)
    var sessionDetail: SessionDetail?,

    @TypeConverters(RoomDataTypeConvertor::class)
    var assignmentUserResponses: AssignmentUserResponses?,

    @TypeConverters(RoomDataTypeConvertor::class)
    var assignmentUserSession: AssignmentUserSession?,
    var isNetworkConnected: Boolean = true,
    var isNotificationInfoSet: Boolean = false,
    var checkoutStatus: Boolean? = false
) {

    // Reports whether the assignment has left its initial state, based only on the nested init
    // request flag.
    fun isStarted(): Boolean {
        // Any null along the chain falls back to true, so it returns false. For example, a null
        // assignmentInit gives !true, which is false, and a flag of false gives true.
        return !(this.assignmentInit?.assignmentInfo?.request?.isAssignmentStateInitial ?: true)
    }

}
