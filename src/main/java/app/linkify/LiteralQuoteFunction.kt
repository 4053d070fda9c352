/*
 * Quotes a highlight's text with Pattern.quote so regex metacharacters in it match literally.
 */
package app.linkify

import java.util.regex.Pattern

object LiteralQuoteFunction : (HighlightedText) -> String {
    override fun invoke(highlightedText: HighlightedText): String {
        val quoted = Pattern.quote(highlightedText.text)
        return quoted
    }
}
