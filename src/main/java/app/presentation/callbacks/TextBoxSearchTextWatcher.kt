/*
 * Keeps a search box's clear button visible only while the box holds text, and debounces automatic
 * searches.
 */
package app.presentation.callbacks

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.snocko.goochat.R
import gochat.thai.app.presentation.customview.TextBoxSearchView

class TextBoxSearchTextWatcher(private val view: TextBoxSearchView) : TextWatcher {

  override fun afterTextChanged(s: Editable?) {
    s?.run {
      // Reads the box rather than s; a null s leaves the clear button unchanged.
      val textSearch = view.binding.edtQuery.text.toString()
      if (!TextUtils.isEmpty(textSearch)) {
        view.binding.btnClose.visibility = View.VISIBLE
      } else {
        view.binding.btnClose.visibility = View.GONE
      }
    }
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    view.run {
      binding.edtQuery.setLinkTextColor(ContextCompat.getColor(context, R.color.dark_text))
      // Each change cancels the pending search and reposts it, so runnableSearch runs once, 300 ms
      // after the last change; with a null handler nothing is scheduled.
      if (isAutoSearch) {
        handler?.removeCallbacks(runnableSearch)
        handler?.postDelayed(runnableSearch, 300)
      }
    }
  }

}
