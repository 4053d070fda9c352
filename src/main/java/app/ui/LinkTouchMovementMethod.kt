/*
 * Makes ClickableSpan ranges in a TextView respond to touch: a press selects the span's text, a
 * release calls its onClick, and a press or release elsewhere clears the selection. Only a press
 * or release that lands on a span is consumed, and one shared instance is created lazily.
 */
package app.ui

import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class LinkTouchMovementMethod : BaseMovementMethod() {

    override fun initialize(widget: TextView, text: Spannable) {
        Selection.removeSelection(text)
    }

    override fun canSelectArbitrarily(): Boolean {
        return false
    }

    override fun onTouchEvent(
        widget: TextView,
        buffer: Spannable,
        event: MotionEvent
    ): Boolean {
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_DOWN
            || action == MotionEvent.ACTION_UP
        ) {
            var x = event.x.toInt()
            var y = event.y.toInt()
            // Touch coordinates are moved into layout space by removing padding and adding scroll,
            // e.g. x 100 with 16 px padding and scrollX 0 gives 84, which then maps to a line and
            // offset.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout: Layout = widget.layout

            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            val links =
                buffer.getSpans(offset, offset, ClickableSpan::class.java)
            // When several spans cover the offset, only the first one returned is selected or
            // clicked.
            if (links.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget)
                } else {
                    Selection.setSelection(buffer, buffer.getSpanStart(links[0]),
                        buffer.getSpanEnd(links[0])
                    )
                }
                return true
            } else {
                Selection.removeSelection(buffer)
            }
        }
        return false
    }

    companion object {
        /**
         * Created on first read and reused afterward, so the getter never yields null despite the
         * nullable type.
         */
        var instance: LinkTouchMovementMethod? = null
            get() {
                if (field == null) {
                    field = LinkTouchMovementMethod()
                }
                return field
            }
    }
}
