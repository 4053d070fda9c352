package app.presentation.callbacks

import android.view.View
import gochat.thai.app.presentation.customview.ChrToolbar

/** Hides the toolbar's syncing row again once the delay that showSyncing posted has passed. */
class ChrToolbarResetAction(private val toolbar: ChrToolbar) : () -> Unit {
    override fun invoke() {
        toolbar.binding.linearLayoutContent.visibility = View.GONE
    }
}
