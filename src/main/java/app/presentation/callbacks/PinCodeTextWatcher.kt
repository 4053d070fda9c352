package app.presentation.callbacks

import android.text.Editable
import android.text.TextWatcher
import gochat.thai.app.presentation.customview.PinCodeLayout

/**
 * Each edit of the PIN field redraws the dots for the new length; a full PIN (four digits) goes to
 * the layout's textListener.
 */
class PinCodeTextWatcher(private val layout: PinCodeLayout) : TextWatcher {

  override fun afterTextChanged(s: Editable?) {
    val pin = s?.toString() ?: ""
    layout.setPinStrength(pin.length)
    if (pin.length == 4) layout.textListener?.invoke(pin)
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
