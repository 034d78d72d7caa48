package com.velberio.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velberio.R
import com.velberio.custom_widget.SortNFilterWidget

/**
 * The sort and filter sheet of HomeActivity's toolbar: a tap toggles a row's selection; the list
 * itself is neither sorted nor filtered.
 */
class SortNFilterBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is not attached here, since the dialog attaches it itself.
        return inflater.inflate(R.layout.sort_n_filter_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only these two rows react to taps. Each toggles its own selection and leaves the other
        // unchanged.
        for (rowId in arrayOf(R.id.sortnfilter_due_soon, R.id.sortnfilter_overdue)) {
            // The cast holds because the listener is set on that widget alone.
            view.findViewById<SortNFilterWidget>(rowId).setOnClickListener {
                (it as SortNFilterWidget).resetSelection()
            }
        }
    }
}
