/*
 * Listens for backspace in a code entry field and, when that field is already empty, clears the
 * previous field and moves focus there. A null target turns the listener into a no-op.
 */
package app.ui

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText

class BackspaceFocusListener(
    edtCurrent: AppCompatEditText,
    edtGoTo: AppCompatEditText?,
): View.OnKeyListener {
    private val edtCurrent: EditText = edtCurrent
    private val edtGoTo: EditText? = edtGoTo

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            val pinEntered: EditText = edtCurrent
            // Only an empty field hands off, so a backspace that still has a character to delete
            // stays in place.
            if (pinEntered.text.isEmpty()) {
                if (edtGoTo != null) {
                    edtGoTo.text = null
                }
                if (edtGoTo != null) {
                    edtGoTo.requestFocus()
                }
            }
        }
        // Returning false leaves the key event unconsumed, so the EditText still runs its normal
        // delete handling.
        return false
    }
}
