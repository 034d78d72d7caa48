/*
 * Compound menu row that inflates a title, a left icon and an optional switch into itself. All
 * three constructors send the XML attributes through init. init reads the title, the icon, the
 * layout type and the initial checked state, then setupview sets the switch state and its
 * visibility from the two fields. After that, callers work with the switch through
 * changeCheckedState, setSwitchChangeListener and getCheckedState, which look it up by id each
 * time.
 */
package com.velberio.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.Switch
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velberio.R

class CustomMenuLayout : ConstraintLayout {
    /**
     * Chooses whether the switch is shown. It is set once in init and read only by setupview.
     */
    private var widgetConfig = MenuLayoutType.WITHOUT_SWITCH_ICON
    /**
     * Holds the initial or last programmatic state. User taps change the switch but not this
     * field, which is why getCheckedState reads the switch itself.
     */
    private var checkedState = false

    /**
     * With no attributes, init falls back to every default: no switch, empty title, no icon,
     * unchecked.
     */
    constructor(context: Context?) : super(context) {
        init(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    fun init(attrs: AttributeSet?) {
        val inflater: LayoutInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing attachToRoot true adds the inflated children to this view, so the findViewById
        // calls below can find them.
        inflater.inflate(R.layout.custom_menu_layout, this, true)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomMenuLayout)
        // An int value that matches no type falls back to WITHOUT_SWITCH_ICON in
        // getConfigFromIndex.
        widgetConfig = getConfigFromIndex(
            typedArray.getInt(
                R.styleable.CustomMenuLayout_menuLayoutType,
                MenuLayoutType.WITHOUT_SWITCH_ICON.value
            )
        )
        val text = typedArray.getString(R.styleable.CustomMenuLayout_menuTitle)
        setText(text ?: "")
        val image = typedArray.getDrawable(R.styleable.CustomMenuLayout_menuIcon)
        // A missing menuIcon attribute yields a null drawable, which leaves the icon empty.
        findViewById<AppCompatImageView>(R.id.icon_left).setImageDrawable(image)
        checkedState = typedArray.getBoolean(R.styleable.CustomMenuLayout_menuToggleChecked, false)
        // Every attribute is read before recycle, because the TypedArray must not be used after
        // it.
        typedArray.recycle()
        // Runs last because it relies on widgetConfig and checkedState, which are set just above.
        setupview();
    }

    private fun setupview() {
        findViewById<Switch>(R.id.switch_view).isChecked = checkedState
        // Other types, if any, leave the switch's visibility as it was inflated.
        when (widgetConfig) {
            MenuLayoutType.WITH_SWITCH_ICON -> {
                findViewById<Switch>(R.id.switch_view).visibility = View.VISIBLE
            }
            MenuLayoutType.WITHOUT_SWITCH_ICON -> {
                findViewById<Switch>(R.id.switch_view).visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * Returns early when the switch already shows the requested state, so the cached field is left
     * untouched. Otherwise, setting isChecked also notifies any listener set through
     * setSwitchChangeListener.
     */
    fun changeCheckedState(checkedState: Boolean) {
        if (findViewById<Switch>(R.id.switch_view).isChecked == checkedState) {
            return
        }
        this.checkedState = checkedState
        findViewById<Switch>(R.id.switch_view).isChecked = checkedState
    }

    /**
     * Passing null removes the current listener.
     */
    fun setSwitchChangeListener(checkChangeListner: CompoundButton.OnCheckedChangeListener?) {
        findViewById<Switch>(R.id.switch_view).setOnCheckedChangeListener(checkChangeListner)
    }

    fun getCheckedState(): Boolean {
        return findViewById<Switch>(R.id.switch_view).isChecked
    }

    fun setText(value: String) {
        findViewById<AppCompatTextView>(R.id.menu_title).setText(value)
    }

    /**
     * Scans the enum for a matching value. If none matches, the switch stays hidden through the
     * WITHOUT_SWITCH_ICON default.
     */
    private fun getConfigFromIndex(index: Int): MenuLayoutType {
        for (type in MenuLayoutType.values()) {
            if (type.value == index) {
                return type
            }
        }
        return MenuLayoutType.WITHOUT_SWITCH_ICON
    }

}
