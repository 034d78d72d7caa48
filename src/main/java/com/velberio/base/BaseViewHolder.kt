/*
 * Holds an item view for RecyclerView and adds no behaviour.
 */
package com.velberio.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
