/*
 * Same literal quoting as LiteralQuoteFunction, applied to a plain string.
 */
package app.linkify

import java.util.regex.Pattern

object StringQuoteFunction : (String) -> String {
    override fun invoke(text: String): String {
        val quoted = Pattern.quote(text)
        return quoted
    }
}
