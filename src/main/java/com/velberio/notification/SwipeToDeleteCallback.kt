/*
 * An ItemTouchHelper callback that hands each swipe to ItemSwipeCallback with the row's adapter
 * position. While the row slides, it paints a background and an icon behind it. The default
 * translation runs first. The icon is then centred vertically and inset from the uncovered edge by
 * the same margin, and the background stretches from that edge to 20 pixels past the row's offset.
 */
package com.velberio.notification

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SwipeToDeleteCallback(
    dragDirs: Int,
    swipeDirs: Int,
    val itemSwipeCallback: ItemSwipeCallback,
    val background: Drawable?,
    val icon: Drawable?
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        itemSwipeCallback.onItemSwiped(viewHolder.adapterPosition)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
        val itemView = viewHolder.itemView
        // A null icon counts as 0×0, so the bounds math still works and only the background is
        // drawn.
        val iconHeight = icon?.intrinsicHeight ?: 0
        val iconWidth = icon?.intrinsicWidth ?: 0
        // Example: a 120-tall row with a 48-tall icon gives a margin of 36, so the horizontal
        // inset equals the vertical gap.
        val iconMargin = (itemView.height - iconHeight) / 2

        val iconTop = itemView.top + (itemView.height - iconHeight) / 2
        val iconBottom = iconTop + iconHeight
        // Positive dX is a rightward swipe, which uncovers the row's left edge.
        if (dX > 0) {
            val iconLeft = itemView.left + iconMargin
            val iconRight = itemView.left + iconMargin + iconWidth

            icon?.setBounds(iconLeft, iconTop, iconRight, iconBottom)

            // Example: left 0 and dX 150 give a background from 0 to 170.
            background?.setBounds(
                itemView.left, itemView.top,
                (itemView.left + dX + 20).toInt(), itemView.bottom
            )
        } else if (dX < 0) {
            val iconLeft = itemView.right - iconMargin - iconWidth
            val iconRight = itemView.right - iconMargin

            icon?.setBounds(iconLeft, iconTop, iconRight, iconBottom)

            background?.setBounds(
                (itemView.right + dX - 20).toInt(), itemView.top,
                itemView.right, itemView.bottom
            )
        } else {
            // With no horizontal offset, the background collapses to empty bounds and paints
            // nothing.
            background?.setBounds(0, 0, 0, 0)
        }
        // The background is drawn before the icon so that the icon stays visible on top of it.
        background?.draw(c)
        icon?.draw(c)
    }
}
