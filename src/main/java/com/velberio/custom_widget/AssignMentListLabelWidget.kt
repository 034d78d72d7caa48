/*
 * A compound view that inflates a layout with a text label and two line views, b1 and b2, and
 * paints the label text and both lines in one colour read from XML attributes. Afterwards setColor
 * changes all three together from a colour value, while setLineColor and setLabelColor change the
 * lines or the label separately from a code passed through getColorResourcse, the same call init
 * uses on R.color ids.
 */
package com.velberio.custom_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.velberio.R
import com.velberio.utils.getColorResourcse

class AssignMentListLabelWidget : LinearLayout {
    private var mContext: Context? = null
    private var attrs: AttributeSet? = null
    /**
     * Last colour given to setColor, starting at 0; init, setLineColor and setLabelColor do not
     * update it, so setColor skips a call only when its argument equals the previous setColor
     * argument, or is 0 on the first call.
     */
    private var currentSetColor = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        this.attrs = attrs
        init()
    }

    constructor(context: Context?) : super(context) {
        mContext = context
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mContext = context
        this.attrs = attrs
        init()
    }

    private fun init() {
        val inflater = mContext?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the returned view is this widget and the lookups below search
        // its new children.
        val view = inflater.inflate(R.layout.assignmentlistlabel_widget, this, true)
        // The text and the colour come from the AssignMentListLabelWidget styleable.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AssignMentListLabelWidget)

        val colorCode = typedArray.getColor(R.styleable.AssignMentListLabelWidget_labelWidgetTextAndLineColor, context.getColorResourcse(R.color.black))
        val textValue = typedArray.getString(R.styleable.AssignMentListLabelWidget_labelWidgetText)

        view.findViewById<AppCompatTextView>(R.id.labelAssignmentListLabelWidget).text = textValue
        view.findViewById<View>(R.id.b1).setBackgroundColor(colorCode)
        view.findViewById<View>(R.id.b2).setBackgroundColor(colorCode)
        view.findViewById<AppCompatTextView>(R.id.labelAssignmentListLabelWidget).setTextColor(colorCode)

        typedArray.recycle()
    }

    /**
     * A null code or a null stored context leaves both lines unchanged; otherwise each line gets
     * the colour that getColorResourcse returns for the code.
     */
    fun setLineColor(colorCode: Int?) {
        colorCode?.let { codeColor ->
            mContext?.let { context ->
                val color = context.getColorResourcse(codeColor)
                findViewById<View>(R.id.b1).setBackgroundColor(color)
            }
        }
        colorCode?.let { codeColor ->
            mContext?.let { context ->
                val color = context.getColorResourcse(codeColor)
                findViewById<View>(R.id.b2).setBackgroundColor(color)
            }
        }
    }

    fun setLabelColor(colorCode: Int?) {
        colorCode?.let { codeColor ->
            mContext?.let { context ->
                val color = context.getColorResourcse(codeColor)
                findViewById<AppCompatTextView>(R.id.labelAssignmentListLabelWidget).setTextColor(color)
            }
        }
    }

    fun setLabel(label: String) {
        findViewById<AppCompatTextView>(R.id.labelAssignmentListLabelWidget).text = label
    }

    /**
     * Unlike the other setters, this takes an already resolved colour and updates the label text
     * and both lines together.
     */
    fun setColor(colorCode: Int) {
        if (currentSetColor == colorCode)
            return
        currentSetColor = colorCode
        findViewById<View>(R.id.b1).setBackgroundColor(colorCode)
        findViewById<View>(R.id.b2).setBackgroundColor(colorCode)
        findViewById<AppCompatTextView>(R.id.labelAssignmentListLabelWidget).setTextColor(colorCode)
    }
}
