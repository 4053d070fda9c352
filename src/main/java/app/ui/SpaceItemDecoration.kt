/*
 * Adds spacing around the items of a three-column grid list, taking the gap size from the
 * space_tiny dimension.
 */
package app.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.snocko.goochat.R

class SpaceItemDecoration(private val context: Context) :
    RecyclerView.ItemDecoration() {
    private val spanCount = 3

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val viewHolder = parent.findContainingViewHolder(view)
        // A view with no holder counts as position 0; a holder without an adapter position gives
        // -1, and so no offsets.
        val position = viewHolder?.adapterPosition ?: 0

        val space = context.resources.getDimension(R.dimen.space_tiny).toInt()
        if (position >= 0) {

            // For grid offset between each item
            val column = position % spanCount
            // Splits the gaps so that neighbouring edges sum to one space. With space 12, columns
            // 0, 1 and 2 get left/right offsets of 12/4, 8/8 and 4/12, which leaves 12 between
            // columns and at both outer edges.
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount
            outRect.bottom = space

        } else {
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = 0
        }
    }
}
