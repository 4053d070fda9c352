/*
 * Link span whose click passes its AutoLinkItem to the text view's onAutoLinkClick callback, when
 * one is set.
 */
package app.linkify

import android.view.View

class AutoLinkClickSpan(
    color: Int,
    private val textProcessor: linkify.AutoLinkTextView,
    private val autoLink: AutoLinkItem,
    bg: Int?
) : LinkStyleSpan(color, color, bg) {

    override fun onClick(widget: View) {
        textProcessor.onAutoLinkClick?.invoke(autoLink)
    }

}
