/*
 * Builds four custom views directly from Robolectric attribute sets under the app theme and checks
 * that each one copies its attributes into its child views. The action widget is then switched
 * between configs to check which text and tint colours each config applies.
 */
package com.velberio.custom_widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.button.MaterialButton
import com.velberio.AppTest
import com.velberio.R
import com.velberio.utils.CustomMenuLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class WidgetsTest : AppTest() {

    private fun attrs(vararg pairs: Pair<Int, String>) =
        Robolectric.buildAttributeSet().apply { pairs.forEach { (attr, value) -> addAttribute(attr, value) } }.build()

    /**
     * Throws ClassCastException if the child's background is not a ColorDrawable.
     */
    private fun View.colorOf(id: Int) = (findViewById<View>(id).background as ColorDrawable).color

    @Test
    fun customWidgetsReadTheirAttributesIntoTheirViews() {
        // Wraps the app context in AppTheme so that views inflated from it can resolve theme
        // attributes.
        val context = ContextThemeWrapper(app, R.style.AppTheme)

        val label = AssignMentListLabelWidget(context, attrs(
            R.attr.labelWidgetText to "Due soon", R.attr.labelWidgetTextAndLineColor to "#ff112233"))
        val labelText = label.findViewById<TextView>(R.id.labelAssignmentListLabelWidget)
        assertEquals("Due soon", labelText.text.toString())
        // 0xff112233 is a Long literal in Kotlin. toInt() turns it into the signed ARGB int that
        // Android uses for colours.
        assertEquals(0xff112233.toInt(), labelText.currentTextColor)
        assertEquals(0xff112233.toInt(), label.colorOf(R.id.b1))
        assertEquals(0xff112233.toInt(), label.colorOf(R.id.b2))

        val row = SortNFilterWidget(context, attrs(
            R.attr.sortNFilterIcon to "@drawable/ic_star", R.attr.sortNFilterSelected to "true",
            R.attr.sortNFilterText to "Overdue", R.attr.sortNFilterTextColor to "#ff445566"))
        val rowText = row.findViewById<TextView>(R.id.sortnfilter_row_widget_label)
        assertEquals("Overdue", rowText.text.toString())
        assertEquals(0xff445566.toInt(), rowText.currentTextColor)
        // createdFromResId names the resource a drawable was loaded from, so this checks which
        // icon was used rather than comparing pixels.
        assertEquals(R.drawable.ic_star, shadowOf(row.findViewById<ImageView>(R.id.sortnfilter_row_widget_icon).drawable).createdFromResId)
        assertTrue(row.getViewSelection())
        // The selected row is expected at full opacity.
        assertEquals(1.0f, row.alpha)

        val menu = CustomMenuLayout(context, attrs(
            R.attr.menuIcon to "@drawable/ic_notification", R.attr.menuLayoutType to "withSwitchIcon",
            R.attr.menuTitle to "Notifications", R.attr.menuToggleChecked to "true"))
        assertEquals("Notifications", menu.findViewById<TextView>(R.id.menu_title).text.toString())
        assertEquals(R.drawable.ic_notification, shadowOf(menu.findViewById<ImageView>(R.id.icon_left).drawable).createdFromResId)
        assertEquals(View.VISIBLE, menu.findViewById<Switch>(R.id.switch_view).visibility)
        assertTrue(menu.getCheckedState())

        // In the label config the button keeps the colours read from the attributes; the stroke and
        // button configs take their text colours from theirs.
        val action = AssignMentListActionWidget(context, attrs(
            R.attr.actionWidgetButtonColor to "#ff010203", R.attr.actionWidgetButtonRippleColor to "#ff040506",
            R.attr.actionWidgetConfig to "label", R.attr.actionWidgetLabel to "Upload",
            R.attr.actionWidgetLabelColorButtonConfig to "#ff070809",
            R.attr.actionWidgetLabelColorStrokeConfig to "#ff0a0b0c"))
        val button = action.findViewById<MaterialButton>(R.id.list_action_btn_solid)
        val actionLabel = action.findViewById<TextView>(R.id.list_item_label)
        assertEquals("Upload", actionLabel.text.toString())
        assertEquals("Upload", button.text.toString())
        assertEquals(View.VISIBLE, actionLabel.visibility)
        // In the label config the label shows and the button is invisible, but the button still
        // receives the colours.
        assertEquals(View.INVISIBLE, button.visibility)
        assertEquals(0xff010203.toInt(), button.backgroundTintList!!.defaultColor)
        assertEquals(0xff010203.toInt(), button.strokeColor!!.defaultColor)
        assertEquals(0xff040506.toInt(), button.rippleColor!!.defaultColor)
        // resetConfig switches the same view to another config, and its text colour then comes
        // from that config's own attribute.
        action.resetConfig(AssignmentListActionWidgetConfig.STROKE_ONLY)
        assertEquals(0xff0a0b0c.toInt(), button.currentTextColor)
        // In the stroke config the button's background tint becomes transparent.
        assertEquals(Color.TRANSPARENT, button.backgroundTintList!!.defaultColor)
        action.resetConfig(AssignmentListActionWidgetConfig.BUTTON)
        assertEquals(0xff070809.toInt(), button.currentTextColor)
    }
}
