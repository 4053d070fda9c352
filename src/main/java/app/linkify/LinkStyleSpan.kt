/*
 * A ClickableSpan base whose look is fixed here: anti-aliased, no underline, and a text colour
 * that switches on the pressed flag. Subclasses supply only the click behaviour.
 */
package app.linkify

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class LinkStyleSpan(
    private val normalColor: Int,
    private val pressedColor: Int,
    private val backgroundColor: Int?
) : ClickableSpan() {
  /**
   * Only changes the look on the next redraw, so whoever sets it must also make the text redraw.
   */
  var pressed = false

  /**
   * Marked final, so subclasses cannot change this styling.
   */
  final override fun updateDrawState(textPaint: TextPaint) {
    super.updateDrawState(textPaint)

    val color = if (pressed) pressedColor else normalColor

    textPaint.isAntiAlias = true
    textPaint.color = color
    textPaint.isUnderlineText = false
    // A null background becomes 0, which Android treats as a transparent colour.
    textPaint.bgColor = backgroundColor ?: 0
  }
}
