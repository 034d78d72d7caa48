/*
 * A LinearLayout that inflates its own label-and-icon row, takes the label color, text, icon and
 * an initial selected flag from XML attributes, and shows selection through opacity. Every
 * constructor stores the context and attributes before calling init, which inflates the row, reads
 * and recycles the attributes and applies the alpha. After that, resetSelection, setSelection and
 * getViewSelection read or change the single isViewSelected flag, and each change goes through
 * setUpSelectionView to update the alpha.
 */
package com.velberio.custom_widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.velberio.R
import com.velberio.utils.getColorResourcse

class SortNFilterWidget : LinearLayout {

    /**
     * Kept so init, which every constructor calls, can reach the context and attributes; both must
     * be assigned before init runs.
     */
    private var mContext: Context? = null
    private var attrs: AttributeSet? = null
    private var isViewSelected = false

    /**
     * These values live in the companion, so every instance shares them.
     */
    companion object {
        private var SELECTION_ALPHA = 1.0f
        private var NOT_SELECTION_ALPHA = 0.5f
    }

    /**
     * attrs stays null here, so no layout XML attributes reach init.
     */
    constructor(context: Context?) : super(context) {
        this.mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mContext = context
        this.attrs = attrs
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.mContext = context
        this.attrs = attrs
        init()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    @SuppressLint("Recycle")
    private fun init() {
        val inflater: LayoutInflater =
            mContext?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this with attachToRoot true adds the inflated children directly to this layout,
        // which the findViewById calls below rely on.
        inflater.inflate(R.layout.sortnfilter, this, true)
        val attributes: TypedArray? =
            this.getContext().obtainStyledAttributes(this.attrs, R.styleable.SortNFilterWidget)

        if (attributes != null) {

            // Defaults: black label color, no label text, the sort_in_progress icon and no initial
            // selection.
            findViewById<AppCompatTextView>(R.id.sortnfilter_row_widget_label).setTextColor(
                attributes.getColor(
                    R.styleable.SortNFilterWidget_sortNFilterTextColor,
                    this.getContext().getColorResourcse(R.color.black)
                )
            )
            // An unset text attribute yields null, which leaves the label empty.
            findViewById<AppCompatTextView>(R.id.sortnfilter_row_widget_label).setText(
                attributes.getString(
                    R.styleable.SortNFilterWidget_sortNFilterText
                )
            )
            findViewById<AppCompatImageView>(R.id.sortnfilter_row_widget_icon).setImageResource(
                attributes.getResourceId(
                    R.styleable.SortNFilterWidget_sortNFilterIcon,
                    R.drawable.sort_in_progress
                )
            )
            isViewSelected = attributes.getBoolean(R.styleable.SortNFilterWidget_sortNFilterSelected, false)
            attributes.recycle()
            // Applies the starting flag right away so the first draw already has the matching
            // alpha.
            setUpSelectionView()
        }
    }

    private fun setUpSelectionView() {
        // For example, a selected view gets 1.0 (fully opaque) and an unselected one 0.5 (half
        // transparent).
        alpha = if (isViewSelected) SELECTION_ALPHA else NOT_SELECTION_ALPHA
        // postInvalidate only schedules a redraw and may be called from any thread.
        postInvalidate()
    }

    /**
     * Toggles the current selection
     **/
    fun resetSelection() {
        // Flips the flag, so two calls bring the view back to where it started.
        isViewSelected = !isViewSelected
        setUpSelectionView()
    }

    /**
     * Returns the current selection
     **/
    fun getViewSelection(): Boolean {
        return isViewSelected
    }

    /**
     * Sets the current selection explicitly
     **/
    fun setSelection(isViewSelected: Boolean) {
        // Returns early when the flag already matches, so an unchanged value requests no redraw.
        if (this.isViewSelected == isViewSelected) {
            return
        } else {
            this.isViewSelected = isViewSelected
            setUpSelectionView()
        }
    }
}
