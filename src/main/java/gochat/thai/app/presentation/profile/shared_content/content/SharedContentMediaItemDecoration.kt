/*
 * Draws section headers over a RecyclerView with one inflated header view that is reused for every
 * header. getItemOffsets asks the SectionCallback whether a child starts a section and, if so,
 * reserves headerOffset pixels above it. onDraw walks the visible children in order and sets the
 * header text from the callback. It draws the header above a child when the title changes or the
 * child is a sticky section. Headers are clamped so they never go above the list's top edge.
 */
package gochat.thai.app.presentation.profile.shared_content.content

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.snocko.goochat.R

class SharedContentMediaItemDecoration(
    private val headerOffset: Int,
    private val sectionCallback: SectionCallback,
) : RecyclerView.ItemDecoration() {
    private val sticky = true
    private lateinit var headerView: View
    private lateinit var headerText: TextView

    interface SectionCallback {
        fun isSection(position: Int): Boolean

        fun getCreateHeaderSticky(position: Int): Boolean

        fun getSectionHeader(position: Int): String
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // For a child no longer bound to an adapter item this is RecyclerView.NO_POSITION (-1),
        // which the callback has to handle.
        val pos = parent.getChildAdapterPosition(view)
        if (sectionCallback.isSection(pos)) {
            outRect.top = headerOffset
        }
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // The header is never attached to the list, so it is inflated once and then measured and
        // laid out by hand in fixLayoutSize; without that it would have zero size and draw
        // nothing.
        if (!this::headerView.isInitialized) {
            headerView =
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.recycler_section_header, parent, false)

            headerText = headerView.findViewById<TextView>(R.id.list_item_section_text)!!
            fixLayoutSize(parent, headerView)
        }
        var previousHeader = ""
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)

            val title = sectionCallback.getSectionHeader(position)
            headerText.text = title

            // Example with titles A, A, B on screen: the first A differs from the empty start and
            // is drawn, the second A is drawn only if it is a sticky section, and B is drawn.
            if (previousHeader != title || (sectionCallback.isSection(position) && sectionCallback.getCreateHeaderSticky(position))) {
                drawHeader(canvas, child, headerView)
                previousHeader = title
            }
        }
    }

    private fun drawHeader(
        canvas: Canvas,
        child: View,
        headerView: View,
    ) {
        canvas.save()
        if (sticky) {
            // Example: with a header height of 40, a child top of 100 puts the header at 60, just
            // above the child; a child top of 10 gives max(0, -30) = 0, which pins the header at
            // the list top.
            canvas.translate(0f, Math.max(0, child.top - headerView.height).toFloat())
        } else {
            canvas.translate(0f, (child.top - headerView.height).toFloat())
        }
        headerView.draw(canvas)
        canvas.restore()
    }

    private fun fixLayoutSize(
        parent: ViewGroup,
        view: View,
    ) {
        // Specs for parent (RecyclerView)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // UNSPECIFIED lets the header take its own height, while its width follows the list width
        // less the list's padding.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // Specs for children (headers)
        val childWidthSpec =
            ViewGroup.getChildMeasureSpec(
                widthSpec,
                parent.paddingLeft + parent.paddingRight,
                view.layoutParams.width,
            )
        val childHeightSpec =
            ViewGroup.getChildMeasureSpec(
                heightSpec,
                parent.paddingTop + parent.paddingBottom,
                view.layoutParams.height,
            )

        view.measure(childWidthSpec, childHeightSpec)

        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
