/*
 * Builds the highlight list for the text given at construction, as a zero-argument function that
 * is evaluated anew on each call.
 */
package app.chat.viewholder

import androidx.core.content.ContextCompat

import app.linkify.HighlightedText
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.BaseItemChatMessage
import kotlin.jvm.internal.Lambda

class HighlightSpansProvider(private val text: String, private val owner: MessageViewHolder<BaseItemChatMessage>) : Lambda<List<HighlightedText>?>(0), () -> List<HighlightedText>? {

    // A non-empty text yields a single highlight (white on iris); otherwise there is nothing to highlight.
    override fun invoke(): List<HighlightedText>? {
        val list: List<HighlightedText>?
        if (text.length > 0) {
            // Colors are resolved from the owner's context on every call, not cached.
            val context = owner.context
            val textColor = ContextCompat.getColor(context, R.color.white)
            val highlightColor = ContextCompat.getColor(owner.context, R.color.iris)
            list = listOf(HighlightedText(text, textColor, highlightColor))
        } else {
            // An empty text gives null, not an empty list, so callers must handle null.
            list = null
        }
        return list
    }
}
