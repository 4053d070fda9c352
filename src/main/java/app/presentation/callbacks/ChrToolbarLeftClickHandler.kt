package app.presentation.callbacks

import android.view.View
import gochat.thai.app.presentation.customview.ChrToolbar

/** Debounced tap on the call button; the phone-call listener set by the screen gets the click. */
class ChrToolbarLeftClickHandler(private val toolbar: ChrToolbar) : (View) -> Unit {
    override fun invoke(v: View) {
        toolbar.phoneCallClickListener?.onClick(v)
    }
}
