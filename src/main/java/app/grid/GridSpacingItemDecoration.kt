/*
 * Adds spacing around grid items. With isVertical set, each item gets only right spacing.
 * Otherwise the item's column (adapter position modulo spanCount) splits spacing between left and
 * right so every gap between neighbours equals spacing. Rows after the first get top spacing, and
 * the first row gets it too when includeEdge is set.
 */
package app.grid

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
        val spanCount: Int,
        val spacing: Int,
        val isVertical: Boolean = false,
        val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    val reverse: Boolean = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isVertical) {
            outRect.right = spacing
        } else {
            val position = parent.getChildAdapterPosition(view)
            val column = position % spanCount
            if (this.reverse) {
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                if (position < spanCount) {
                    outRect.top = spacing
                }
                outRect.bottom = spacing
            } else {
                // With spanCount 3 and spacing 30, the columns get left/right 0/20, 10/10 and
                // 20/0, so each gap between neighbours is 20+10=30.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) {
                    outRect.top = spacing
                }
            }
            // the first row's items get top spacing when edges are included
            if (position < spanCount) {
                if (includeEdge)
                    outRect.top = spacing
            }
        }
    }
}
