/*
 * Shows one row per AssignmentListCategory constant, each with a title label and a nested vertical
 * list of that category's assignments. On every bind the adapter builds a new paged adapter for
 * the row's category and observes two LiveData from the category callback: the paged list and the
 * category count. Either observer can show or hide the whole row and then recolors the title. The
 * holderObservers map keeps a removal action per holder, so a rebind detaches the previous
 * category's observers before attaching new ones.
 */
package com.velberio.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velberio.R
import com.velberio.base.BaseViewHolder
import com.velberio.custom_widget.AssignMentListLabelWidget
import com.velberio.data.Assignment
import com.velberio.utils.isViewUnderGradientRegion
import com.velberio.utils.notifyUserWithLog

/**
 * Each access runs findViewById on the row view; nothing is cached.
 */
private val View.category_title: AssignMentListLabelWidget
    get() = findViewById(R.id.category_title)
private val View.recycler_category_content: RecyclerView
    get() = findViewById(R.id.recycler_category_content)

class AssignmentCategoryListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val assignmentListCategoryAdapterCallback: AssignmentListCategoryAdapterCallback,
    private val assignmentListItemCallback: AssignmentListItemCallback
) : RecyclerView.Adapter<BaseViewHolder>() {


    // Row count and order follow the enum's declaration order, so position 0 is DUE_SOON and
    // position 1 is OVERDUE.
    private val assignmentCatArr: Array<AssignmentListCategory> by lazy {
        AssignmentListCategory.values()
    }

    // Removes the observers of each holder's current binding.
    private val holderObservers = HashMap<BaseViewHolder, () -> Unit>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.assignment_category_list_content_item, viewGroup, false)
        return BaseViewHolder(view)
    }


    override fun getItemCount(): Int {
        return assignmentCatArr.size
    }

    override fun onBindViewHolder(baseViewHolder: BaseViewHolder, position: Int) {
        val assignmentListCategory = assignmentCatArr[position]

        baseViewHolder.itemView.category_title.setLabel(
            baseViewHolder.itemView.context.getString(
                assignmentListCategory.labelResId
            )
        )

        // The layout manager and adapter are replaced on every bind, so the nested list never
        // keeps items from the category it showed before.
        baseViewHolder.itemView.recycler_category_content.layoutManager =
            LinearLayoutManager(baseViewHolder.itemView.context, RecyclerView.VERTICAL, false)
        // With nested scrolling off, the inner list does not take part in scrolling, and the outer
        // list does the scrolling.
        baseViewHolder.itemView.recycler_category_content.isNestedScrollingEnabled = false

        val assignmentListingPagedListAdapter =
            AssignmentListingPagedListAdapter(assignmentListCategory, assignmentListItemCallback)
        baseViewHolder.itemView.recycler_category_content.adapter =
            assignmentListingPagedListAdapter

        //observing paged list livedata
        val pagedListLivedata =
            assignmentListCategoryAdapterCallback.getAssignmentPagedListLivedata(
                assignmentListCategory
            )
        // A rebound holder first drops the observers of its earlier binding, so only the category it
        // shows now updates it, and this binding's adapter receives the list.
        holderObservers.remove(baseViewHolder)?.invoke()
        // The list is handed to this binding's adapter before visibility changes; a null or empty
        // list hides the row.
        val pagedListObserver = Observer<PagedList<Assignment>?> {
            assignmentListingPagedListAdapter.submitList(it)
            if (it == null || it.isEmpty())
                hideView(baseViewHolder.itemView, position)
            else
                showView(baseViewHolder.itemView, position)

            setTitleColor(baseViewHolder)
        }
        // Observation ends with lifecycleOwner or the holder's next binding.
        pagedListLivedata.observe(lifecycleOwner, pagedListObserver)

        //observing category count livedata
        val categoryCountLiveData =
            assignmentListCategoryAdapterCallback.getAssignmentCategoryCountlivedata(
                assignmentListCategory
            )
        // Both observers toggle the same views, so whichever fires last decides visibility.
        val categoryCountObserver = Observer<Int?> {
            // A null or zero count hides the row; a count of 3 shows it.
            if (it == null || it == 0)
                hideView(baseViewHolder.itemView, position)
            else
                showView(baseViewHolder.itemView, position)

            setTitleColor(baseViewHolder)
        }
        categoryCountLiveData.observe(lifecycleOwner, categoryCountObserver)
        // The removal action is keyed by holder and is run and replaced on the holder's next bind.
        holderObservers[baseViewHolder] = {
            pagedListLivedata.removeObserver(pagedListObserver)
            categoryCountLiveData.removeObserver(categoryCountObserver)
        }
    }

    fun updateView(position: Int) {

    }

    // This runs after every show or hide, so it overrides the color that showView picked: white
    // when the row lies under the gradient region, black otherwise.
    fun setTitleColor(baseViewHolder: BaseViewHolder) {
        with(baseViewHolder.itemView) {
            if (baseViewHolder.itemView.isViewUnderGradientRegion()) {
                category_title.setColor(Color.WHITE)
            } else {
                category_title.setColor(Color.BLACK)
            }
        }
    }

    private fun addScrollListener(recyclerView: View) {
        recyclerView.setOnTouchListener(null)
        // Returning false leaves the event unconsumed, so the view still handles the touch
        // normally.
        recyclerView.setOnTouchListener { v, event ->
            notifyUserWithLog("", "Move RawY->" + event.rawY)

            false

        }
    }

    private fun showView(itemView: View, position: Int) {
        // The first visible position gets a white title and other positions get a black one, until
        // setTitleColor runs.
        if (assignmentListCategoryAdapterCallback.isFirstVisiblePosition(position)) {
            itemView.category_title.visibility = View.VISIBLE
            itemView.category_title.setColor(Color.WHITE)
        } else {
            itemView.category_title.visibility = View.VISIBLE
            itemView.category_title.setColor(Color.BLACK)
        }
        itemView.recycler_category_content.visibility = View.VISIBLE
    }


    private fun hideView(itemView: View, position: Int) {
        // GONE removes both views from layout, so a hidden row takes no space.
        itemView.category_title.visibility = View.GONE
        itemView.recycler_category_content.visibility = View.GONE
    }

    // Maps an adapter position to its category; an out-of-range position throws
    // ArrayIndexOutOfBoundsException.
    fun getAssignmentCategory(position: Int) = assignmentCatArr[position]
}
