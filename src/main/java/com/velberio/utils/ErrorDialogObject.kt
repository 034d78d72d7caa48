/*
 * Holds everything a caller needs to describe one error dialog: title and message text, optional
 * button labels and click listeners, and an optional styled message.
 */
package com.velberio.utils

import android.content.DialogInterface
import android.text.SpannableString

data class ErrorDialogObject(
        var title: String = "",
        var msg: String,
        var positiveBtnText: String? = null,
        var okPositiveBtnClickListener: DialogInterface.OnClickListener? = null,
        var shallShowNegativeBtn: Boolean = false,
        var negativeButtonText: String? = null,
        var negativeBtnClickListener: DialogInterface.OnClickListener? = null,
        val spannbleMsg: SpannableString? = null)
