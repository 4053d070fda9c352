package app.presentation.callbacks

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import gochat.thai.app.presentation.customview.GcSearchView

/**
 * The keyboard's search action submits the current query to the search view's query listener.
 * Other actions are left to the system.
 */
class SearchEditorActionListener(private val searchView: GcSearchView) : TextView.OnEditorActionListener {

  override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
    if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
    searchView.queryListener?.onQueryTextSubmit(searchView.textQuery)
    return true
  }
}
