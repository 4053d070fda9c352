/*
 * An RxJava Consumer that ignores each emitted item and calls hideProgress on the given pager.
 */
package app.mediapreview

import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager
import io.reactivex.functions.Consumer

class PagerDismissConsumer<T>(private val pager: DialogFullMediaPager) : Consumer<T> {

    override fun accept(unit: T) {
        pager.hideProgress()
    }

}
