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
      // Reads binding.m rather than s; a null s leaves the clear view n unchanged.
      val textSearch = view.binding.m.text.toString()
      if (!TextUtils.isEmpty(textSearch)) {
        view.binding.n.visibility = View.VISIBLE
      } else {
        view.binding.n.visibility = View.GONE
      }
    }
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    view.run {
      binding.m.setLinkTextColor(ContextCompat.getColor(context, R.color.dark_text))
      if (autoSearch) {
        // Debounce: every change cancels the pending search and reschedules it, so it runs once
        // typing pauses for 300 ms. With no handler, no search runs.
        handler?.removeCallbacks(runnableSearch)
        handler?.postDelayed(runnableSearch, 300)
      }
    }
  }

}
