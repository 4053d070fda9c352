package app.presentation.callbacks

import android.view.View
import gochat.thai.app.presentation.customview.ChrToolbar

/** Debounced tap on the video-call button; the video-call listener set by the screen gets the click. */
class ChrToolbarRightClickHandler(private val toolbar: ChrToolbar) : (View) -> Unit {
    override fun invoke(v: View) {
        toolbar.videoCallClickListener?.onClick(v)
    }
}
