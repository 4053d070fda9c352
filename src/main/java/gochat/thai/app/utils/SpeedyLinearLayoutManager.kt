/*
 * LinearLayoutManager whose smooth scrolls use a much faster scroller. calculateSpeedPerPixel
 * returns 1 / densityDpi milliseconds per pixel, which is one millisecond per inch; at 480 dpi a
 * pixel takes about 0.0021 ms, so long jumps end almost at once.
 */
package gochat.thai.app.utils

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SpeedyLinearLayoutManager(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val linearSmoothScroller: SpeedyScroller =
            SpeedyScroller(recyclerView!!.getContext())
        // A new scroller is created on each call and aimed at the requested adapter position.
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    private class SpeedyScroller(context: Context?) : LinearSmoothScroller(context) {
        protected override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            val MILLISECONDS_PER_INCH = 1f / displayMetrics.densityDpi
            return MILLISECONDS_PER_INCH
        }

        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            // Keeps the default way of finding the scroll direction.
            return super.computeScrollVectorForPosition(targetPosition)
        }
    }
}
