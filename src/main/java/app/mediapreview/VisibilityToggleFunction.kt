package app.mediapreview

import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager

/** Shows or hides the loading state of the given pager. */
class VisibilityToggleFunction(private val pager: DialogFullMediaPager) : (Boolean) -> Unit {

    /**
     * Each value is passed straight through, and repeated calls are not filtered.
     */
    override fun invoke(show: Boolean) {
        if (show) {
            pager.showLoading()
        } else {
            pager.hideLoading()
        }
    }

}
