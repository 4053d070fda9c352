package app.mediapreview

import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager
import nv.b_2

/**
 * Whatever value arrives, this only hides the pager's progress indicator.
 */
class PagerDismissConsumer<T>(private val pager: DialogFullMediaPager) : b_2<T> {

    override fun accept(unit: T) {
        pager.hideProgress()
    }

}
