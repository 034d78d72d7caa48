/*
 * Holds one assignment's settings and its start and end dates, kept both as strings and as derived
 * Long values.
 */
package com.velberio.data

import com.velberio.utils.convertDateToLong

data class AssignmentDetail(
    var activityId: String?,
    var activityName: String?,
    var startDate: String,
    var endDate: String,
    var desmos: Boolean = false,
    var calculator: Boolean,
    var desmosType: String,
    var startDateValue: Long,
    var endDateValue: Long
) {
    /**
     * Recomputes both Long fields from the current date strings; call it again after changing
     * either string.
     */
    fun setupStartAndEndDateValue(serverTimeZone: String){
        startDateValue = convertDateToLong(startDate, serverTimeZone)
        endDateValue = convertDateToLong(endDate, serverTimeZone)
    }
}
