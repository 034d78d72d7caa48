/*
 * Binds AssNotificationDetail items to notification_list_item rows. Each row shows an overdue or
 * due-soon status, a dot for items the user has not viewed, and a description built from the
 * assignment name and its converted due time. The list is replaced as a whole through
 * refreshAdapter.
 */
package com.velberio.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.velberio.R
import com.velberio.base.BaseViewHolder
import com.velberio.data.source.AssNotificationDetail
import com.velberio.utils.convertDate
import com.velberio.utils.notifyUserWithLog

/**
 * dataList is replaced only by refreshAdapter. currentTime is fixed when the adapter is
 * constructed.
 */
class NotificationListRecyclerAdapter : RecyclerView.Adapter<BaseViewHolder> {
    var dataList: List<AssNotificationDetail>
    val currentTime: Long

    constructor(
        currentTime: Long,
        dataList: List<AssNotificationDetail>
    ) {
        this.currentTime = currentTime
        this.dataList = dataList
    }

    /**
     * The adapter has a single view type, so every row inflates the same layout without attaching
     * it to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.notification_list_item,
                parent,
                false
            )
        )

    }

    override fun getItemCount() = dataList.size

    /**
     * Recycled holders keep their previous state, so every field is set again on each bind.
     * Visibility is reset to VISIBLE before anything else.
     */
    override fun onBindViewHolder(baseViewHolder: BaseViewHolder, position: Int) {
        val assignmentNotificationDetail = dataList[position]

        baseViewHolder.itemView.visibility = View.VISIBLE

        // isOverdue picks between the two status labels; for example, false shows the due-soon
        // label.
        baseViewHolder.itemView.findViewById<AppCompatTextView>(R.id.assignment_notification_status).text =
            if (assignmentNotificationDetail.isOverdue) {
                baseViewHolder.itemView.context.getString(R.string.label_assignment_overdue)
            } else {
                baseViewHolder.itemView.context.getString(R.string.label_assignment_duesoon)
            }

        // GONE removes the dot's space, so rows for viewed items lay out without the dot.
        val showNewDot = !assignmentNotificationDetail.isViewedByUser
        baseViewHolder.itemView.findViewById<AppCompatImageView>(R.id.notification_listing_dot).visibility =
            if (showNewDot)
                View.VISIBLE
            else {
                View.GONE
            }

        notifyUserWithLog(
            message = "position->${position} / IsNEW->${showNewDot}"
        )

        // The format string takes the assignment name and the result of convertDate on
        // ass_dueTime, in that order.
        baseViewHolder.itemView.findViewById<AppCompatTextView>(R.id.desciprtion).text =
            baseViewHolder.itemView.context.getString(
                R.string.label_assignment_notification_format_label,
                assignmentNotificationDetail.assignmentName,
                convertDate(assignmentNotificationDetail.ass_dueTime)
            )
    }


    private fun hideView(view: View) {
        view.visibility = View.GONE
    }

    /**
     * Rebinds every row without item animations. A shorter new list drops the rows past its end.
     */
    fun refreshAdapter(dataList: List<AssNotificationDetail>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

}
