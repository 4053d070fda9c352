/*
 * An RxJava Consumer that reads each item as a Boolean, calling the pager's showProgress for true
 * and hideProgress for false.
 */
package app.mediapreview

import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager
import io.reactivex.functions.Consumer

class PagerVisibilityConsumer<T>(private val pager: DialogFullMediaPager) : Consumer<T> {

    override fun accept(i: T) {
        // T must be Boolean at runtime, since a null or any other item makes this cast throw.
        if (i as Boolean) {
            pager.showProgress()
        }
        else
        {
            pager.hideProgress()
        }
    }

}
