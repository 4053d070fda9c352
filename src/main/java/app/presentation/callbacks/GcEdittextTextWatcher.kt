package app.presentation.callbacks

import android.text.Editable
import android.text.TextWatcher
import gochat.thai.app.presentation.customview.GcEdittext

/**
 * Keeps the field's counter at the text's length and passes every edit on to the listener set
 * through GcEdittext.setTextChangedListener.
 */
class GcEdittextTextWatcher(private val editText: GcEdittext) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    editText.textChangedListener?.beforeTextChanged(s, start, count, after)
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    editText.setCounterText(s?.length ?: 0)
    editText.textChangedListener?.onTextChanged(s, start, before, count)
  }

  override fun afterTextChanged(s: Editable?) {
    editText.textChangedListener?.afterTextChanged(s)
  }
}
