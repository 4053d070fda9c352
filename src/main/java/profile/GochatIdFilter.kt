package profile

import android.text.InputFilter
import android.text.Spanned

/**
 * The Gochat ID field's character filter: an insertion holding any character other than an ASCII
 * letter, a digit or one of "_-." is dropped whole (the set GochatIdTextWatcher validates against,
 * ProfileRegisterViewModel.allowedIdChars).
 */
class GochatIdFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        if (source == null) return null
        for (i in start until end) {
            if (ALLOWED.indexOf(source[i]) < 0) return ""
        }
        // Null keeps the input as typed.
        return null
    }

    companion object {
        const val ALLOWED = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890_-."
    }
}
