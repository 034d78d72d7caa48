package com.velberio.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Visible positions of a RecyclerView laid out by a LinearLayoutManager; the manager is read when
 * used, so it may be set after this helper is made.
 */
class RecyclerViewPositionHelper(private val recyclerView: RecyclerView) {
    val layoutManager: RecyclerView.LayoutManager? get() = recyclerView.layoutManager

    /**
     * Throws ClassCastException unless the manager is a LinearLayoutManager or subclass; returns
     * RecyclerView.NO_POSITION (-1) with no items.
     */
    fun findFirstVisibleItemPosition() = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    fun findLastVisibleItemPosition() = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

    fun findFirstCompletelyVisibleItemPosition() =
        (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
}
