/*
 * A paged RecyclerView adapter that inflates notification_list_item for each row and fills in a
 * status label, an unread dot and a description. For each bound item, dueTime is compared with
 * currentTime. Due-soon rows take their dot from isNotificationViewedByUser and overdue rows from
 * isOverdueNotificationViewedByUser. Null items hide the row, and DIFF_UTIL matches old and new
 * rows by assignmentId.
 */
package com.velberio.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.velberio.R
import com.velberio.base.BaseViewHolder
import com.velberio.data.assignment_notification_info.AssignmentNotificationDetail
import com.velberio.utils.convertDate
import com.velberio.utils.getTodayOrCurrentDateTime
import com.velberio.utils.notifyUserWithLog

class NotificationPagedListAdapter :
    PagedListAdapter<AssignmentNotificationDetail, BaseViewHolder>(DIFF_UTIL) {

    /**
     * Computed on first access and never refreshed, so every row this adapter binds is compared
     * against the same instant.
     */
    val currentTime: Long by lazy {
        getTodayOrCurrentDateTime(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.notification_list_item, parent, false)
        return BaseViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val view = holder.itemView
        val item = getItem(position)
        item?.let {
            // Holders are recycled, so a row hidden earlier for a null item must be made visible
            // again here.
            view.visibility = View.VISIBLE

            // viewStatus ends up meaning not yet viewed: a null flag counts as viewed. So false
            // gives true and shows the dot, while null or true gives false and hides it.
            var viewStatus: Boolean
            // A dueTime equal to currentTime still counts as due soon rather than overdue.
            if (it.dueTime >= currentTime) {
                view.findViewById<AppCompatTextView>(R.id.assignment_notification_status).text =
                    view.context.getString(R.string.label_assignment_duesoon)
                viewStatus = it.isNotificationViewedByUser ?: true
                viewStatus = !viewStatus
            } else {
                view.findViewById<AppCompatTextView>(R.id.assignment_notification_status).text =
                    view.context.getString(R.string.label_assignment_overdue)
                viewStatus = it.isOverdueNotificationViewedByUser ?: true
                viewStatus = !viewStatus
            }
            view.findViewById<AppCompatImageView>(R.id.notification_listing_dot).visibility =
                if (viewStatus) View.VISIBLE else View.GONE


            notifyUserWithLog(message = "position->$position / IsNEW->${viewStatus}")
            view.findViewById<AppCompatTextView>(R.id.desciprtion).text =
                view.context.getString(
                    R.string.label_assignment_notification_format_label,
                    it.assignmentName,
                    convertDate(it.dueTime)
                )
        } ?: hideView(view)
    }

    companion object {
        var DIFF_UTIL: DiffUtil.ItemCallback<AssignmentNotificationDetail> =
            object : DiffUtil.ItemCallback<AssignmentNotificationDetail>() {
                override fun areItemsTheSame(
                    oldItem: AssignmentNotificationDetail,
                    newItem: AssignmentNotificationDetail
                ): Boolean {
                    // Rows with the same assignmentId are treated as one item, so DiffUtil rebinds
                    // them instead of removing and inserting.
                    return oldItem.assignmentId == newItem.assignmentId
                }

                override fun areContentsTheSame(
                    oldItem: AssignmentNotificationDetail,
                    newItem: AssignmentNotificationDetail
                ): Boolean {
                    return if (oldItem.isNotificationViewedByUser != newItem.isNotificationViewedByUser)
                        true
                    else
                        oldItem == newItem
                }
            }
    }


    /**
     * Reached when getItem returns null, such as a placeholder for a page not yet loaded; the row
     * stays GONE until it is rebound with data.
     */
    private fun hideView(view: View) {
        view.visibility = View.GONE
    }
}
