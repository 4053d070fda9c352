/*
 * Passes integer progress values to the pager's progress view as floats, so 40 becomes 40.0f.
 */
package app.mediapreview

import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager

class ProgressBarUpdater(
    private val pager: DialogFullMediaPager
) : (Int) -> Unit {

    override fun invoke(progress: Int) {
        // Mirror progress into the visible view
        pager.binding.progressView.progress = progress.toFloat()
    }
}
