/*
 * Plain RecyclerView holder that wraps a given view and binds nothing.
 */
package app.chat.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView)
