package com.velberio.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

/**
 * A progress wheel on a transparent, non-cancelable dialog, shown by showWaitingDialog.
 */
class WaitingDialog(context: Context) : Dialog(context) {
    init {
        // Must run before setContentView: a window feature cannot be requested once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(context))
        // Back and outside taps do not close it; only dismiss does.
        setCancelable(false)
        // Transparent window background, so only the wheel shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
