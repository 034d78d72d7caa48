/*
 * A compound view that inflates one layout holding a MaterialButton and a text label, and shows
 * one of them according to an AssignmentListActionWidgetConfig mode. init reads colours, text and
 * mode from XML attributes, applies them, then calls setupView, which sets visibility, enabled
 * state and mode-specific colours, replacing background and stroke colours applied earlier. The
 * colour setters cache the last applied value and skip repeats, and the button's per-mode text
 * colours are stored so that setupView can apply the one matching the mode; resetConfig switches
 * modes at runtime.
 */
package com.velberio.custom_widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.velberio.R
import com.velberio.utils.getColorResourcse
import com.google.android.material.button.MaterialButton

class AssignMentListActionWidget : LinearLayout {
    /**
     * Horizontal and vertical button padding, refreshed from the button in init and whenever the
     * stroke colour changes.
     */
    private var paddingLeftRight = 5
    private var paddingtopBottom = 5
    /**
     * Current mode; stays BUTTON until init reads the actionWidgetConfig attribute.
     */
    private var actionWidgetConfig = AssignmentListActionWidgetConfig.BUTTON
    /**
     * Last applied stroke and background colours, compared by changeButtonStrokeColor and
     * changeButtonBGColor to skip repeated calls; because of these start values a first request
     * for exactly Color.BLUE stroke or Color.GREEN background is skipped.
     */
    private var buttonStrokeColor = Color.BLUE
    private var buttonBgColor = Color.GREEN
    private var labelColor = Color.BLACK
    private var labelColorStrokeConfig = Color.BLACK
    /**
     * Button text colours for the STROKE_ONLY, BUTTON and BUTTON_DISABLE modes, applied by
     * setupView.
     */
    private var labelColorButtonConfig = Color.WHITE
    private var labelColorButtonDisableConfig = Color.WHITE
    private var mContext: Context? = null
    /**
     * Kept so init can read styled attributes; it stays null with the one-argument constructor, so
     * every attribute read falls back to its default.
     */
    private var attrs: AttributeSet? = null

    constructor(context: Context?) : super(context) {
        mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        this.attrs = attrs
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mContext = context
        this.attrs = attrs
        init()
    }

    /**
     * Reads the attributes of the AssignMentListActionWidget styleable.
     */
    private fun init() {
        val inflater = mContext?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot true makes the inflated children descendants of this layout, so the
        // findViewById calls below can reach them.
        inflater.inflate(R.layout.assignment_list_action_widget, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AssignMentListActionWidget)

        // actionWidgetButtonColor supplies both the button text colour and the stroke colour, which
        // get the same value.
        val buttonTextColor = typedArray.getColor(R.styleable.AssignMentListActionWidget_actionWidgetButtonColor, context.getColorResourcse(R.color.black))
        val buttonStrokeColor = typedArray.getColor(R.styleable.AssignMentListActionWidget_actionWidgetButtonColor, context.getColorResourcse(R.color.black))
        val buttonRippleColor = typedArray.getColor(R.styleable.AssignMentListActionWidget_actionWidgetButtonRippleColor, context.getColorResourcse(R.color.assignment_list_action_btn_solid_color_ripple))
        val labelText = typedArray.getString(R.styleable.AssignMentListActionWidget_actionWidgetLabel)
        // Values that match no enum entry become BUTTON through getConfigFromIndex.
        val widgetType = typedArray.getInt(R.styleable.AssignMentListActionWidget_actionWidgetConfig, AssignmentListActionWidgetConfig.BUTTON.value)
        val labelColor = typedArray.getColor(R.styleable.AssignMentListActionWidget_actionWidgetLabelColor, context.getColorResourcse(R.color.black))
        // If actionWidgetLabelColorStrokeConfig is absent, this falls back to the stroke colour read above.
        val strokeConfigLabelColor = typedArray.getColor(R.styleable.AssignMentListActionWidget_actionWidgetLabelColorStrokeConfig, buttonStrokeColor)
        val buttonConfigLabelColor = typedArray.getColor(R.styleable.AssignMentListActionWidget_actionWidgetLabelColorButtonConfig, context.getColorResourcse(R.color.white))
        // Fixed to the white resource; no attribute sets the disabled text colour.
        labelColorButtonDisableConfig = context.getColorResourcse(R.color.white)
        // Set before changeButtonLabelColor runs, because that method applies a colour only when
        // the mode is already STROKE_ONLY.
        actionWidgetConfig = getConfigFromIndex(widgetType)
        typedArray.recycle()

        // The same text goes on both the button and the label, so switching modes needs no text
        // update.
        setText(labelText!!)
        // The colour read from actionWidgetButtonColor becomes the background tint here; setupView
        // then replaces background and stroke in every mode except LABEL.
        changeButtonBGColor(buttonTextColor)
        changeButtonStrokeColor(buttonStrokeColor)
        changeRippleColor(buttonRippleColor)
        changeButtonLabelColor(strokeConfigLabelColor, buttonConfigLabelColor)
        // Records the padding as inflated; changeButtonStrokeColor re-reads the button's padding
        // before it reapplies it.
        paddingLeftRight = findViewById<MaterialButton>(R.id.list_action_btn_solid).paddingLeft
        paddingtopBottom = findViewById<MaterialButton>(R.id.list_action_btn_solid).paddingTop
        setupView()
    }

    fun changeLabelColor(color: Int) {
        labelColor = color
        findViewById<AppCompatTextView>(R.id.list_item_label).setTextColor(color)
    }

    /**
     * Both colours are stored for setupView, but only the stroke-mode colour is applied at once
     * and only in STROKE_ONLY mode; in other modes the new value shows after the next setupView
     * run.
     */
    fun changeButtonLabelColor(labelColorStrokeConfig: Int, labelColorButtonConfig: Int) {
        this.labelColorStrokeConfig = labelColorStrokeConfig
        this.labelColorButtonConfig = labelColorButtonConfig
        if (actionWidgetConfig === AssignmentListActionWidgetConfig.STROKE_ONLY)
            findViewById<MaterialButton>(R.id.list_action_btn_solid).setTextColor(labelColorStrokeConfig)
    }

    /**
     * Returns early when the colour equals the last applied one, so repeated calls from setupView
     * do not rebuild the tint list.
     */
    fun changeButtonBGColor(color: Int) {
        if (buttonBgColor == color) {
            return
        }
        buttonBgColor = color
        findViewById<MaterialButton>(R.id.list_action_btn_solid).backgroundTintList = ColorStateList.valueOf(color)
    }

    /**
     * No caching here; every call replaces the ripple list.
     */
    fun changeRippleColor(color: Int) {
        findViewById<MaterialButton>(R.id.list_action_btn_solid).rippleColor = ColorStateList.valueOf(color)
    }

    /**
     * Skips the whole update, padding included, when the colour matches the cached stroke colour.
     */
    fun changeButtonStrokeColor(color: Int) {
        if (buttonStrokeColor == color) {
            return
        }
        buttonStrokeColor = color
        // Padding becomes symmetric from the bottom and right sides: a button with left 10, top 4,
        // right 12, bottom 6 ends as 12, 6, 12, 6.
        paddingtopBottom = findViewById<MaterialButton>(R.id.list_action_btn_solid).paddingBottom
        paddingLeftRight = findViewById<MaterialButton>(R.id.list_action_btn_solid).paddingRight
        findViewById<MaterialButton>(R.id.list_action_btn_solid).strokeColor = ColorStateList.valueOf(color)
        findViewById<MaterialButton>(R.id.list_action_btn_solid).setPadding(
            paddingLeftRight,
            paddingtopBottom,
            paddingLeftRight,
            paddingtopBottom
        )
    }

    fun setText(value: String) {
        findViewById<MaterialButton>(R.id.list_action_btn_solid).text = value
        findViewById<AppCompatTextView>(R.id.list_item_label).text = value
    }

    /**
     * Identity comparison on the enum; passing the current mode returns without reapplying any
     * colour.
     */
    fun resetConfig(assignmentListActionWidgetConfig: AssignmentListActionWidgetConfig) {
      if(actionWidgetConfig === assignmentListActionWidgetConfig)
          return
        actionWidgetConfig = assignmentListActionWidgetConfig
        setupView()
    }

    /**
     * Each branch shows one child and hides the other with INVISIBLE, which keeps its layout
     * space, so switching modes does not resize the widget.
     */
    private fun setupView() {
        when (actionWidgetConfig) {
            AssignmentListActionWidgetConfig.LABEL -> {
                findViewById<AppCompatTextView>(R.id.list_item_label).visibility = VISIBLE
                findViewById<MaterialButton>(R.id.list_action_btn_solid).visibility = INVISIBLE
            }

            AssignmentListActionWidgetConfig.BUTTON -> {
                findViewById<MaterialButton>(R.id.list_action_btn_solid).visibility = VISIBLE
                findViewById<MaterialButton>(R.id.list_action_btn_solid).isEnabled = true

                findViewById<AppCompatTextView>(R.id.list_item_label).visibility = INVISIBLE
                // BUTTON mode uses one resource colour for both fill and stroke, then the
                // button-mode text colour.
                val buttonColor = context.getColorResourcse(
                    R.color.assignment_list_action_btn_solid_color
                )
                changeButtonBGColor(buttonColor)
                findViewById<MaterialButton>(R.id.list_action_btn_solid).setTextColor(labelColorButtonConfig)
                changeButtonStrokeColor(buttonColor)
            }

            AssignmentListActionWidgetConfig.STROKE_ONLY -> {
                findViewById<MaterialButton>(R.id.list_action_btn_solid).visibility = VISIBLE
                findViewById<MaterialButton>(R.id.list_action_btn_solid).isEnabled = true

                findViewById<AppCompatTextView>(R.id.list_item_label).visibility = INVISIBLE
                // A transparent fill with a coloured stroke draws an outline button whose text
                // uses the stroke-mode label colour.
                changeButtonBGColor(Color.TRANSPARENT)
                findViewById<MaterialButton>(R.id.list_action_btn_solid).setTextColor(labelColorStrokeConfig)
                changeButtonStrokeColor(
                    context.getColorResourcse(
                        R.color.assignment_list_action_btn_solid_color
                    )
                )
            }

            AssignmentListActionWidgetConfig.BUTTON_DISABLE -> {
                findViewById<MaterialButton>(R.id.list_action_btn_solid).visibility = VISIBLE
                // A disabled button ignores clicks; fill and stroke share the disable colour and
                // the text uses labelColorButtonDisableConfig.
                findViewById<MaterialButton>(R.id.list_action_btn_solid).isEnabled = false

                findViewById<AppCompatTextView>(R.id.list_item_label).visibility = INVISIBLE
                val buttonDisableColor = context.getColorResourcse(
                    R.color.assignment_list_action_btn_solid_color_disable
                )
                changeButtonBGColor(
                    buttonDisableColor
                )
                changeButtonStrokeColor(
                    buttonDisableColor
                )
                findViewById<MaterialButton>(R.id.list_action_btn_solid).setTextColor(labelColorButtonDisableConfig)
            }
            else -> {}
        }
    }

    /**
     * The listener goes on the button only; in LABEL mode the button is invisible, so nothing
     * receives the click.
     */
    fun setButtonClickListener(clickListener: OnClickListener) {
        findViewById<MaterialButton>(R.id.list_action_btn_solid).setOnClickListener(clickListener)
    }

    /**
     * Linear search over each entry's value code; an integer that no entry declares falls back to
     * BUTTON.
     */
    private fun getConfigFromIndex(index: Int): AssignmentListActionWidgetConfig {
        for (config in AssignmentListActionWidgetConfig.values()) {
            if (config.value == index)
                return config
        }
        return AssignmentListActionWidgetConfig.BUTTON
    }
}
