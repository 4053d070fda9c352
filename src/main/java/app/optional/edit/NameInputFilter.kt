package app.optional.edit

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps emoji and other pictographs out of the optional-info fields: an insertion holding any
 * surrogate (emoji outside the basic plane) or "other symbol" character is dropped whole; letters
 * of any script, digits, spaces and punctuation pass. No arguments, so one instance can serve
 * both fields of OptionalAddActivity.
 */
class NameInputFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        if (source == null) return null
        for (i in start until end) {
            val c = source[i]
            if (Character.isSurrogate(c) || Character.getType(c) == Character.OTHER_SYMBOL.toInt()) {
                // An empty string drops the whole insertion, as the app's other filters do.
                return ""
            }
        }
        // null keeps the input as typed.
        return null
    }
}
