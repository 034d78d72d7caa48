/*
 * Hosts the offline assignment player in a web view and closes the screen according to player
 * events and view-model task results. onCreate reads and checks the assignment id, initializes the
 * view model, then setupView wires the observers and starts the controller. Submission runs
 * through several handoffs: the player's submit success calls performAssignmentSubmission, which
 * either queues the assignment for sync when offline or asks the view model whether it can sync. A
 * LOADED result for that check sends SUBMIT_ACTIVITY to the player, and the player's API success
 * then triggers uploadOrSubmitAssignment. finish() is called only from finishActivity, which also
 * dismisses the waiting dialog and tears down the controller.
 */
package com.velberio.learnosity_offline

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.velberio.R
import com.velberio.base.BaseActivity
import com.velberio.base.BaseViewModel
import com.velberio.data.AssignmentActionStatus
import com.velberio.data.Task
import com.velberio.data.TaskState
import com.velberio.utils.dismissWaitingDialog
import com.velberio.utils.getClickableSpannableSelectedString
import com.velberio.utils.getStringFromResource
import com.velberio.utils.isConnectedToNetwork
import com.velberio.utils.notifyUserWithLog
import com.velberio.utils.setStatusBarGradient
import com.velberio.utils.showErrorDialog
import com.velberio.utils.showToast
import com.velberio.utils.showWaitingDialog
import com.velberio.utils.ErrorDialogObject
import com.velberio.utils.openMailClient

class ActivityPlayerLaunch : BaseActivity() {

    companion object {
        const val KEY_ASSIGNMENT_ID = "key_assignment_id"
        /**
         * getDataFromIntent requires the id stored under KEY_ASSIGNMENT_ID to be non-null and
         * non-empty; otherwise onCreate throws IllegalArgumentException.
         */
        fun getIntent(context: Context, assignmentId: String): Intent {
            return Intent(context, ActivityPlayerLaunch::class.java).apply {
                putExtra(KEY_ASSIGNMENT_ID, assignmentId)
            }
        }
    }

    private val playerLaunchViewModel: PlayerLaunchViewModel by lazy {
        ViewModelProviders.of(this).get(PlayerLaunchViewModel::class.java)
    }

    private lateinit var assignmentId: String
    /**
     * Created on first access and reads assignmentId, so nothing may touch it before
     * getDataFromIntent assigns that field.
     */
    private val lrnAssignmentController: LrnAssignmentController by lazy {
        LrnAssignmentController(ControllerType.OFFLINE, findViewById<LrnWebview>(R.id.lrnWebview),
            LrnWebviewCommand.INITIALIZE_ACTIVITY, application, assignmentId, 0)
    }
    private var isAssignmentStateInitial: Boolean? = false
    /**
     * Holds the last error dialog shown, so the support-mail link can dismiss it before leaving.
     */
    private var interactiveDialog: AlertDialog? = null
    /**
     * Stores the flag passed to performAssignmentSubmission so the later
     * ASSIGNMENT_SUBMISSION_API_SUCCESS event can pass it to uploadOrSubmitAssignment.
     */
    var isSubmission = true

    /**
     * Empty until the view model publishes an assignment name.
     */
    override val toolBarTitle: String get() = playerLaunchViewModel.assignmentNameLiveData.value ?: ""

    override val viewModel: BaseViewModel? get() {
        return playerLaunchViewModel
    }

    override fun getContent(): Int {
        return R.layout.activity_player_launch
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        orientationWork()
        super.onCreate(savedInstanceState)
        setStatusBarGradient()
        setContentView(R.layout.activity_player_launch)
        // Must run before setupView, because setupWebview forces creation of
        // lrnAssignmentController, which needs assignmentId.
        getDataFromIntent()
        setupView()

    }

    private fun setupView() {

        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.drawable.bg_gradient)
        // Each non-null name also re-enables the upload button through updateTitle.
        playerLaunchViewModel.assignmentNameLiveData.observe(this, androidx.lifecycle.Observer {
            it?.apply {
                updateTitle(it)
            }
        })

        playerLaunchViewModel.isAssignmentStateInitialLiveData.observe(this, androidx.lifecycle.Observer {
            isAssignmentStateInitial = it
        })

        setupWebview()

        observeTaskStatusLiveData()
    }

    private fun setupWebview() {
        // The waiting dialog and hidden web view remain until ASSIGNMENT_LOAD_COMPLETE, an error
        // event or finishing.
        showWaitingDialog(this)
        lrnAssignmentController.initialize()
        hideWebview()
        // Only severStatus 2 acts by closing the screen; 0 and 1 are just logged. If the
        // controller exposes no live data, nothing is observed.
        lrnAssignmentController.serverProgressLivedata?.observe(this, androidx.lifecycle.Observer { serverState ->
            serverState?.apply {
                notifyUserWithLog(message = serverState.toString())
                when (serverState.severStatus) {
                    0 -> {

                    }
                    1 -> {

                    }
                    2 -> {
                        finishActivity()
                    }
                }
            }
        })

        observePlayerEvent()
    }

    private fun observePlayerEvent() {

        lrnAssignmentController.learnosityPlayerEventLivedata.observe(this, androidx.lifecycle.Observer { event ->
            event?.apply {
                notifyUserWithLog(message = event.toString())
                when (event) {
                    LearnosityPlayerEvent.NEED_PUSHING_ERROR -> {
                        dismissWaitingDialog()
                        finishActivity()
                    }
                    LearnosityPlayerEvent.NEED_PUSHING_SUCCESS -> {
                        showToast(event.toString())
                    }

                    // Hides the player and shows progress while the submit runs; later success or
                    // error events dismiss the dialog.
                    LearnosityPlayerEvent.ASSIGNMENT_ACTION_SUBMIT -> {
                        hideWebview()
                        showWaitingDialog(this@ActivityPlayerLaunch)
                    }

                    // The player reported a successful submit, so the network check and server
                    // sync start here.
                    LearnosityPlayerEvent.ASSIGNMENT_SUBMISSION_SUCCESS -> {
                        performAssignmentSubmission(true)
                    }

                    LearnosityPlayerEvent.ASSIGNMENT_SUBMISSION_ERROR -> {
                        dismissWaitingDialog()
                        showUnexpectedErrorDialog()
                    }

                    LearnosityPlayerEvent.ASSIGNMENT_SUBMISSION_API_ERROR -> {
                        dismissWaitingDialog()
                        showUnexpectedErrorDialog()
                    }

                    // Uses the isSubmission value stored earlier by performAssignmentSubmission.
                    LearnosityPlayerEvent.ASSIGNMENT_SUBMISSION_API_SUCCESS -> {
                        dismissWaitingDialog()
                        playerLaunchViewModel.uploadOrSubmitAssignment(assignmentId, isSubmission)
                    }

                    LearnosityPlayerEvent.ASSIGNMENT_LOAD_ERROR -> {
                        handleUnexpectedErrorDialog(
                            getString(R.string.activity_load_error)
                        )
                    }

                    LearnosityPlayerEvent.ASSIGNMENT_ACTION_EXIT -> {
                        finishActivity()
                    }

                    LearnosityPlayerEvent.ASSIGNMENT_LOAD_COMPLETE -> {
                        dismissWaitingDialog()
                        showWebview()
                    }

                    LearnosityPlayerEvent.PRIME_OFFLINE_SUCCESS -> {

                    }

                    // The check-in result comes back through taskStatusLiveData and is handled in
                    // observeTaskStatusLiveData.
                    LearnosityPlayerEvent.PUSH_SUCCESS -> {
                        playerLaunchViewModel.checkInAssignment(assignmentId)
                    }

                    LearnosityPlayerEvent.PUSH_ERROR -> {
                        dismissWaitingDialog()
                    }

                }
            }
        })

    }

    /**
     * Builds an error dialog whose message contains a clickable support address. Tapping it
     * dismisses the dialog, opens a mail client with mail_to_formatted_string filled with that
     * address, and finishes. The OK button also finishes.
     */
    private fun showUnexpectedErrorDialog() {
        val desc = getString(R.string.err_msg_on_on_player_launch)
        val userInput = getString(R.string.support_mail)
        val prompt = getClickableSpannableSelectedString(userInput, desc, object : ClickableSpan() {
            override fun onClick(v: View) {
                interactiveDialog?.apply {
                    dismiss()
                }
                val uriText = getString(R.string.mail_to_formatted_string, userInput)
                openMailClient(this@ActivityPlayerLaunch, uriText)
                finishActivity()
            }
        })

        val errorDialogObject = ErrorDialogObject(
            msg = "Something went wrong. Please try again in some time.",
            okPositiveBtnClickListener = DialogInterface.OnClickListener { dialog, which ->
               finishActivity()
            },
            spannbleMsg = prompt
        )

        interactiveDialog = showErrorDialog(errorDialogObject = errorDialogObject)
    }

    /**
     * OK always finishes the activity, so any error shown here ends the screen.
     */
    private fun handleUnexpectedErrorDialog(message : String) {

        interactiveDialog = showErrorDialog(errorDialogObject = ErrorDialogObject(
                msg = message,
                okPositiveBtnClickListener = DialogInterface.OnClickListener { dialog, which ->
                    finishActivity()
                }
        ))
    }

    private fun hideWebview() {
        // INVISIBLE, unlike GONE, keeps the web view's place in the layout while it is hidden.
        findViewById<LrnWebview>(R.id.lrnWebview).visibility = View.INVISIBLE
    }

    private fun showWebview() {
        findViewById<LrnWebview>(R.id.lrnWebview).visibility = View.VISIBLE
    }


    private fun updateTitle(title: String) {
        setTitle(title)
        findViewById<Toolbar>(R.id.toolbar).apply {
            this.title = title
        }
        // Runs on every title update, so the button is enabled only once a name has arrived.
        playerLaunchViewModel.enableUploadButton()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        item?.apply {
            // Home finishes the activity but still falls through to the superclass handler.
            if(itemId == android.R.id.home){
                finishActivity()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Offline: queues the assignment as SUBMIT_PENDING_SYNC and shows a dialog whose OK finishes
     * the screen. If assignmentLivedata has no value, only the waiting dialog appears. Online: the
     * can-sync check is answered through taskStatusLiveData.
     */
    private fun performAssignmentSubmission(isSubmission: Boolean = true) {
        showWaitingDialog(this)
        this.isSubmission = isSubmission

        if (!isConnectedToNetwork(this)) {
            playerLaunchViewModel.assignmentLivedata.value?.apply {
                playerLaunchViewModel.addAssignmentToSyncingQueueAndStartSyncWorker(this, AssignmentActionStatus.SUBMIT_PENDING_SYNC)
                val errorDialogObject = ErrorDialogObject(
                    msg = this@ActivityPlayerLaunch.getStringFromResource(R.string.msg_submit_assignment_offline),
                    okPositiveBtnClickListener = DialogInterface.OnClickListener() { dialog, which ->
                        dialog?.dismiss()
                        finishActivity()
                    })
                this@ActivityPlayerLaunch.showErrorDialog(errorDialogObject = errorDialogObject)
            }
            return
        }
        playerLaunchViewModel.checkCanSyncAssignmentProgressToServer(assignmentId)
    }

    fun syncAssignmentProgressToServer() {
        // Reached from observeTaskStatusLiveData when the
        // Task.CAN_SYNC_ASSIGNMENT_PROGRESS_TO_SERVER task reaches LOADED.
        lrnAssignmentController.executeCommand(LrnWebviewCommand.SUBMIT_ACTIVITY)
    }

    override fun onBackPressed() {
        // Back goes through finishActivity so controller teardown also runs on this path.
        finishActivity()
    }

    private fun observeTaskStatusLiveData() {
        playerLaunchViewModel.taskStatusLiveData.observe(this, Observer { taskStatus ->
            taskStatus?.apply {
                when (taskStatus.taskState) {
                    TaskState.FAILED -> {
                        dismissWaitingDialog()
                        handleUnexpectedErrorDialog("Submitted assignments may not be downloaded. Tap 'Ok' to see updated assignment list.")
                    }
                    TaskState.LOADED -> {

                        // Loading the can-sync check does not end the flow. It sends the submit
                        // command and returns early, leaving the waiting dialog up. Any other task
                        // that reaches LOADED closes the screen.
                        if (taskStatus.taskId == Task.CAN_SYNC_ASSIGNMENT_PROGRESS_TO_SERVER) {
                            syncAssignmentProgressToServer()
                            return@Observer
                        }

                        dismissWaitingDialog()
                        finishActivity()

                    }

                    // Repeated LOADING states call showWaitingDialog again each time.
                    TaskState.LOADING -> showWaitingDialog(this@ActivityPlayerLaunch)

                    else -> {}
                }
            }
        })
    }

    private fun handleCheckOutStatus(checkoutStatus: Boolean) {
        // false only shows a toast; true tells the player to sync.
        if (!checkoutStatus) {
            showToast("Assignment already submitted")
            return
        }
        lrnAssignmentController.executeCommand(LrnWebviewCommand.SYNC_ACTIVITY)
    }

    /**
     * Calling this before the controller exists creates it through lazy and then immediately tears
     * it down.
     */
    private fun finishActivity() {
        dismissWaitingDialog()
        lrnAssignmentController.onDestroy()
        finish()
    }

    private fun getDataFromIntent() {
        // Both checks throw IllegalArgumentException inside onCreate, so a launch without a usable
        // id crashes instead of opening an empty player.
        require(intent.getStringExtra(KEY_ASSIGNMENT_ID) != null) { "Assignment id couldn't be null" }
        assignmentId = intent.getStringExtra(KEY_ASSIGNMENT_ID)!!
        require(assignmentId.isNotEmpty()) { "Assignment id couldn't be empty" }
        playerLaunchViewModel.initialize(assignmentId)
    }
}
