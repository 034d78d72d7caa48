/*
 * Shows the home screen's list of assignment categories in a RecyclerView and links it to a
 * FragmentHomeContentViewModel that is shared at activity scope. onAttach must run first, because
 * the lazy view model, the adapter and every dialog read the AppCompatActivity it stores.
 * onViewCreated then wires the list, pull-to-refresh and the LiveData observers, and loads
 * assignments when the device is online. Row actions from the adapter come back through one
 * callback, which records the assignment and then shows dialogs, starts downloads, queues uploads
 * or changes action statuses. A connectivity receiver, registered in onResume and unregistered in
 * onPause, drives the offline label, the refresh gesture and the view model's network flag, while
 * scroll and load events recolour the visible category titles.
 */
package com.velberio.home

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velberio.R
import com.velberio.custom_widget.AssignMentListLabelWidget
import com.velberio.data.Assignment
import com.velberio.data.AssignmentActionStatus
import com.velberio.data.PagedLoadingStatus
import com.velberio.data.Task
import com.velberio.data.TaskState
import com.velberio.utils.ERR_ASSIGNMENT_WILL_BE_CANCELLED
import com.velberio.utils.ERR_MSG_LIST_DOWNLOAD_ASSIGNMENT
import com.velberio.utils.ErrorDialogObject
import com.velberio.utils.NetworkConnectivityReceiver
import com.velberio.utils.RecyclerViewPositionHelper
import com.velberio.utils.PERMISSION_CODE_WRITE_TO_EXTERNAL_STORAGE
import com.velberio.utils.addWindowVisibilityChangeListener
import com.velberio.utils.dismissWaitingDialog
import com.velberio.utils.isConnectedToNetwork
import com.velberio.utils.isViewUnderGradientRegion
import com.velberio.utils.launchPlayer
import com.velberio.utils.notifyUserWithLog
import com.velberio.utils.showErrorDialog
import com.velberio.utils.showInternetNotAvailableDialog
import com.velberio.utils.showUnexpectedErrorDialog
import com.velberio.utils.showWaitingDialog

class FragmentHomeContent : Fragment() {
    /**
     * Set only in onAttach; reading it earlier throws UninitializedPropertyAccessException, so
     * every lazy member below must first be touched after attach.
     */
    internal lateinit var appCompatActivity: AppCompatActivity
    /**
     * Scoped to the activity rather than the fragment, so the same instance outlives this
     * fragment's view and holds state such as the saved first visible position across view
     * recreation.
     */
    internal val fragmentHomeContentViewModel: FragmentHomeContentViewModel by lazy {
        ViewModelProviders.of(appCompatActivity).get(FragmentHomeContentViewModel::class.java)
    }
    /**
     * Built on first access in setupview and kept for the fragment's lifetime, so a recreated view
     * gets the same adapter with the same view model and callback.
     */
    private val assignmentCategoryListAdapter: AssignmentCategoryListAdapter by lazy {
        AssignmentCategoryListAdapter(
            this,
            fragmentHomeContentViewModel,
            assignmentListItemActionCallback
        )
    }

    private val assignmentListItemActionCallback: AssignmentListItemCallback by lazy {
        object : AssignmentListItemCallback {
            /**
             * Dispatches on the action string sent by the adapter; a string that matches no branch
             * only updates assignmentObject and does nothing else.
             */
            override fun performActionOnAssignment(
                assignment: Assignment,
                assignmentListAction: String
            ) {
                // Stored before branching so that, if handleDownloadAction stops to ask for
                // storage permission, onRequestPermissionsResult can download this same
                // assignment; only the most recent one is kept.
                assignmentObject = assignment
                when (assignmentListAction) {
                    "DOWNLOAD" -> {
                        // Goes through the network check and the runtime permission check before
                        // anything is downloaded.
                        handleDownloadAction(assignment)
                    }
                    "UPLOAD" -> {
                        // Marks the assignment UPLOAD_PENDING_SYNC and hands it to the sync
                        // worker; unlike download, no connectivity check is made here.
                        fragmentHomeContentViewModel.addAssignmentToSyncingQueueAndStartSyncWorker(
                            assignment,
                            AssignmentActionStatus.UPLOAD_PENDING_SYNC
                        )
                    }
                    "LAUNCH_PLAYER" -> {
                        launchPlayer(appCompatActivity, assignment.assignmentId)
                    }

                    "CHECK_N_LAUNCH_PLAYER" -> {
                        // Asks for confirmation first; only the continue button launches the
                        // player and then switches the status to UPLOAD, so dismissing the dialog
                        // any other way leaves the status unchanged.
                        val errorDialogObject = ErrorDialogObject(
                            "", ERR_ASSIGNMENT_WILL_BE_CANCELLED, appCompatActivity.getString(
                                R.string.continue_btn), DialogInterface.OnClickListener { dialog, which ->
                                dialog?.dismiss()
                                launchPlayer(appCompatActivity, assignment.assignmentId)
                                fragmentHomeContentViewModel.updateAssignmentActionStatus(
                                    assignment,
                                    AssignmentActionStatus.UPLOAD
                                )

                            }, true)
                        appCompatActivity.showErrorDialog(errorDialogObject)
                    }

                    "OK_download fail"->{
                        // Acknowledging a failed download puts the row back to DOWNLOAD so it
                        // offers the download again.
                        fragmentHomeContentViewModel.updateAssignmentActionStatus(assignment, AssignmentActionStatus.DOWNLOAD)
                    }
                    "OK_upload fail"->{
                        // Acknowledging a failed upload puts the row back to UPLOAD.
                        fragmentHomeContentViewModel.updateAssignmentActionStatus(assignment,AssignmentActionStatus.UPLOAD)
                    }

                    "show dialog and download" -> {
                        // The positive button routes into handleDownloadAction, so the network and
                        // permission checks still apply after the user confirms.
                        val errorDialogObject = ErrorDialogObject(
                            "", ERR_MSG_LIST_DOWNLOAD_ASSIGNMENT, appCompatActivity.getString(
                                R.string.download), DialogInterface.OnClickListener { dialog, which ->
                                dialog?.dismiss()
                                handleDownloadAction(assignment)
                            }, true)
                        appCompatActivity.showErrorDialog(errorDialogObject)
                    }
                }
            }

            /**
             * Lets the adapter query live connectivity through the same helper this fragment uses.
             */
            override fun isConnectedToNetwork(): Boolean {
                return isConnectedToNetwork(appCompatActivity)
            }
        }
    }

    private var navBarVisible = false
    /**
     * Made on each use from the current view, so it needs the view to exist: requireView throws
     * before onCreateView has returned a view.
     */
    private val recyclerViewPositionHelper: RecyclerViewPositionHelper get() =
        RecyclerViewPositionHelper(requireView().findViewById<RecyclerView>(R.id.recyclerview_assignment_category))
    /**
     * Read with !! in onRequestPermissionsResult, so it must be non-null before any storage
     * permission result arrives; it is set on every row action.
     */
    var assignmentObject: Assignment? = null

    /**
     * Created once per fragment; its LiveData is observed per view, but the receiver itself is
     * registered only between onResume and onPause.
     */
    private val networkConnectivityReceiver = NetworkConnectivityReceiver()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that is not an AppCompatActivity fails at attach time with
        // IllegalArgumentException instead of failing later at first use.
        when (context) {
            is AppCompatActivity -> {
                appCompatActivity = context
            }
            else -> {
                throw IllegalArgumentException("Context must be an instance of Appcompat activity")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home_content, container, false)
    }

    /**
     * Reapplies the orientation-dependent label size, scrolls back to the first visible position
     * saved in the view model, and recolours the headers.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig?.orientation == Configuration.ORIENTATION_LANDSCAPE ||
            newConfig?.orientation == Configuration.ORIENTATION_PORTRAIT
        ) {
            // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX so that
            // it is not scaled a second time.
            requireView().findViewById<AppCompatTextView>(R.id.home_activity_label).setTextSize(
                TypedValue.COMPLEX_UNIT_PX, resources.getDimension(
                    R.dimen.home_screen_font_color
                )
            )
            requireView().findViewById<RecyclerView>(R.id.recyclerview_assignment_category)
                .scrollToPosition(fragmentHomeContentViewModel.getCurrentFirstVisiblePosition())
            updateListHeaderView()
        }
    }
    /**
     * setupview runs first so the adapter and layout manager exist before any observer can touch
     * the list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupview()
        // This observes with the view's lifecycle, so a recreated view replaces the observer.
        networkConnectivityReceiver.connectionStatusLiveData.observe(viewLifecycleOwner,
            Observer { isConnected ->
                isConnected?.let {
                    // Pull-to-refresh is only allowed while connected; the same flag hides the
                    // offline label and is pushed to the view model.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh_layout)
                        .isEnabled = it
                    hideUnhideOfflineLabel(it)
                    fragmentHomeContentViewModel.updateNetworkConnectedStatus(it)
                    // Handler() binds to the calling thread's looper, here the main thread; the
                    // recolouring runs 1000 ms later and is never cancelled, so it can fire after
                    // the view is gone, where updateListHeaderView catches the exception that
                    // requireView throws.
                    Handler().postDelayed({
                        updateListHeaderView()
                    }, 1000)
                }
            })
        observePageLoadingStatusLiveData()
        observeUploadFailLiveDataToShowErrorDialogAndRefreshList()
        observeDownLoadUploadFailLiveDataToShowErrorDialogAndRefreshList()
        // Connectivity is read directly here because the receiver only reports changes once
        // onResume has registered it.
        val isConnected = isConnectedToNetwork(appCompatActivity)
        hideUnhideOfflineLabel(isConnected)
        // Set to the connectivity result because a load starts immediately when online, which
        // keeps showErrorLayout from showing the error layout during that load.
        isListRefreshingAndLoading = isConnected
        observeAssignmentCountLiveData()
        if (isConnected) {
            // Loads without forcing a refresh; onResume follows with loadAssignments(true), so a
            // first show asks for both.
            fragmentHomeContentViewModel.loadAssignments()
        }
    }

    /**
     * Shared by both fail observers so that only one error dialog is open at a time; it is cleared
     * only by that dialog's positive button, and failures that arrive while it is set are dropped
     * rather than queued.
     */
    var isErrorDialogVisible = false

    private fun observeUploadFailLiveDataToShowErrorDialogAndRefreshList() {
        // On an upload failure, shows the error, reloads the list and then resets that assignment
        // to DOWNLOAD by its id.
        fragmentHomeContentViewModel.watchUploadFailItems().observe(viewLifecycleOwner, Observer { assignment ->
            assignment?.let {
                if (isErrorDialogVisible) {
                    return@Observer
                }
                isErrorDialogVisible = true
                // A missing action detail or a missing message both give an empty message string.
                val errMsg = assignment.assignmentActionDetail?.errMsg ?: ""
                showErrorDialogAndUpdateList(errMsg)
                fragmentHomeContentViewModel.updateAssignmentActionStatus(
                    assignment.assignmentId,
                    AssignmentActionStatus.DOWNLOAD
                )
            }
        })
    }

    private fun observeDownLoadUploadFailLiveDataToShowErrorDialogAndRefreshList() {
        // Same handling as the upload-fail observer, but no status is changed for this stream.
        fragmentHomeContentViewModel.watchDownloadUploadFailItems().observe(
            viewLifecycleOwner,
            Observer { assignment ->
                assignment?.let {
                    if (isErrorDialogVisible) {
                        return@Observer
                    }
                    isErrorDialogVisible = true
                    val errMsg = assignment.assignmentActionDetail?.errMsg ?: ""
                    showErrorDialogAndUpdateList(errMsg)
                }
            })
    }

    private fun showErrorDialogAndUpdateList(errMsg: String) {
        appCompatActivity.showErrorDialog(
            ErrorDialogObject(
                msg = errMsg,
                okPositiveBtnClickListener = DialogInterface.OnClickListener { dialog, which ->
                    isErrorDialogVisible = false
                })
        )
        // The forced reload starts right away and does not wait for the user to close the dialog.
        fragmentHomeContentViewModel.loadAssignments(true)
    }

    /**
     * Set true on LOADING and REFRESHING, set false on ERROR, and also set from connectivity in
     * onViewCreated; showErrorLayout reads it to skip showing the error layout.
     */
    internal var isListRefreshingAndLoading = false

    private fun observePageLoadingStatusLiveData() {
        // The key selects the loading-status stream for the assignment list.
        fragmentHomeContentViewModel.getPageLoadingContentLivedata("assignment_list")
            .observe(viewLifecycleOwner, Observer { pagedLoadingStatus ->
                pagedLoadingStatus?.let {
                    when (pagedLoadingStatus.currentLoadingStatus) {
                        // A full load shows a modal waiting dialog; REFRESHING does not, because
                        // the swipe spinner already shows progress.
                        PagedLoadingStatus.LOADING -> {
                            hideErrorLayout()
                            isListRefreshingAndLoading = true
                            showWaitingDialog(appCompatActivity)
                        }
                        PagedLoadingStatus.LOADED -> {
                            dismissWaitingDialog()
                            hideErrorLayout()
                            // Only a load started by pull-to-refresh leaves the spinner running,
                            // so only then is the list scrolled to the top, the view model told,
                            // and every row rebound.
                            if (requireView().findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh_layout).isRefreshing) {
                                requireView().findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh_layout).isRefreshing =
                                    false
                                requireView().findViewById<RecyclerView>(R.id.recyclerview_assignment_category).scrollToPosition(0)
                                fragmentHomeContentViewModel.onPullToRefreshSuccess()
                                requireView().findViewById<RecyclerView>(R.id.recyclerview_assignment_category).adapter?.notifyDataSetChanged()
                            }
                            Handler().postDelayed( {
                                updateListHeaderView()
                            },1000)
                        }
                        // Clears the loading flag before the error dialog so that a later
                        // showErrorLayout call is not suppressed.
                        PagedLoadingStatus.ERROR -> {
                            isListRefreshingAndLoading = false
                            dismissWaitingDialog()
                            appCompatActivity.showUnexpectedErrorDialog()
                            if (requireView().findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh_layout).isRefreshing) {
                                requireView().findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh_layout).isRefreshing =
                                    false
                            }
                            updateListHeaderView()
                        }
                        PagedLoadingStatus.REFRESHING -> {
                            hideErrorLayout()
                            isListRefreshingAndLoading = true
                        }
                        else -> {}
                    }
                }
            })
    }

    private fun observeAssignmentCountLiveData() {
        fragmentHomeContentViewModel.assignmentCountLivedata
            .observe(viewLifecycleOwner, Observer { assignmentCount ->
                assignmentCount?.let {
                    if (assignmentCount == 0) {
                    }
                }
            })
    }

    /**
     * Called at the start of every load or refresh so that a stale error layout is not left over
     * the list.
     */
    internal fun hideErrorLayout() {
        requireView().findViewById<View>(R.id.errorLayout).visibility = View.GONE
    }

    /**
     * Logs on every call, but makes the error layout visible only when no load or refresh is
     * flagged as running.
     */
    private fun showErrorLayout(errMsg: String) {
        notifyUserWithLog("", "Show Error")
        if (isListRefreshingAndLoading) {
            return
        }
        requireView().findViewById<View>(R.id.errorLayout).visibility = View.VISIBLE
    }

    /**
     * The argument is the connection state: true (connected) hides the label and false shows it.
     */
    internal fun hideUnhideOfflineLabel(hide: Boolean) {
        requireView().findViewById<AppCompatTextView>(R.id.offlineLabel).visibility =
            if (hide) View.GONE else View.VISIBLE
    }

    private fun observeTaskStatusLivedata() {
        // Uses the fragment as lifecycle owner, so this observer stays until the fragment is
        // destroyed and reads the view with requireView on each event.
        fragmentHomeContentViewModel.taskStatusLiveData.observe(this, Observer {
            it?.let {
                val taskStatus = it
                when (taskStatus.taskState) {
                    TaskState.LOADING -> {
                        isListRefreshingAndLoading = true
                        hideErrorLayout()
                        showWaitingDialog(appCompatActivity)
                    }
                    TaskState.REFRESHING -> {
                        isListRefreshingAndLoading = true
                        hideErrorLayout()
                        // The spinner is switched on from code here, and a FAILED listing task
                        // switches it off again below.
                        requireView().findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh_layout).isRefreshing =
                            true
                    }
                    TaskState.LOADED -> {
                        dismissWaitingDialog()
                    }
                    TaskState.FAILED -> {
                        dismissWaitingDialog()
                        when (taskStatus.taskId) {
                            Task.ASSIGNMENT_LISTING -> {
                                if (requireView().findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh_layout).isRefreshing) {
                                    requireView().findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh_layout).isRefreshing =
                                        false
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the register call in onResume; unregistering a receiver that was never
        // registered throws IllegalArgumentException, so the two calls must stay balanced.
        appCompatActivity.unregisterReceiver(networkConnectivityReceiver)
    }

    override fun onResume() {
        super.onResume()
        appCompatActivity.registerReceiver(
            networkConnectivityReceiver,
            IntentFilter(NetworkConnectivityReceiver.ACTION_CONNECTIVITY_CHANGE)
        )
        // Every resume, including the first, forces a reload of the assignment list.
        fragmentHomeContentViewModel.loadAssignments(true)
    }

    /**
     * Requires a network connection and, on API 23 and above, a granted WRITE_EXTERNAL_STORAGE
     * permission; below API 23 that permission is granted at install time, so the check is
     * skipped.
     */
    internal fun handleDownloadAction(assignment: Assignment) {
        if (!isConnectedToNetwork(appCompatActivity)) {
            appCompatActivity.showInternetNotAvailableDialog()
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    appCompatActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                // The fragment's own requestPermissions is used so that the result is delivered to
                // this fragment's onRequestPermissionsResult, which resumes the download.
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    PERMISSION_CODE_WRITE_TO_EXTERNAL_STORAGE
                )
                return
            }
        }
        // The waiting dialog stays up only while downloadAssignment runs and is dismissed as soon
        // as that call returns.
        showWaitingDialog(appCompatActivity)
        fragmentHomeContentViewModel.downloadAssignment(assignment)
        dismissWaitingDialog()

        /*
        The results are passed to override fun onRequestPermissionsResult
         */
    }

    /**
     * Only the first grant result is checked, and the download starts without repeating the
     * network check or showing the waiting dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_CODE_WRITE_TO_EXTERNAL_STORAGE) {
            // If request is cancelled, the result arrays are empty.
            if ((grantResults.isNotEmpty() &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED)
            ) {
                // Permission granted, download the pending assignment
                fragmentHomeContentViewModel.downloadAssignment(assignmentObject!!)
            }
        }
    }

    /**
     * Sets a vertical LinearLayoutManager, attaches the shared adapter, adds a scroll listener to
     * the new RecyclerView, seeds position 0 as the first visible category, and makes a swipe
     * force a reload.
     */
    private fun setupview() {
        appCompatActivity.addWindowVisibilityChangeListener()
        requireView().findViewById<RecyclerView>(R.id.recyclerview_assignment_category)
            .layoutManager =
            LinearLayoutManager(appCompatActivity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerview_assignment_category)
            .setNestedScrollingEnabled(true)
        requireView().findViewById<RecyclerView>(R.id.recyclerview_assignment_category).adapter =
            assignmentCategoryListAdapter
        setScrollListener()
        observeCurrentFirstVisibleAssignentListCategoryLivedata()

        // Reads category 0 from the adapter right after attaching it and reports it as the first
        // visible category before the first scroll event.
        fragmentHomeContentViewModel.changeFirstVisibleCategory(0,assignmentCategoryListAdapter.getAssignmentCategory(0))
        // Setup pull down to refresh.
        requireView().findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh_layout)
            .setNestedScrollingEnabled(true)
        requireView().findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh_layout)
            .setColorSchemeResources(R.color.colorPrimaryDark, R.color.colorPrimary)
        requireView().findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh_layout)
            .setOnRefreshListener {
                fragmentHomeContentViewModel.loadAssignments(true)
            }

    }

    /**
     * Recolours only the last and first visible rows, then stores the first completely visible
     * position that onConfigurationChanged scrolls back to; each helper access finds the
     * RecyclerView again, and any exception, such as requireView with no view, is printed and
     * swallowed.
     */
    internal fun updateListHeaderView() {
        try {
            recyclerViewPositionHelper.findLastVisibleItemPosition().also {
                updateListHeaderViewAt(it)
            }

            recyclerViewPositionHelper.findFirstVisibleItemPosition().also {
                updateListHeaderViewAt(it)
            }
            recyclerViewPositionHelper.findFirstCompletelyVisibleItemPosition().also {
                fragmentHomeContentViewModel.changeCurrentVisibleItemPosition(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A row under the gradient region gets a white title and any other row a black one; no title
     * is coloured when the row has no category_title widget.
     */
    fun updateListHeaderViewAt(adapterPosition: Int) {
        // findViewByPosition returns null for a position not laid out, which the safe calls below
        // tolerate.
        recyclerViewPositionHelper.layoutManager?.findViewByPosition(adapterPosition).also {
            if (it.isViewUnderGradientRegion()) {
                it?.findViewById<AssignMentListLabelWidget>(R.id.category_title)?.setColor(
                    Color.WHITE
                )
            } else {
                it?.findViewById<AssignMentListLabelWidget>(R.id.category_title)?.setColor(Color.BLACK)
            }
        }
    }

    private fun setScrollListener() {
        requireView().findViewById<RecyclerView>(R.id.recyclerview_assignment_category)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Runs on every scroll callback in either direction, so the header colours and
                    // the saved position follow the list continuously.
                    updateListHeaderView()
                }
            }
            )
    }

    private fun observeCurrentFirstVisibleAssignentListCategoryLivedata() {
    }
}
