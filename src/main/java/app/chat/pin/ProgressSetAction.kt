/*
 * Maps a boolean to the pin screen's progress indicator: true shows it and false hides it.
 */
package app.chat.pin

import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.pin.PinActivity

internal class ProgressSetAction(
    private val activity: PinActivity,
) : Function1<Boolean, Unit> {

    override operator fun invoke(visible: Boolean) {
        if (visible) {
            ProgressActivity.showProgress(activity)
        } else {
            ProgressActivity.hideProgress(activity)
        }
    }

}
