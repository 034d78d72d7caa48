/*
 * Reports the position of a swiped list item.
 */
package com.velberio.notification

interface ItemSwipeCallback {
    fun onItemSwiped(position: Int)
}
