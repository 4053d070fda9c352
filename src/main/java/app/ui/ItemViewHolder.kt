/*
 * Wraps a given item view in a RecyclerView view holder and adds no behavior of its own.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
