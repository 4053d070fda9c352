/*
 * An EditText that passes every selection change, as start and end offsets, to one settable
 * callback after the normal handling; a newer callback replaces the old one.
 */
package gochat.thai.app.presentation.customview

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class CustomEditTextBoxMessage(context: Context, attributeSet: AttributeSet?) :
    AppCompatEditText(context, attributeSet) {
    private var selectionChangedCallback: Function2<Int, Int, Unit>? = null

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // Until setCallbackSelectionChanged is called the callback is null and nothing is
        // forwarded.
        selectionChangedCallback?.let { it(selStart, selEnd) }
    }

    fun setCallbackSelectionChanged(action: Function2<Int, Int, Unit>) {
        selectionChangedCallback = action
    }
}
