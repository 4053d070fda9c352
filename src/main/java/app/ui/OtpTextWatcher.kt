/*
 * Moves focus to the next code entry field as soon as the watched field holds exactly one
 * character; a null next field leaves focus where it is.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText

class OtpTextWatcher(
    edtCurrent: AppCompatEditText,
    edtNext: AppCompatEditText?,
): TextWatcher {
    private val edtCurrent: EditText = edtCurrent
    private val edtNext: EditText? = edtNext

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s.toString()
        // Reads the field's own text rather than s, and a length of two or more, as after a paste,
        // does not advance focus.
        if (edtCurrent.text.length == 1) {
            if (edtNext != null) {
                edtNext.requestFocus()
            }
        }
    }
}
