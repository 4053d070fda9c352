package app.presentation.callbacks

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import gochat.thai.app.presentation.customview.TextInputCountLimitLayout

class TextInputCountLimitWatcher(private val layout: TextInputCountLimitLayout) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  @SuppressLint("SetTextI18n")
  override fun afterTextChanged(s: Editable?) {
    layout.forwardTextChange(s.toString())

    // Null text counts as empty, so callbackSuccessInput gets false until the edit text holds at least
    // one character.
    if (layout.binding.editText.text?.isEmpty() != false) {
      layout.callbackSuccessInput?.invoke(false)
    } else {
      layout.callbackSuccessInput?.invoke(true)
    }
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}
