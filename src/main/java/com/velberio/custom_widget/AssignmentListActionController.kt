/*
 * Drives one list-row action view that holds a MaterialButton and a text label, switching it
 * between the four display modes of AssignmentListActionWidgetConfig. Construction resolves every
 * color from resources. initializeView then pushes the label, ripple and stroke colors onto the
 * button, and resetConfig applies a new mode through setupView, which sets which child is visible,
 * whether the button is enabled, its background tint and its text color. The change* methods apply
 * a color to the view and also record it in a field, so later mode changes reuse the chosen label
 * colors. Each call looks the children up again with findViewById on the root view.
 */
package com.velberio.custom_widget

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.velberio.R
import com.velberio.custom_widget.AssignmentListActionWidgetConfig.*
import com.velberio.utils.getColorResourcse
import com.google.android.material.button.MaterialButton

/**
 * Both list_item_label and list_action_btn_solid must exist under view, because every lookup
 * result is used without a null check.
 */
class AssignmentListActionController(val view: View) {

    /**
     * Starts as BUTTON without setupView having run, so a first resetConfig(BUTTON) returns early
     * and leaves visibility and the enabled state as inflated.
     */
    private var actionWidgetConfig: AssignmentListActionWidgetConfig =
        AssignmentListActionWidgetConfig.BUTTON

    /**
     * These Color.* initial values are overwritten in init before any method can run, so they
     * never reach the view.
     */
    private var buttonStrokeColor = Color.BLUE

    private var buttonBgColor: Int = Color.GREEN

    private var buttonRippleColor: Int = Color.BLACK

    private var labelColor = Color.BLACK

    /**
     * Remembered text colors for STROKE_ONLY and for the other modes; changeButtonLabelColor
     * replaces them and setupView reads them on mode changes.
     */
    private var labelColorStrokeConfig = Color.BLACK

    private var labelColorButtonConfig = Color.WHITE

    /**
     * Only init assigns this, so disabled text always uses semi_white.
     */
    private var labelColorButtonDisableConfig = Color.WHITE

    init {
        labelColorButtonDisableConfig =
            view.context.getColorResourcse(R.color.semi_white)

        labelColor =
            view.context.getColorResourcse(R.color.colorPrimary)

        labelColorStrokeConfig =
            view.context.getColorResourcse(R.color.assignment_list_action_btn_solid_color)

        labelColorButtonConfig =
            view.context.getColorResourcse(R.color.white)

        buttonStrokeColor =
            view.context.getColorResourcse(R.color.assignment_list_action_btn_solid_color)

        buttonBgColor =
            view.context.getColorResourcse(R.color.assignment_list_action_btn_solid_color)

        buttonRippleColor =
            view.context.getColorResourcse(R.color.assignment_list_action_btn_solid_color_ripple)
    }

    /**
     * Applies the colors chosen in init but does not change the mode or visibility, so the button
     * text takes the BUTTON color unless resetConfig already picked another mode.
     */
    fun initializeView() {
        changeButtonLabelColor(labelColorStrokeConfig, labelColorButtonConfig)
        changeRippleColor(buttonRippleColor)
        changeButtonStrokeColor(buttonStrokeColor)
    }

    /**
     * Every mode other than LABEL shows the button and hides the label, differing only in enabled
     * state, background and text color.
     */
    private fun setupView() {

        when (actionWidgetConfig) {
            LABEL -> {
                view.findViewById<AppCompatTextView>(R.id.list_item_label).visibility = View.VISIBLE
                view.findViewById<MaterialButton>(R.id.list_action_btn_solid).visibility = View.GONE
            }
            BUTTON -> {
                view.findViewById<MaterialButton>(R.id.list_action_btn_solid).visibility =
                    View.VISIBLE
                view.findViewById<MaterialButton>(R.id.list_action_btn_solid).isEnabled = true
                view.findViewById<AppCompatTextView>(R.id.list_item_label).visibility = View.GONE
                // Re-reads the solid color from resources, so a background set earlier with
                // changeButtonBGColor is replaced on entering BUTTON.
                buttonBgColor =
                    view.context.getColorResourcse(R.color.assignment_list_action_btn_solid_color)
                changeButtonBGColor(buttonBgColor)
                view.findViewById<MaterialButton>(R.id.list_action_btn_solid)
                    .setTextColor(labelColorButtonConfig)
            }
            STROKE_ONLY -> {
                view.findViewById<MaterialButton>(R.id.list_action_btn_solid).visibility =
                    View.VISIBLE
                view.findViewById<MaterialButton>(R.id.list_action_btn_solid).isEnabled = true
                view.findViewById<AppCompatTextView>(R.id.list_item_label).visibility = View.GONE
                // A transparent tint drops the fill, leaving the button's text and any stroke as
                // its only visible parts.
                changeButtonBGColor(Color.TRANSPARENT)
                view.findViewById<MaterialButton>(R.id.list_action_btn_solid)
                    .setTextColor(labelColorStrokeConfig)
            }

            BUTTON_DISABLE -> {
                view.findViewById<MaterialButton>(R.id.list_action_btn_solid).visibility =
                    View.VISIBLE
                // A disabled view gets no clicks, so the listener from setButtonClickListener does
                // not fire in this mode.
                view.findViewById<MaterialButton>(R.id.list_action_btn_solid).isEnabled = false
                view.findViewById<AppCompatTextView>(R.id.list_item_label).visibility = View.GONE
                buttonBgColor =
                    view.context.getColorResourcse(R.color.assignment_list_action_btn_solid_color_disable)
                changeButtonBGColor(buttonBgColor)
                view.findViewById<MaterialButton>(R.id.list_action_btn_solid)
                    .setTextColor(labelColorButtonDisableConfig)
            }
        }
    }

    fun setButtonClickListener(clickListener: View.OnClickListener) {
        view.findViewById<MaterialButton>(R.id.list_action_btn_solid).setOnClickListener(clickListener)
    }

    fun changeLabelColor(color: Int) {
        labelColor = color
        view.findViewById<AppCompatTextView>(R.id.list_item_label).setTextColor(color)
    }

    /**
     * Both colors are stored even when the current mode shows neither: in BUTTON_DISABLE the fixed
     * disabled color is applied and the new values wait for a later mode change. LABEL falls to
     * the else branch, so the hidden button gets labelColorButtonConfig.
     */
    fun changeButtonLabelColor(labelColorStrokeConfig: Int, labelColorButtonConfig: Int) {

        this.labelColorStrokeConfig = labelColorStrokeConfig
        this.labelColorButtonConfig = labelColorButtonConfig

        if (actionWidgetConfig == STROKE_ONLY) {
            view.findViewById<MaterialButton>(R.id.list_action_btn_solid)
                .setTextColor(labelColorStrokeConfig)
        } else if (actionWidgetConfig == BUTTON_DISABLE) {
            view.findViewById<MaterialButton>(R.id.list_action_btn_solid)
                .setTextColor(labelColorButtonDisableConfig)
        } else {
            view.findViewById<MaterialButton>(R.id.list_action_btn_solid)
                .setTextColor(labelColorButtonConfig)
        }
    }

    /**
     * ColorStateList.valueOf gives one color for every state, so pressed and disabled states share
     * this tint.
     */
    fun changeButtonBGColor(color: Int) {
        buttonBgColor = color
        view.findViewById<MaterialButton>(R.id.list_action_btn_solid)
            .setBackgroundTintList(ColorStateList.valueOf(color))
    }

    fun changeRippleColor(color: Int) {
        view.findViewById<MaterialButton>(R.id.list_action_btn_solid)
            .setRippleColor(ColorStateList.valueOf(color))
    }

    /**
     * Reads the left and top padding first and reapplies them on all four sides, so right ends
     * equal to left and bottom equal to top; for example, padding 16,8,24,12 becomes 16,8,16,8.
     */
    fun changeButtonStrokeColor(color: Int) {
        buttonStrokeColor = color
        val leftPadding =
            view.findViewById<MaterialButton>(R.id.list_action_btn_solid).paddingLeft
        val topPadding =
            view.findViewById<MaterialButton>(R.id.list_action_btn_solid).paddingTop
        view.findViewById<MaterialButton>(R.id.list_action_btn_solid)
            .setStrokeColor(ColorStateList.valueOf(color))
        view.findViewById<MaterialButton>(R.id.list_action_btn_solid)
            .setPadding(leftPadding, topPadding, leftPadding, topPadding)
    }

    /**
     * Sets both children so the text stays the same whichever one the current mode shows.
     */
    fun setText(value: String) {
        view.findViewById<MaterialButton>(R.id.list_action_btn_solid).text = value
        view.findViewById<AppCompatTextView>(R.id.list_item_label).text = value
    }

    /**
     * Skips setupView when the mode is unchanged, so repeated calls with the same value do no view
     * work.
     */
    fun resetConfig(assignmentListActionWidgetConfig: AssignmentListActionWidgetConfig) {

        if (actionWidgetConfig == assignmentListActionWidgetConfig) {
            //It is already the required config
            return
        }

        actionWidgetConfig = assignmentListActionWidgetConfig
        setupView()
    }

    /**
     * Acts on the whole root view, whatever child the current mode shows.
     */
    fun changeVisibility(visibility: Int) {
        view.visibility = visibility
    }
}
