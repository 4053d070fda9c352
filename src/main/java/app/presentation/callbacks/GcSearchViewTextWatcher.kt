/*
 * Relays each finished edit of the search box text to the view's query listener, then refreshes
 * its clear button; the before and during hooks do nothing.
 */
package app.presentation.callbacks

import android.text.Editable
import android.text.TextWatcher
import gochat.thai.app.presentation.customview.GcSearchView

class GcSearchViewTextWatcher(private val searchView: GcSearchView) : TextWatcher {

  override fun afterTextChanged(s: Editable?) {
    searchView.queryListener?.onQueryTextChange(s.toString())
    searchView.updateClearButtonVisibility()
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
