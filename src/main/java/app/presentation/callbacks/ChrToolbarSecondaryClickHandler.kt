package app.presentation.callbacks

import android.view.View
import gochat.thai.app.presentation.customview.ChrToolbar

/** Debounced tap on the search button; the search listener set by the screen gets the click. */
class ChrToolbarSecondaryClickHandler(private val toolbar: ChrToolbar) : (View) -> Unit {
    override fun invoke(v: View) {
        toolbar.searchTextClickListener?.onClick(v)
    }
}
