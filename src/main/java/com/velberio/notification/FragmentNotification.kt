/*
 * Shows the notification list and lets the user clear all items or swipe single items away. The
 * fragment observes two LiveData streams from NotificationListingViewModel. Each non-null
 * notificationListLivedata value is passed to checkAndUpdateExitingList, and updateListAdapter
 * supplies the lists that are shown. The first non-null shown list for a view creates the adapter
 * and attaches swipe handling. Later lists only refresh that adapter. Swipes and the clear-all
 * button call back into the view model, and the clear button stays hidden while the list is null
 * or empty.
 */
package com.velberio.notification

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velberio.R
import com.velberio.utils.dismissWaitingDialog
import com.velberio.utils.notifyUserWithLog
import com.velberio.utils.showWaitingDialog
import com.google.android.material.button.MaterialButton

class FragmentNotification : Fragment() {
    /**
     * Set in onAttach and used as the context for the layout manager, the drawables and the
     * waiting dialog. Reading it before attach throws, because it is lateinit.
     */
    private lateinit var appCompatActivity: AppCompatActivity

    /**
     * Created on first use and scoped to this fragment through ViewModelProviders, so the same
     * instance serves every view the fragment creates.
     */
    private val notificationListingViewModel by lazy {
        ViewModelProviders.of(this).get(NotificationListingViewModel::class.java)
    }

    /**
     * Any host that is not an AppCompatActivity makes attach fail with IllegalArgumentException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity)
            appCompatActivity = context
        else
            throw java.lang.IllegalArgumentException("Context must be an instance of Appcompat activity")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_notification_listing,
            container,
            false
        )
    }

    /**
     * For a landscape or portrait change, this re-reads the label size from resources and returns
     * the list to its top. requireView throws if the fragment has no view at that moment.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig?.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE || newConfig?.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT) {
            notifyUserWithLog(
                "orientation_notification",
                "inside onConfigurationChanged"
            )
            // getDimension returns pixels, so the size is set in pixels.
            requireView().findViewById<AppCompatTextView>(R.id.notification_screen_label)
                .setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.home_screen_font_color)
                )
            requireView().findViewById<RecyclerView>(R.id.recyclerview_notification_list)
                .scrollToPosition(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupview runs once for each created view, so the observers below are registered per
        // view.
        setupview()
    }

    private var notificationListRecyclerAdapter: NotificationListRecyclerAdapter? = null
    private fun setupview() {
        // A recreated view gets its own adapter and swipe handling.
        notificationListRecyclerAdapter = null
        // Vertical and not reversed, so position 0 is the top row, which is the row
        // scrollToPosition(0) shows.
        requireView().findViewById<RecyclerView>(R.id.recyclerview_notification_list).layoutManager =
            LinearLayoutManager(
                appCompatActivity,
                RecyclerView.VERTICAL,
                false
            )

        // The button starts hidden until the first list arrives.
        hideUnhideClearButton(true)

        // Both observers use viewLifecycleOwner, so they stop when this view is destroyed and do
        // not stack up across views. Null values are ignored here.
        notificationListingViewModel.notificationListLivedata.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                notificationListingViewModel.checkAndUpdateExitingList(it)
            }
        })


        // A null list and an empty list both hide the clear button. A list of three items, for
        // example, shows it.
        notificationListingViewModel.updateListAdapter.observe(viewLifecycleOwner, Observer {
            if (it == null) {
                hideUnhideClearButton(true)
                return@Observer
            }

            hideUnhideClearButton(it.isEmpty())
            // The adapter is built on the view's first non-null list, and swipe handling is
            // attached at the same time, so it is attached once per view.
            if (notificationListRecyclerAdapter == null) {
                notificationListRecyclerAdapter = NotificationListRecyclerAdapter(
                    notificationListingViewModel.currentTime,
                    it
                )
                requireView().findViewById<RecyclerView>(R.id.recyclerview_notification_list).adapter =
                    notificationListRecyclerAdapter

                setupSwipeToDelete()
            } else {
                // The existing adapter keeps its currentTime and only swaps in the new list.
                notificationListRecyclerAdapter?.refreshAdapter(it)
            }
        })

        // The waiting dialog is shown before clearAllNotifications and dismissed right after that
        // call returns.
        requireView().findViewById<MaterialButton>(R.id.action_clear_all).setOnClickListener {
            showWaitingDialog(appCompatActivity)
            notificationListingViewModel.clearAllNotifications()
            dismissWaitingDialog()
        }

    }

    /**
     * INVISIBLE keeps the button's layout space, so the screen layout does not shift when it
     * toggles.
     */
    private fun hideUnhideClearButton(hide: Boolean) {
        requireView().findViewById<MaterialButton>(R.id.action_clear_all).visibility =
            if (hide) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
    }

    /**
     * A left swipe reports the swiped position, which is logged and passed to removeItemFromList.
     * Removal happens in the view model, and the list shown changes only when updateListAdapter
     * emits again.
     */
    private fun setupSwipeToDelete() {
        val deletedItemCallback = object :
            ItemSwipeCallback {
            override fun onItemSwiped(position: Int) {
                notifyUserWithLog(
                    "SWIPE",
                    "$position"
                )
                notificationListingViewModel.removeItemFromList(position)
            }
        }
        val deleteDrawable = appCompatActivity.getDrawable(R.drawable.bg_gradient)
        val deleteIcon = ContextCompat.getDrawable(
            appCompatActivity,
            R.drawable.ic_delete_sweep_black
        )
        // The callback receives 0 and ItemTouchHelper.LEFT, the swipe listener, a background
        // drawable and an icon drawable.
        val swipeToDeleteCallback =
            SwipeToDeleteCallback(
                0,
                ItemTouchHelper.LEFT,
                deletedItemCallback,
                deleteDrawable,
                deleteIcon
            )
        val itemTouchHelper =
            ItemTouchHelper(swipeToDeleteCallback)
        // The helper is bound to the list of the current view.
        itemTouchHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.recyclerview_notification_list))

    }
}
