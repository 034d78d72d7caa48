/*
 * Pairs nullable question response ids with their responses; Room stores the id list through
 * RoomDataTypeConvertor, and the response list stays reassignable.
 */
package com.velberio.data.assignmentsessionstuff

import androidx.room.TypeConverters
import com.velberio.data.source.local.RoomDataTypeConvertor

data class SessionResponse (
    @TypeConverters(RoomDataTypeConvertor::class)
    val questionResponseId: List<String>?,
    var questionResponsesList: ArrayList<AssignmentQuestionResponses>?)
