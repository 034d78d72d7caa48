/*
 * Helper functions for activities and contexts: keyboard, toast, snackbar and system-bar styling,
 * a shared waiting dialog, error dialogs, query-string building, date conversion, assignment
 * storage paths, bitmap tinting and a check for views in the top gradient band. Several functions
 * share file-level state. performCalculation fills maxY and the two gradient thresholds that
 * isViewUnderGradientRegion reads. showWaitingDialog and dismissWaitingDialog share one
 * waitingDialog. interactiveDialog holds the dialog that the support-mail link dismisses. Storage
 * paths nest in order: the BIM folder under public Documents, then User_<id>, then the assignment
 * id, then the item bank files.
 */
package com.velberio.utils

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.Paint
import android.net.ConnectivityManager
import android.os.Build
import android.os.Environment
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.velberio.R
import com.velberio.data.AssignmentActionStatus
import com.velberio.data.source.AppRepository
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Screen height in pixels and the two band limits derived from it; they stay null until
 * performCalculation runs.
 */
private var maxY: Int? = null
private var calculatedGradientRange: Int? = null
private var calculatedGradientRangeWithoutSoftNavBar: Int? = null
/**
 * Percentages of screen height that mark the bottom of the gradient band; only the larger one
 * decides isViewUnderGradientRegion.
 */
private const val GRADINT_PERC = 29.89f
private const val GRADINT_PERC_WITHOUT_SOFT_NAVBAR = 37f
private var LOG_TAG = "BIM->"

var PERMISSION_CODE_WRITE_TO_EXTERNAL_STORAGE = 12901
    private set

/**
 * Charset passed to URLEncoder for both keys and values in getEncodedURL.
 */
var PARAMS_ENCODING = "UTF-8"
    private set


const val ASSIGNMENT_ITEM_BANK_ZIP_FILE_NAME = "item_bank.zip"

const val ASSIGNMENT_ITEM_BANK_FILE_NAME = "item_bank"

/**
 * Single dialog instance shared by showWaitingDialog and dismissWaitingDialog; it keeps the
 * Context it was first built with until it is dismissed.
 */
private var waitingDialog: WaitingDialog? = null



/**
 * Logs at debug level under the shared prefix plus the tag, so tag "Net" logs as "BIM->Net".
 */
fun notifyUserWithLog(tag: String = "", msg: String) {
    Log.d("$LOG_TAG$tag", msg)
}

fun notifyUserWithLog(message: String) = notifyUserWithLog(msg = message)




/**
 * Falls back to the focused view when none is passed; with neither, nothing happens, because
 * hiding needs a window token.
 */
fun AppCompatActivity.hideKeyboard(currentView: View? = null) {
    val view = currentView ?: currentFocus
    view?.let {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun AppCompatActivity.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

const val INPUT_DATE_FORMAT = "MMM d, yyyy hh:mm:ss a"



fun AppCompatActivity.hideSystemUi() {
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            // Set the content to appear under the system bars so that the
            // content doesn't resize when the system bars hide and show.
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // Hide the nav bar and status bar
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN)
}


fun AppCompatActivity.showKeyboard(currentView: View? = null) {
    val view = currentView ?: currentFocus
    view?.let {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * With a null view it falls back to a toast. A short snackbar is always shown first. Only a
 * non-empty actionValue adds an indefinite snackbar, and its action handler is empty.
 */
fun AppCompatActivity.showSnackbar(view: View?, msg: String, actionValue: String = "") {
    view?.let {
        Snackbar.make(it, msg, Snackbar.LENGTH_SHORT).show()
        if (TextUtils.isEmpty(actionValue)) {
            return
        }
        Snackbar.make(it, msg, Snackbar.LENGTH_INDEFINITE).setAction(actionValue) { }.show()
    } ?: run {
        showToast(msg)
        return@run
    }
}

/**
 * Returns false when there is no active network, as well as when the active one is not connected.
 */
fun isConnectedToNetwork(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetworkInfo
    return activeNetwork?.isConnected ?: false
}


fun AppCompatActivity.showCheckYourInternetMsg() {
    showToast(getString(R.string.msg_check_internet))
}

/**
 * Runs only on API 21 and up. The bar colors take effect only with
 * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set. Transparent bars let the gradient window background show
 * through beneath them.
 */
fun AppCompatActivity.setStatusBarGradient() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val window = this.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val transparentColorValue = ContextCompat.getColor(this, R.color.transparent)
        window.statusBarColor = transparentColorValue
        window.navigationBarColor = transparentColorValue
        window.setBackgroundDrawableResource(R.drawable.bg_gradient)
    }
}

/**
 * Same as setStatusBarGradient, but only the navigation bar is made transparent; the status bar
 * keeps its color.
 */
fun AppCompatActivity.setNavigationBarGradient() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val window = this.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val transparentColorValue = ContextCompat.getColor(this, R.color.transparent)
        window.navigationBarColor = transparentColorValue
        window.setBackgroundDrawableResource(R.drawable.bg_gradient)
    }
}

fun AppCompatActivity.setWindowBackgroundDrawable() {
    this.window.setBackgroundDrawableResource(R.drawable.bg_gradient)

}

/**
 * Both arguments are color resource ids, resolved through ContextCompat, not raw ARGB values.
 */
fun AppCompatActivity.setUpStatusBarAndNavigationBarColor(
    statusBarColorResId: Int,
    navigationBarColorResId: Int
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val window = this.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, statusBarColorResId)
        window.navigationBarColor = ContextCompat.getColor(this, navigationBarColorResId)
        window.setBackgroundDrawableResource(R.drawable.bg_gradient)
    }
}

/**
 * Fills a new DisplayMetrics from the default display on each call.
 */
fun AppCompatActivity.getDeviceMatrix(): DisplayMetrics {
    val displayMatrix = DisplayMetrics()
    this.windowManager.defaultDisplay.getMetrics(displayMatrix)
    return displayMatrix
}



/**
 * Builds the dialog only when none exists, and returns early if it is already showing, so repeated
 * calls never stack dialogs.
 */
fun showWaitingDialog(context: Context) {
    if (waitingDialog == null) {
        waitingDialog =
            WaitingDialog(context)
    }
    if (waitingDialog?.isShowing!!) {
        return
    }
    waitingDialog?.show()
}

/**
 * Nulls the instance after dismissing, so the next show builds a new dialog with the caller's
 * current Context. Any exception from dismiss is printed and swallowed.
 */
fun dismissWaitingDialog() {
    try {
        waitingDialog?.let { if (it.isShowing) waitingDialog?.dismiss() }
        waitingDialog = null
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

fun Context.getColorResourcse(id: Int): Int {
    return ContextCompat.getColor(this, id)
}



private inline fun <reified T : Any> Gson.fromJson(json: String?) =
    this.fromJson<T>(json, object : TypeToken<T>() {}.type)

/**
 * Each pair is written as encoded key=value followed by "&". The query is joined with "?", or with
 * "&" if the path already holds a query. Example: "/a" with {x: "1 2"} gives "/a?x=1+2&". Null
 * params return the path unchanged; an empty map returns "/a?".
 */
fun getEncodedURL(path: String, params: Map<String, String>?): String {
    val url = StringBuilder()
    var data = path

    params?.let {
        try {
            it.entries.forEach { keyValuePair ->
                val key = keyValuePair.key
                val value = keyValuePair.value
                url.append(URLEncoder.encode(key, PARAMS_ENCODING))
                    .append("=")
                    .append(URLEncoder.encode(value, PARAMS_ENCODING))
                    .append("&")
            }
        } catch (uee: UnsupportedEncodingException) {
            throw RuntimeException("Encoding not supported: $PARAMS_ENCODING", uee)
        }

        // A path that already contains "?" carries a query, so the pairs are appended with "&"
        // instead of "?".
        if (path.contains("?")) {
            data = "${path}&$url"
        } else {
            data = "${path}?$url"
        }

    }
    return data
}

/**
 * Parses INPUT_DATE_FORMAT text in the given zone and truncates it to the whole minute. A null
 * value or unparsable text is caught and logged, and the result is 0.
 */
fun convertDateToLong(value: String?, serverTimeZone: String): Long {
    var mills = 0L
    try {
        val formatter = SimpleDateFormat(INPUT_DATE_FORMAT, Locale.ENGLISH)
        formatter.timeZone = getDefaultTimezone(serverTimeZone)
        val date = formatter.parse(value)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date.time
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.SECOND, 0)
        mills = calendar.timeInMillis
    } catch (exp: Exception) {
        exp.printStackTrace()
        notifyUserWithLog(msg = "Date Err->${exp.localizedMessage}")
    }
    return mills
}

/**
 * Milliseconds are always zeroed; seconds are zeroed only when canExcludeSec is true. The
 * untruncated time is only logged.
 */
fun getTodayOrCurrentDateTime(canExcludeSec: Boolean = false): Long {
    val calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.ENGLISH)
    val timeAndDate = calendar.timeInMillis
    if (canExcludeSec) {
        calendar.set(Calendar.SECOND, 0)
    }
    calendar.set(Calendar.MILLISECOND, 0)
    notifyUserWithLog(msg = "date ${calendar.timeInMillis}\n timeandDate->$timeAndDate")
    return calendar.timeInMillis
}

/**
 * TimeZone.getTimeZone returns GMT for an unrecognized id rather than failing.
 */
fun getDefaultTimezone(serverTimeZone: String): TimeZone? {
    return TimeZone.getTimeZone(serverTimeZone)
}

/**
 * A null input or a formatting error yields an empty string, never null.
 */
fun convertDate(timeInMillis: Long?): String? {
    try {
        val sdf = SimpleDateFormat("MM/dd/yy    hh:mm a", Locale.ENGLISH)
        if (timeInMillis != null) {
            return sdf.format(Date(timeInMillis)).toString()
        }
    } catch (exp: Exception) {
        return ""
    }

    return ""
}

/**
 * Dialog opened by showUnexpectedErrorDialog, kept so the link span inside its message can dismiss
 * it.
 */
private var interactiveDialog: AlertDialog? = null



/**
 * Missing listeners are filled with plain dismiss handlers written back into the passed object. A
 * blank positive text falls back to the okay resource. The dialog can be cancelled only when a
 * negative button is shown. The dialog watches the user LiveData for this activity's lifecycle,
 * and a null user closes it unless shallDismissOnUserLogout is false.
 */
fun AppCompatActivity.showErrorDialog(
    errorDialogObject: ErrorDialogObject,
    shallDismissOnUserLogout: Boolean = true
): AlertDialog {
    val dialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
    dialogBuilder.setTitle(errorDialogObject.title)
        .setMessage(errorDialogObject.msg)

    if (errorDialogObject.okPositiveBtnClickListener == null) {
        errorDialogObject.okPositiveBtnClickListener =
            DialogInterface.OnClickListener { di, _ ->
                di?.dismiss()
            }
    }


    if (errorDialogObject.negativeBtnClickListener == null) {
        errorDialogObject.negativeBtnClickListener =
            DialogInterface.OnClickListener { di, _ ->
                di?.dismiss()
            }
    }


    if (errorDialogObject.positiveBtnText == null || errorDialogObject.positiveBtnText?.isEmpty()!!)
        dialogBuilder.setPositiveButton(
            getStringFromResource(R.string.okay),
            errorDialogObject.okPositiveBtnClickListener
        )
    else
        dialogBuilder.setPositiveButton(
            errorDialogObject.positiveBtnText,
            errorDialogObject.okPositiveBtnClickListener
        )

    if (errorDialogObject.shallShowNegativeBtn) {
        dialogBuilder.setCancelable(true)
        dialogBuilder.setNegativeButton(
            errorDialogObject.negativeButtonText ?: getStringFromResource(R.string.cancel),
            errorDialogObject.negativeBtnClickListener
        )
    } else {
        dialogBuilder.setCancelable(false)
    }

    val alertDialog = dialogBuilder.create()
    AppRepository(application).userLiveData
        .observe(this,
            androidx.lifecycle.Observer { userObj ->
                if (userObj == null && shallDismissOnUserLogout) {
                    alertDialog?.dismiss()
                    return@Observer
                }
            })
    // The spannable message is applied after show, because the message TextView exists only once
    // the dialog is created. LinkMovementMethod is needed for ClickableSpan clicks to reach
    // onClick.
    alertDialog?.show()
    val spannbleMsg = errorDialogObject.spannbleMsg
    spannbleMsg?.let {
        val messageTextView: TextView? = alertDialog.findViewById(android.R.id.message)
        messageTextView?.movementMethod = LinkMovementMethod.getInstance()
        messageTextView?.text = spannbleMsg
    }

    return alertDialog
}

fun AppCompatActivity.showInternetNotAvailableDialog(
    onClickListener: DialogInterface.OnClickListener? = null,
    shallDismissOnUserLogout: Boolean = true
) {
    showErrorDialog(
        ErrorDialogObject(
            msg = getString(R.string.msg_check_internet),
            okPositiveBtnClickListener = onClickListener
        ),
        shallDismissOnUserLogout
    )
}

/**
 * Has a cancel button and stays open when the user logs out.
 */
fun AppCompatActivity.showPermissionDialog(onClickListener: DialogInterface.OnClickListener? = null) {
    showErrorDialog(
        ErrorDialogObject(
            title = getStringFromResource(R.string.PERMISSION_TITLE),
            msg = getStringFromResource(R.string.PERMISSION_MSG_WRITE_EXTERNAL_STORAGE),
            okPositiveBtnClickListener = onClickListener,
            shallShowNegativeBtn = true
        ),
        shallDismissOnUserLogout = false
    )
}

fun Context.getStringFromResource(resID: Int): String {
    return this.getString(resID).toString()
}


private var navBarVisible = true

/**
 * Returns the existing BIM folder. Otherwise it creates the folder when createDir is set and
 * returns it whether or not mkdirs succeeds, or returns null when createDir is not set.
 */
private fun getAllAssignmentDownloadDir(createDir: Boolean = false): File? {
    val dir = File(getAssignmentSdCardDirPath(), "BIM")
    if (dir.exists()) {
        return dir
    }
    if (createDir) {
        dir.mkdirs()
        return dir
    }
    return null
}

/**
 * Always asks the parent to be created, then creates User_<userId> if missing.
 */
fun getUserAssignmentDownloadDir(userId: String): File? {
    val dir = getAllAssignmentDownloadDir(true)
    dir?.let {
        val userDir = File(it, "User_$userId")
        if (userDir.exists()) {
            return userDir
        }
        userDir.mkdirs()
        return userDir
    }
    return null
}

private fun getAssignmentSdCardDirPath(): String {
    val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
    return dir.absolutePath
}

/**
 * Builds the path string without creating the assignment folder; for userId "7" and assignmentId
 * "42" it ends in BIM/User_7/42/item_bank.zip.
 */
fun getAssignmentZipDownloadPath(userId: String, assignmentId: String): String? {
    var path: String? = null
    val dir = getUserAssignmentDownloadDir(userId)
    dir?.let { userDir ->
        userDir.absolutePath?.let {
            path = "$it${File.separator}$assignmentId${File.separator}$ASSIGNMENT_ITEM_BANK_ZIP_FILE_NAME"
            return path
        }
    }
    return path
}

/**
 * Same layout as the zip path, ending in item_bank, the folder the archive is extracted into.
 */
fun getAssignmentZipExtractedPath(userId: String, assignmentId: String): String? {
    var path: String? = null
    val dir = getUserAssignmentDownloadDir(userId)
    dir?.let { userDir ->
        userDir.absolutePath?.let {
            path = "$it${File.separator}$assignmentId${File.separator}$ASSIGNMENT_ITEM_BANK_FILE_NAME"
            return path
        }
    }
    return path
}

/**
 * Appends the fixed vendor/learnosity/itembank subpath to the extracted folder.
 */
fun getAssignmentItmeBankPath(userId: String, assignmentId: String): String {
    val extractedPath = getAssignmentZipExtractedPath(userId, assignmentId)
    return "$extractedPath${File.separator}vendor${File.separator}learnosity${File.separator}itembank"
}

fun getAssignmentManifestFilePath(userId: String, assignmentId: String): String {
    val itemBankPath = getAssignmentItmeBankPath(userId, assignmentId)
    return "$itemBankPath${File.separator}manifest.json"
}

/**
 * A null input or a serialization error both return an empty string; the JSON is logged before it
 * is returned.
 */
fun getGsonString(data: Any?): String {
    if (data == null) {
        return ""
    }
    try {
        val gson = Gson()
        val gsonString = gson.toJson(data)
        notifyUserWithLog(msg = "gsonString -> $gsonString")
        return gsonString
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

fun changeImageColor(sourceBitmap: Bitmap, color: String): Bitmap {
    // The result is a mutable copy of the whole source, as Canvas needs. Drawing the bitmap onto
    // its own canvas tints it in place.
    val resultBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true)
    val paint = Paint()
    // Each channel is scaled by the color's channel divided by 255 and then has the add value 1
    // added. Add 1 touches only blue, so "#FF0000" turns a white pixel into (255, 0, 1).
    // parseColor throws for unrecognized strings.
    val filter = LightingColorFilter(Color.parseColor(color), 1)
    paint.colorFilter = filter
    val canvas = Canvas(resultBitmap)
    canvas.drawBitmap(resultBitmap, 0f, 0f, paint)
    return resultBitmap
}

/**
 * Returns the assignment folder as a File without creating it.
 */
fun getAssignmentDir(userId: String, assignmentId: String): File? {
    val dir = getUserAssignmentDownloadDir(userId)
    dir?.let {
        return File(it, assignmentId)
    }
    return null
}

/**
 * Maps each stage and its queued variant to a fixed percentage: polling 25, downloading 50,
 * extracting 75, upload states 100, and any other status 0.
 */
fun getAssignmentDownloadingProgress(actionStatus: AssignmentActionStatus): Int {
    return when (actionStatus) {
        AssignmentActionStatus.POLLING,
        AssignmentActionStatus.POLLING_QUEUE -> {
            25
        }
        AssignmentActionStatus.DOWNLOADING,
        AssignmentActionStatus.DOWNLOADING_QUEUE -> {
            50
        }
        AssignmentActionStatus.EXTRACTING,
        AssignmentActionStatus.EXTRACTING_QUEUE -> {
            75
        }
        AssignmentActionStatus.UPLOAD,
        AssignmentActionStatus.UPLOAD_DISABLE -> {
            100
        }
        else -> 0
    }
}

/**
 * Shared buffer that getLocationInWindow fills with x and y; index 1 is the y position.
 */
private val locationArray: IntArray by lazy {
    IntArray(2)
}

/**
 * A null view, or a view at y 0, counts as inside the band. A view is outside only when its y is
 * beyond the 37% limit. Example: a height of 2000 gives a limit of 740, so y 800 returns false.
 */
fun View?.isViewUnderGradientRegion(): Boolean {
    this?.let {
        if (maxY == null) {
            it.context.performCalculation()
        }
        it.context.performCalculation()
        it.getLocationInWindow(locationArray)
        notifyUserWithLog(msg = "view position->${locationArray[1]} calculatedRange->$calculatedGradientRange calculatedRangeWithout->$calculatedGradientRangeWithoutSoftNavBar maxY->$maxY")
        if (locationArray[1] == 0) {
            return true;
        }
        if (locationArray[1] > calculatedGradientRangeWithoutSoftNavBar!!) {
            return false
        }
    }
    return true
}

/**
 * Reads the current screen height on every call. Example: 2000 pixels gives round(597.8) = 598 and
 * round(740) = 740.
 */
fun Context.performCalculation() {
    maxY = this.resources.displayMetrics.heightPixels
    calculatedGradientRange = Math.round((maxY!! * GRADINT_PERC) / 100.0f)
    calculatedGradientRangeWithoutSoftNavBar = Math.round(
        (maxY!! * GRADINT_PERC_WITHOUT_SOFT_NAVBAR) / 100.0f
    )
}

/**
 * Returns true when the platform bool cannot be read, so failure assumes a navigation bar.
 */
private fun Context.hasNavBar(): Boolean {
    try {
        val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        val identifier =
            this.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        notifyUserWithLog(msg = "dimen ${this.resources.getDimension(identifier)}")
        return id > 0 && resources.getBoolean(id)
    } catch (e: java.lang.Exception) {
        return true
    }
}

fun AppCompatActivity.addWindowVisibilityChangeListener() {
    window.decorView.setOnSystemUiVisibilityChangeListener {
        notifyUserWithLog(msg = "on visibility change  $it")
        // The infix "and" binds tighter than "==", so this is true when the hide-navigation bit is
        // clear.
        navBarVisible = it and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION == 0
    }

}

/**
 * Truncates rather than rounds: 10.3 dp at density 1.5 is 15.45, which gives 15.
 */
fun AppCompatActivity.dpToPX(valueInDP: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        valueInDP,
        resources.displayMetrics
    ).toInt()
}

/**
 * Matches the first occurrence case-insensitively. Example: "help" in "Ask HELP now" spans 4 to 8.
 * It returns null when either string is empty or there is no match, and the span always covers
 * queryString.length characters.
 */
fun Context.getClickableSpannableSelectedString(
    queryString: String?,
    mainContent: String?,
    clickableSpan: ClickableSpan
): SpannableString? {
    if (!queryString.isNullOrEmpty() && !mainContent.isNullOrEmpty() && mainContent!!.contains(
            queryString!!,
            true
        )
    ) {
        val startPointIndex = mainContent.indexOf(queryString, 0, true)
        val fcs = ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary))
        val string = SpannableString(mainContent)
        string.setSpan(
            clickableSpan,
            startPointIndex,
            startPointIndex + queryString.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return string
    }
    return null

}

/**
 * The support address becomes a link that closes this dialog and passes a formatted body to
 * openMailClient. If the address does not occur in the message, the spannable is null and the
 * dialog shows only the generic message.
 */
fun AppCompatActivity.showUnexpectedErrorDialog(shallDismissOnUserLogout: Boolean = true) {
    val msg = getString(R.string.err_msg_on_on_player_launch)
    val clickableString = getString(R.string.support_mail)
    val spannbleMsg = getClickableSpannableSelectedString(
        clickableString,
        msg,
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                interactiveDialog?.dismiss()
                val body = getString(R.string.mail_to_formatted_string, clickableString)
                openMailClient(this@showUnexpectedErrorDialog, body)
            }
        })
    interactiveDialog = showErrorDialog(
        ErrorDialogObject(
            msg = ERR_MSG_SOMETHING_WENT_WRONG,
            spannbleMsg = spannbleMsg
        ), shallDismissOnUserLogout = shallDismissOnUserLogout
    )
}
