/*
 * Binds paged Assignment items into list cards whose action widget, overlays, progress bar and
 * background colour depend on the assignment's action status. onBindViewHolder fills the text
 * fields and icon, then setupAssignmentActionView picks a layout for the status and an action
 * string. That string is captured by the click listeners on the action widget, the card root and
 * the retry button, which forward it, or a substitute, to AssignmentListItemCallback. Recycled
 * views keep the previous item's state, so each bind first resets the shared views and then
 * applies the per-status settings.
 */
package com.velberio.home

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.velberio.R
import com.velberio.base.BaseViewHolder
import com.velberio.custom_widget.AssignMentListActionWidget
import com.velberio.custom_widget.AssignmentListActionWidgetConfig.*
import com.velberio.data.Assignment
import com.velberio.data.AssignmentActionStatus.*
import com.velberio.utils.ERR_MSG_DOWNLOAD_FAIL
import com.velberio.utils.convertDate
import com.velberio.utils.getAssignmentDownloadingProgress
import com.velberio.utils.getColorResourcse
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/**
 * Renders assignment cards and reports user actions as an Assignment plus an action string through
 * performActionOnAssignment.
 */
class AssignmentListingPagedListAdapter(private val assignmentListCategory:AssignmentListCategory,private val assignmentListItemCallback:AssignmentListItemCallback) : PagedListAdapter<Assignment, BaseViewHolder>(DIFF_UTIL) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.assignment_list_item_new, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // getItem may return null for a paging placeholder, so every read below is null-safe and
        // falls back to an empty string or icon resource 0.
        val assignment = getItem(position)
        holder.itemView.findViewById<AppCompatTextView>(R.id.assignmentListtitle).text= assignment?.assignmentName
        holder.itemView.findViewById<AppCompatImageView>(R.id.assignment_icon).setImageResource(assignment?.assignmentIcon?.iconResId?:0)
        val sectionNameAppender = assignment?.sectionName ?: ""
        val messageAppender = assignment?.message ?: ""
        // Section name and message each get a leading newline only when non-empty, so a missing
        // value adds no blank line; sectionName "A" becomes "\nA", while an empty one becomes "".
        holder.itemView.findViewById<AppCompatTextView>(R.id.desciprtion).text = holder.itemView.context.getString(
            R.string.label_assignment_description_initial,
            assignment?.chapterNumber?:"",
            assignment?.chapterName?:"",
            "${if (sectionNameAppender.isEmpty()) "" else "${"\n"+sectionNameAppender}"}",
            "${if (messageAppender.isEmpty()) "" else "${"\n"+messageAppender}"}")
        // The end date comes from assignmentDetail and goes through convertDate, which receives
        // null when the detail or its date is missing.
        holder.itemView.findViewById<AppCompatTextView>(R.id.dueDate).setText(holder.itemView.context.getString(R.string.label_assignment_due_date_initial, convertDate(assignment?.assignmentDetail?.endDateValue)))
        setupAssignmentActionView(assignment,holder.itemView,position)

    }

    private fun setupAssignmentActionView(assignment: Assignment?, itemView: View,position:Int) {
        val button = itemView.findViewById<AssignMentListActionWidget>(R.id.assignmentListActionWidget)
        // Overlay, progress bar, retry button and card colour are reset here because a recycled
        // view may still show the previous item's state; the branches below only change what
        // differs.
        itemView.findViewById<View>(R.id.assignment_progress_overlay).visibility = View.INVISIBLE
        var assignmentListAction: String? = null
        val assignmentDetail = assignment?.assignmentActionDetail
        // A null status, from a placeholder or from missing action details, is handled as
        // DOWNLOAD.
        val assignmentStatus = assignmentDetail?.assignmentActionStatus ?: DOWNLOAD
        itemView.findViewById<AppCompatTextView>(R.id.progressLabel).text = assignmentStatus.label
        val progressBar = itemView.findViewById<ProgressBar>(R.id.progressbar2)
        progressBar.progress = getAssignmentDownloadingProgress(assignmentStatus)
        progressBar.visibility = View.INVISIBLE
        val buttonProgressAction = itemView.findViewById<MaterialButton>(R.id.button_progress_action)
        buttonProgressAction.visibility = View.GONE
        itemView.findViewById<MaterialCardView>(R.id.topLayoutAssignmentList).setCardBackgroundColor(itemView.context.getColorResourcse(R.color.white))
        // Only INITIATING_QUEUE shows an indeterminate bar; the other in-progress states show the
        // fixed progress derived from the status above.
        progressBar.isIndeterminate = assignmentStatus == INITIATING_QUEUE
        when (assignmentStatus) {
            // In-progress states leave the action null, so every click listener below does
            // nothing, and the visible overlay covers the card.
            INITIATE, INITIATING_QUEUE, DOWNLOADING, DOWNLOADING_QUEUE, POLLING, POLLING_QUEUE,EXTRACTING,EXTRACTING_QUEUE->{
                button.visibility = View.INVISIBLE
                itemView.findViewById<View>(R.id.assignment_progress_overlay).visibility = View.VISIBLE
                progressBar.visibility = View.VISIBLE
            }
            // The widget sends "DOWNLOAD" directly, but a tap on the card body is remapped to
            // "show dialog and download" further down.
            DOWNLOAD -> {
                button.visibility = View.VISIBLE
                button.setText(itemView.context.getString(R.string.download))
                itemView.findViewById<View>(R.id.assignment_progress_overlay).visibility = View.INVISIBLE
                button.resetConfig(STROKE_ONLY)
                assignmentListAction = "DOWNLOAD"
            }
            DOWNLOAD_FAIL -> {
                button.visibility = View.INVISIBLE
                // An errMsg that is null or empty falls back to ERR_MSG_DOWNLOAD_FAIL.
                if (TextUtils.isEmpty(assignmentDetail?.errMsg)) {
                    itemView.findViewById<AppCompatTextView>(R.id.progressLabel).text = ERR_MSG_DOWNLOAD_FAIL
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.progressLabel).text = assignmentDetail?.errMsg
                }
                itemView.findViewById<View>(R.id.assignment_progress_overlay).visibility = View.VISIBLE
                progressBar.visibility = View.INVISIBLE
                button.setText(itemView.context.getString(R.string.download))
                button.resetConfig(STROKE_ONLY)
                // The retry button is visible only in this branch and in UPLOAD_FAIL, where it
                // resends the failure action.
                buttonProgressAction.visibility = View.VISIBLE
                assignmentListAction = "OK_download fail"
            }
            UPLOAD -> {
                button.visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.assignment_progress_overlay).visibility = View.INVISIBLE
                button.setText(itemView.context.getString(R.string.upload))
                button.resetConfig(BUTTON)
                itemView.findViewById<MaterialCardView>(R.id.topLayoutAssignmentList).setCardBackgroundColor(itemView.context.getColorResourcse(R.color.assignment_list_item_green))
                assignmentListAction = "UPLOAD"
            }
            UPLOAD_FAIL -> {
                button.visibility = View.INVISIBLE
                // Unlike DOWNLOAD_FAIL, a missing error message here leaves the label empty
                // instead of showing a default text.
                itemView.findViewById<AppCompatTextView>(R.id.progressLabel).text = assignmentDetail?.errMsg ?: ""
                itemView.findViewById<View>(R.id.assignment_progress_overlay).visibility = View.VISIBLE
                progressBar.visibility = View.INVISIBLE
                button.setText(itemView.context.getString(R.string.upload))
                button.resetConfig(BUTTON)
                buttonProgressAction.visibility = View.VISIBLE
                itemView.findViewById<MaterialCardView>(R.id.topLayoutAssignmentList).setCardBackgroundColor(itemView.context.getColorResourcse(R.color.assignment_list_item_grey))
                assignmentListAction = "OK_upload fail"
            }
            // No action is set, so the widget and the card body ignore taps in this state.
            SUBMIT_PENDING_SYNC -> {
                button.visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.assignment_progress_overlay).visibility = View.INVISIBLE
                button.setText(itemView.context.getString(R.string.submit_pending_sync))
                button.resetConfig(LABEL)
                itemView.findViewById<MaterialCardView>(R.id.topLayoutAssignmentList).setCardBackgroundColor(itemView.context.getColorResourcse(R.color.assignment_list_item_grey))
            }
            UPLOAD_PENDING_SYNC -> {
                button.visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.assignment_progress_overlay).visibility = View.INVISIBLE
                button.setText(itemView.context.getString(R.string.upload_pending_sync))
                button.resetConfig(LABEL)
                itemView.findViewById<MaterialCardView>(R.id.topLayoutAssignmentList).setCardBackgroundColor(itemView.context.getColorResourcse(R.color.assignment_list_item_grey))
                // The widget and the card body both forward "CHECK_N_LAUNCH_PLAYER" unchanged.
                assignmentListAction = "CHECK_N_LAUNCH_PLAYER"
            }
            SUBMIT_SYNCING, UPLOAD_SYNCING -> {
                // Syncing states show the overlay without the bar and set no action.
                button.visibility = View.INVISIBLE
                itemView.findViewById<View>(R.id.assignment_progress_overlay).visibility = View.VISIBLE
                progressBar.visibility = View.INVISIBLE
                button.resetConfig(LABEL)
                itemView.findViewById<MaterialCardView>(R.id.topLayoutAssignmentList).setCardBackgroundColor(itemView.context.getColorResourcse(R.color.assignment_list_item_grey))
            }
            UPLOAD_DISABLE->{
                button.visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.assignment_progress_overlay).visibility = View.INVISIBLE
                button.setText(itemView.context.getString(R.string.upload))
                button.resetConfig(BUTTON_DISABLE)
                itemView.findViewById<MaterialCardView>(R.id.topLayoutAssignmentList).setCardBackgroundColor(itemView.context.getColorResourcse(R.color.assignment_list_item_green))
                // The widget filters out "LAUNCH_PLAYER", so in this state only a tap on the card
                // body forwards it.
                assignmentListAction = "LAUNCH_PLAYER"
            }

            else -> {
                // Any other status hides both widget and overlay and leaves the action null.
                button.visibility = View.INVISIBLE
                itemView.findViewById<View>(R.id.assignment_progress_overlay).visibility = View.INVISIBLE
            }
        }
        // This immutable copy is captured by the three listeners below; each bind installs new
        // listeners, which replace those left from the item previously shown in this view.
        val finalAssignmentListAction = assignmentListAction
        button.setButtonClickListener {
            if(assignment!=null && finalAssignmentListAction!=null){
                // "LAUNCH_PLAYER" is never sent from the widget; every other non-null action is
                // forwarded as is.
                if(finalAssignmentListAction!="LAUNCH_PLAYER")
                    assignmentListItemCallback.performActionOnAssignment(assignment,finalAssignmentListAction)
            }
        }

        // Card-body taps remap two actions: "DOWNLOAD" becomes "show dialog and download" and
        // "UPLOAD" becomes "LAUNCH_PLAYER"; the rest pass through unchanged.
        itemView.findViewById<ConstraintLayout>(R.id.root_layout).setOnClickListener{
            if(assignment!=null && finalAssignmentListAction!=null){
                if(finalAssignmentListAction=="DOWNLOAD"){
                    assignmentListItemCallback.performActionOnAssignment(assignment,"show dialog and download")
                    return@setOnClickListener
                }

                if(finalAssignmentListAction=="UPLOAD"){
                    assignmentListItemCallback.performActionOnAssignment(assignment,"LAUNCH_PLAYER")
                    return@setOnClickListener
                }

                assignmentListItemCallback.performActionOnAssignment(assignment,finalAssignmentListAction)
            }
        }
        // Swallows clicks so they don't reach the item underneath the overlay
        itemView.findViewById<View>(R.id.assignment_progress_overlay).setOnClickListener {

        }
        // The offline overlay appears only when the action is "DOWNLOAD" and isNetworkConnected is
        // exactly false; a null assignment gives null, which is not false, so the overlay stays
        // hidden.
        itemView.findViewById<View>(R.id.offline_overlay).visibility = if(finalAssignmentListAction=="DOWNLOAD" && assignment?.isNetworkConnected==false)
            View.VISIBLE else View.INVISIBLE
        // The empty listener consumes taps so the offline overlay blocks the card beneath it.
        itemView.findViewById<View>(R.id.offline_overlay).setOnClickListener {  }

        buttonProgressAction.setOnClickListener{
            // The overlay is hidden at once, before the callback runs, so the card stays unblocked
            // until the status changes and the item is bound again.
            itemView.findViewById<View>(R.id.assignment_progress_overlay).visibility = View.INVISIBLE
            if(assignment!=null && finalAssignmentListAction!=null)
            assignmentListItemCallback.performActionOnAssignment(assignment,finalAssignmentListAction)
        }

    }

    companion object {
        /**
         * PagedListAdapter uses these checks to compute list changes: items match by assignmentId
         * and are redrawn when Assignment's equals reports a difference, such as a new action
         * status.
         */
        var DIFF_UTIL: DiffUtil.ItemCallback<Assignment> = object : DiffUtil.ItemCallback<Assignment>() {
            override fun areItemsTheSame(oldItem: Assignment, newItem: Assignment): Boolean {
                return oldItem.assignmentId == newItem.assignmentId
            }

            override fun areContentsTheSame(oldItem: Assignment, newItem: Assignment): Boolean {
                return oldItem == newItem
            }
        }
    }
}
