/*
 * Runs the home screen: a toolbar, a navigation drawer of switches and links, and one container
 * that shows either the assignment list or the notification list on top of it. A screen change
 * goes to the view model as a SelectedHomeContent. The selection observer turns it into a fragment
 * transaction, and the back-stack listener reports the top entry's name back to the view model and
 * swaps the toolbar icons. LiveData for task status, the user, the notification dot and
 * notification consent drives dialogs, the drawer header and switch states. The layout must be set
 * before any view lookup, and the menu must be prepared before the dot can change.
 */
package com.velberio.home

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.velberio.R
import com.velberio.base.BaseActivity
import com.velberio.base.BaseViewModel
import com.velberio.biometric.BiometricAuthInfo
import com.velberio.biometric.BiometricAutheticationState
import com.velberio.biometric.checkIsBiometricSupportedAndFingerEnrolled
import com.velberio.biometric.verifyUserBiometric
import com.velberio.data.TaskState
import com.velberio.data.User
import com.velberio.data.UserBiometricInfo
import com.velberio.notification.FragmentNotification
import com.velberio.utils.BIMFeatureConfig
import com.velberio.utils.CustomMenuLayout
import com.velberio.utils.ErrorDialogObject
import com.velberio.utils.dismissWaitingDialog
import com.velberio.utils.notifyUserWithLog
import com.velberio.utils.openLoginScreen
import com.velberio.utils.openOnboardingActivity
import com.velberio.utils.openPrivacyDialog
import com.velberio.utils.openTOUDialog
import com.velberio.utils.setNavigationBarGradient
import com.velberio.utils.showErrorDialog
import com.velberio.utils.showWaitingDialog

class HomeActivity : BaseActivity() {

    /**
     * Dot inside the notification menu item's action view. It stays null until
     * onPrepareOptionsMenu runs, so hideUnhideNotificationDot has no effect before then.
     */
    private var iconNotificationDot: View? = null
    /**
     * Kept so onHomescreenChange can hide the notification icon while the notification list is on
     * top.
     */
    private var menuNotification: MenuItem? = null

    /**
     * One-shot observer. On its first non-null value it removes itself, and it shows the dialog
     * only when that value is true; a null value leaves it registered. Being lazy, one instance is
     * shared by every observeNotificationSettingDialogStatus call, so one removal detaches all of
     * its registrations.
     */
    val notificationSettingDialogObserver:Observer<Boolean> by lazy {
        object:Observer<Boolean>{
            override fun onChanged(t: Boolean?) {
                if(t!=null){
                    // Removed before the dialog opens so later emissions cannot trigger this
                    // observer again.
                    homeActivityViewModal.notificationSettingDialogStatus.removeObserver(this)
                    if(t==true){
                        showNotificationSettingDialog()
                    }
                }
            }
        }
    }
    override fun getContent(): Int {
        return R.layout.home_activity
    }

    /**
     * Left empty here; setupUserDetail puts the user's display name into the activity and toolbar
     * titles.
     */
    override val toolBarTitle: String get() {
        return ""
    }

    /**
     * Obtained through ViewModelProviders for this activity, so the same instance is returned on
     * every access and also serves as viewModel for the base class.
     */
    val homeActivityViewModal:HomeActivityViewModal by lazy {
        ViewModelProviders.of(this).get(HomeActivityViewModal::class.java)
    }

    override val viewModel: BaseViewModel? get() {
        return homeActivityViewModal
    }

    @RequiresApi(3)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs ahead of super.onCreate; the resulting isPortraitOnly value is logged a few lines
        // below.
        orientationWork()
        super.onCreate(savedInstanceState)
        setNavigationBarGradient()
        notifyUserWithLog("orientation", "portrait_only=${isPortraitOnly}")
        // Must come before every findViewById in the setup calls that follow, since all of them
        // look up views in this layout.
        setContentView(getContent())
        setUpToolbar(findViewById<Toolbar>(R.id.toolbarDashBoard))
        drawerWork()
        navItemWork()
        observeTaskStatus()

        // After a one-second delay, starts watching the user and registers the
        // notification-setting observer again. Until then, a signed-out state does not open the
        // login screen.
        Handler().postDelayed(object: Runnable{
            override fun run() {
                observeUserLivedata()
                observeNotificationSettingDialogStatus()
            }
        }, 1000L )


        // Immediate registration. If the observer removes itself before the delayed one re-adds
        // it, the delayed registration receives the current value again. The
        // notificationSettingDialogDisplayed flag then keeps the dialog from opening a second
        // time.
        observeNotificationSettingDialogStatus()
        observeNotificationDotVisibilityStatus()
        observeHomeContainerLivedata()
        observenotificationEnableLivedata()

        // Without supported biometrics and an enrolled finger, the biometric row is hidden and no
        // switch listener is attached.
        if (checkIsBiometricSupportedAndFingerEnrolled()) {
            observerBiometricEnableLivedata()
        }else{
            findViewById<CustomMenuLayout>(R.id.menu_biometric).visibility = View.GONE
        }

    }

    private fun observerBiometricEnableLivedata() {

        // Enabling biometrics requires a successful verification first; disabling it is stored at
        // once.
        findViewById<CustomMenuLayout>(R.id.menu_biometric).setSwitchChangeListener(object: CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Nothing happens when there is no user or the user has no biometric info.
                val user = homeActivityViewModal.userLiveData.value
                user?.let {
                    val biometricInfo = it.biometricInfo
                    biometricInfo?.let {

                        // A switch change that matches the stored flag triggers neither an update
                        // nor a prompt.
                        if(it.isBiometricEnable==isChecked)
                            return

                        if(isChecked==false){
                            notifyUserWithLog(msg = "UPDATING")
                            // Switching off needs no verification; new biometric info with the
                            // flag off is stored immediately.
                            homeActivityViewModal.updateUserBiometricInfo(UserBiometricInfo(false, 1))
                            return
                        }
                        // verifyUserBiometric returns a LiveData of authentication results; only a
                        // success status writes the enabled flag.
                        val data = verifyUserBiometric()

                        data.observe(this@HomeActivity, object:Observer<BiometricAuthInfo>{
                            override fun onChanged(info: BiometricAuthInfo?) {
                                info?.let {
                                    when(it.status){
                                        BiometricAutheticationState.STATUS_AUTHENTICATION_SUCCESS->{
                                            // Observers are removed only on success. After a fail
                                            // or cancel, this observer stays attached and the
                                            // switch is set back to off.
                                            data.removeObservers(this@HomeActivity)
                                            homeActivityViewModal.updateUserBiometricInfo(UserBiometricInfo(isBiometricEnable = true))
                                        }
                                        BiometricAutheticationState.STATUS_AUTHENTICATION_FAIL->{
                                            // A failed check leaves the stored flag unchanged and
                                            // only resets the switch.
                                            findViewById<CustomMenuLayout>(R.id.menu_biometric).changeCheckedState(false)
                                        }
                                        BiometricAutheticationState.STATUS_AUTHENTICATION_CANCEL->{
                                            findViewById<CustomMenuLayout>(R.id.menu_biometric).changeCheckedState(false)
                                        }
                                    }
                                }
                            }

                        })

                    }
                }

            }

        })

    }

    private fun observenotificationEnableLivedata() {
        homeActivityViewModal.notificationEnableLivedata.observe(this, Observer {
            // A null value is shown as off.
            findViewById<CustomMenuLayout>(R.id.menu_allow_notification).changeCheckedState(it?:false)
        })
    }

    private fun observeHomeContainerLivedata() {


        // When the stack becomes empty the activity finishes, so popping the bottom assignment
        // list closes the screen. Otherwise the name of the top entry updates the toolbar and is
        // fed back into the view model.
        supportFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener{

            override fun onBackStackChanged() {
                if(supportFragmentManager.backStackEntryCount==0){
                    finish()
                    return
                }

                val backStackEntryAt = supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1)
                notifyUserWithLog("POP", backStackEntryAt.name?:"")
                onHomescreenChange(backStackEntryAt.name)
                // Feeding the name back makes setupHomeContainer find it equal to the top entry
                // and return, so this does not start another transaction.
                homeActivityViewModal.changeHomeContainer(SelectedHomeContent(backStackEntryAt.name))

            }

        })



        // Each non-null selection reaches setupHomeContainer, which compares it with the current
        // top of the back stack.
        homeActivityViewModal.selectedHomeContentTypeLivedata.observe(this, Observer {
            it?.let {
                setupHomeContainer()
            }
        })
    }

    private fun onHomescreenChange(name: String?) {
        // Names match the back-stack names used in setupHomeContainer, and null is treated as the
        // assignment list. Any other name leaves the toolbar as it is.
        when (name) {
            "notification list" -> {
                menuNotification?.isVisible = false
                // The back arrow pairs with drawerWork's click handler, which turns a toolbar tap
                // into a back press while the notification list is selected.
                resetNavigationIcon(R.drawable.ic_back)
            }
            null, "Assignment list" -> {
                menuNotification?.isVisible = true
                resetNavigationIcon(R.drawable.icon_menu)
            }
        }
    }

    private fun observeNotificationDotVisibilityStatus() {

        homeActivityViewModal.notificationDotVisibilityLivedata.observe(this, Observer {
            hideUnhideNotificationDot(it?:false)
        })

    }



    private fun showNotificationSettingDialog(forceShowDialog: Boolean = false) {

        if(!forceShowDialog && homeActivityViewModal.notificationSettingDialogDisplayed==true)
            return


        homeActivityViewModal.apply {
            notificationSettingDialogDisplayed = true
        }
        showErrorDialog(
            ErrorDialogObject(

                getString(R.string.label_notification),
                getString(R.string.notification_setting_msg),
                getString(R.string.label_i_agree),
                object: DialogInterface.OnClickListener{
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        dialog?.dismiss()
                        homeActivityViewModal.updateNotificationSetting(true,false)
                    }
                },
                true,

                getString(R.string.label_later),
                object:DialogInterface.OnClickListener{
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        dialog?.dismiss()

                        // Only the drawer switch is reset; no setting update is sent from this
                        // button.
                        findViewById<CustomMenuLayout>(R.id.menu_allow_notification).changeCheckedState(false)

                    }



                }

            ))
    }

    /**
     * Each call registers the same lazy observer instance again.
     */
    fun observeNotificationSettingDialogStatus() {



        homeActivityViewModal.notificationSettingDialogStatus.observe(this, notificationSettingDialogObserver)
    }

    @RequiresApi(3)
    private fun navItemWork() {





        findViewById<CustomMenuLayout>(R.id.menu_build_version).apply {
            // Visibility and text both come from the feature config; a tap on this row only closes
            // the drawer.
            visibility = if (BIMFeatureConfig.getInstance().shallShowBuildVersionInDrawer()) View.VISIBLE else View.GONE
            setText(BIMFeatureConfig.getInstance().buildNUmber)
        }

        findViewById<CustomMenuLayout>(R.id.menu_expire_token).apply {
            // Shown only when the feature config allows it; a tap asks the view model to expire
            // the token.
            visibility =  if(BIMFeatureConfig.getInstance().shallShowTokenExpireOption()) View.VISIBLE else View.GONE
        }
        findViewById<CustomMenuLayout>(R.id.menu_expire_token).apply {
            setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    homeActivityViewModal.expireToken()
                }

            })

        }
        findViewById<CustomMenuLayout>(R.id.menu_allow_notification).setSwitchChangeListener(object :CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Every switch change is passed to the view model with the single-argument form of
                // updateNotificationSetting.
                homeActivityViewModal.updateNotificationSetting(isChecked)
            }
        })

        findViewById<CustomMenuLayout>(R.id.menu_privacy).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                closeDrawer()
                openPrivacyDialog(this@HomeActivity, true)

            }
        })
        findViewById<CustomMenuLayout>(R.id.menu_terms_of_use).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                closeDrawer()
                openTOUDialog(this@HomeActivity)

            }
        })

        findViewById<CustomMenuLayout>(R.id.menu_onboarding).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                closeDrawer()
                openOnboardingActivity(this@HomeActivity)

            }
        })
        findViewById<CustomMenuLayout>(R.id.menu_build_version).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                closeDrawer()

            }
        })

        findViewById<CustomMenuLayout>(R.id.menu_logout).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                closeDrawer()
                // The waiting dialog opens before the check. If sign-out is refused, it is
                // dismissed and an error is shown. Otherwise it stays open until the task-status
                // observer or the null-user branch of observeUserLivedata dismisses it.
                showWaitingDialog(this@HomeActivity)
               if(!homeActivityViewModal.canPerformSignout()){  dismissWaitingDialog()
                   showErrorDialog(
                    ErrorDialogObject(msg = getString(R.string.error_msg_signout_during_assignment_syncing)))
                   return
               }

              homeActivityViewModal.performSignOut()

            }
        })


    }

    /**
     * Turns the selection into a fragment transaction. With an empty stack, "Assignment list" adds
     * the list fragment, and "notification list" over the list adds the notification fragment.
     * "Assignment list" while notifications are on top pops the stack instead of adding a second
     * list; other names do nothing.
     */
    private fun setupHomeContainer() {

        val lastFragmentName = getLastFragmentName()

        homeActivityViewModal.selectedHomeContentTypeLivedata.value?.let {

            // The selection is already on top. This also ends the round trip started by the
            // back-stack listener.
            if(lastFragmentName == it.selectedContent)
                return

            it.selectedContent?.let {

                when(it){

                    "Assignment list"->{


                            if(lastFragmentName==null){
                                supportFragmentManager.beginTransaction().add(R.id.home_content_container, FragmentHomeContent()).addToBackStack("Assignment list").commit()
                            }else{
                                // Pops the top entry, revealing the assignment list underneath;
                                // the listener then reports "Assignment list".
                                supportFragmentManager.popBackStack()
                            }


                    }

                    "notification list"->{
                        // Uses add rather than replace, so the assignment list fragment stays in
                        // the container beneath the notifications.
                        supportFragmentManager.beginTransaction().add(R.id.home_content_container, FragmentNotification()).addToBackStack("notification list").commit()

                    }
                    else -> {}


                }

            }




        }


    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)


        // Any new intent delivered to this activity selects the notification list, whatever the
        // intent contains.
        homeActivityViewModal.changeHomeContainer(SelectedHomeContent("notification list"))
    }

    private fun resetNavigationIcon(icResId:Int) {

        findViewById<Toolbar>(R.id.toolbarDashBoard).apply {
            setNavigationIcon(icResId)
        }
    }

    /**
     * Name of the top back-stack entry, or null when the stack is empty.
     */
    private fun getLastFragmentName() : String?{


        var lastFragmentName : String? = null

        if(supportFragmentManager.backStackEntryCount==0){

        }else{
            val backStackEntryAt = supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1)
            lastFragmentName = backStackEntryAt.name
        }

        return  lastFragmentName


    }

    private fun observeTaskStatus() {

        // LOADING shows the waiting dialog and LOADED dismisses it. FAILED dismisses it and shows
        // the task's message; other states and null values are ignored.
        homeActivityViewModal.taskStatusLiveData.observe(this, Observer {
            it?.let {
                when(it.taskState){
                    TaskState.LOADING->{
                        showWaitingDialog(this)
                    }
                    TaskState.LOADED->{
                        dismissWaitingDialog()
                    }
                    TaskState.FAILED->{
                        dismissWaitingDialog()
                        showErrorDialog(
                            ErrorDialogObject(msg = it.msg))
                    }
                    else -> {}
                }
            }
        })
    }

    private fun observeUserLivedata() {

        homeActivityViewModal.userLiveData.observe(this, Observer {
           // A null user means signed out: the waiting dialog is closed and the login screen
           // opens. Otherwise the titles and biometric switch are refreshed.
           if(it==null){
               dismissWaitingDialog()
                openLoginScreen(this)
           }else{
               setupUserDetail(it)
           }

        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.assignment_list_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        notifyUserWithLog(msg = "menu item id->${item?.itemId}\nitem-> ${item}")

        when(item?.itemId){

            // Opens the sort and filter sheet with an empty tag and consumes the event.
            R.id.sort_n_filter->{
                    val sortNFilterBottomSheetDialogFragment = SortNFilterBottomSheetDialogFragment()
                    sortNFilterBottomSheetDialogFragment.show(supportFragmentManager,"")



                return true
            }

        }


        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {



        // Re-read each time the menu is prepared. The notification-dot observer can only reach the
        // dot once these fields are set, so the current visibility is applied again below.
        menuNotification = menu?.findItem(R.id.menu_notification)
        val  actionView = menuNotification?.actionView
        iconNotificationDot = actionView?.findViewById(R.id.icon_notification_dot)




        // The click changes the selection through the view model rather than by a direct
        // transaction, keeping screen changes on one path.
        actionView?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                homeActivityViewModal.changeHomeContainer(SelectedHomeContent("notification list"))

            }
        })

        val canShowNotificationDot = homeActivityViewModal.notificationDotVisibilityLivedata.value?:false
        hideUnhideNotificationDot(canShowNotificationDot)
        return super.onPrepareOptionsMenu(menu)
    }

    private fun hideUnhideNotificationDot(canShowNotificationDot: Boolean) {
        iconNotificationDot?.visibility = if(canShowNotificationDot) View.VISIBLE else View.GONE
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        notifyUserWithLog(msg = "onRequestPermissionsResult : Activity")
    }


    /**
     * Goes through closeDrawer, which closes an open drawer and otherwise falls through to the
     * superclass back handling.
     */
    override fun onBackPressed() {

        closeDrawer()
    }

    private fun closeDrawer() {
        // The superclass back handling runs only when the drawer is already closed.
        if(findViewById<DrawerLayout>(R.id.drawer_layout)?.isDrawerOpen(GravityCompat.START)!!) {
            findViewById<DrawerLayout>(R.id.drawer_layout)?.closeDrawer(GravityCompat.START)
            } else {

            super.onBackPressed()
        }
    }

    private fun drawerWork() {


        // The toggle keeps the toolbar icon in step with the drawer; its onDrawerOpened override
        // only calls the superclass.
        val toggle = object : ActionBarDrawerToggle(this, findViewById<DrawerLayout>(R.id.drawer_layout), findViewById<Toolbar>(R.id.toolbarDashBoard), R.string.navigation_drawer_open, R.string.navigation_drawer_close){
                override fun onDrawerOpened(drawerView: View) {
                    super.onDrawerOpened(drawerView)
                }
            }
            findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(toggle)
            toggle.syncState()
            // Set after the toggle, so this handler replaces the toggle's own toolbar click
            // behaviour.
            findViewById<Toolbar>(R.id.toolbarDashBoard).setNavigationOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {

                    // The choice depends on the view model's selection, not on which icon is
                    // currently drawn.
                    if(homeActivityViewModal.selectedHomeContentTypeLivedata.value?.selectedContent == "notification list"){
                        onBackPressed()
                    }else{
                        findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
                    }





                }
            })


        // Applies any user the view model already holds right away, before the delayed user
        // observer starts.
        homeActivityViewModal.user?.let { setupUserDetail(user = it) }
    }

    /**
     * The display name becomes the activity title, the toolbar title and the drawer header. The
     * biometric switch is set to the stored flag.
     */
    private fun setupUserDetail(user: User) {

        (user.getDisplayName()).apply {
            title = this
            findViewById<Toolbar>(R.id.toolbarDashBoard).title = this
            findViewById<TextView?>(R.id.navHeaderNameTextView)?.text = this
        }
        findViewById<CustomMenuLayout>(R.id.menu_biometric).changeCheckedState(user.biometricInfo.isBiometricEnable)
    }

}
