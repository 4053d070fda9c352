/*
 * Tracks a press on a LinkStyleSpan across one touch gesture so that only a tap that stays on the
 * same span is clicked. Down records the span under the finger, marks it pressed and selects its
 * text. Moving off it or a cancel clears that state. Up reaches the base LinkMovementMethod only
 * while a span is still active, and findClickedSpan turns touch coordinates into a text offset.
 */
package app.linkify

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

class AutoLinkMovementMethod : LinkMovementMethod() {

    /**
     * The span pressed at down; null when the gesture did not start on a link or has since left
     * it.
     */
    private var activeSpan: LinkStyleSpan? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Find clicked link
                val clickedSpan = findClickedSpan(widget, buffer, event)

                // Assigned even when null, so a later up event cannot click a span left from an
                // earlier gesture.
                activeSpan = clickedSpan

                if (clickedSpan != null) {
                    clickedSpan.pressed = true
                    Selection.setSelection(buffer, buffer.getSpanStart(clickedSpan), buffer.getSpanEnd(activeSpan))

                    return true
                }
            }

            MotionEvent.ACTION_UP -> {
                activeSpan?.let {
                    it.pressed = false
                    // Reached only while a span is still active, so the base class handles the up
                    // event, and so the click, only for a tap that stayed on the link.
                    super.onTouchEvent(widget, buffer, event)
                }
                activeSpan = null
                Selection.removeSelection(buffer)
                // Up is always consumed, even when no link was pressed.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Is moving out of activeSpan
                val actualSpan = findClickedSpan(widget, buffer, event)
                // Moving onto another span or off any link drops the press, so the later up event
                // skips the base class and no click fires.
                if (activeSpan != null && actualSpan != activeSpan) {
                    activeSpan?.pressed = false
                    activeSpan = null
                    Selection.removeSelection(buffer)
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                // Click canceled
                if (activeSpan != null) {
                    activeSpan?.pressed = false
                    activeSpan = null
                    Selection.removeSelection(buffer)
                }
            }
        }
        // Down outside a link, move and cancel events all fall through as unhandled.
        return false
    }

    companion object {

        /**
         * Find clicked Span
         *
         * @param widget TextView
         * @param buffer Spannable text in TextView
         * @param event  MotionEvent
         * @return Clicked LinkStyleSpan or null
         */
        private fun findClickedSpan(widget: TextView, buffer: Spannable, event: MotionEvent): LinkStyleSpan? {
            // Find the span that is being clicked from event x, y and spannable string
            val x = event.x.toInt()
            val y = event.y.toInt()
            // Converts view coordinates to layout coordinates: e.g. x=120 with totalPaddingLeft 20
            // and scrollX 0 gives x2=100.
            val x1 = x - widget.totalPaddingLeft
            val y1 = y - widget.totalPaddingTop
            val x2 = x1 + widget.scrollX
            val y2 = y1 + widget.scrollY
            // With no layout there is no text position to resolve, so null is returned.
            val layout = widget.layout ?: return null

            val textOffset = layout.getOffsetForHorizontal(layout.getLineForVertical(y2), x2.toFloat())

            val spans = buffer.getSpans(textOffset, textOffset, LinkStyleSpan::class.java)

            // Where spans overlap at the offset, the first one returned by getSpans wins.
            return if (spans.isNotEmpty()) spans[0] else null
        }

    }

}
