/*
 * Shows the given text in an alert through ImageUtils on the pin screen's fragment manager, with
 * null as the last argument.
 */
package app.chat.pin

import app.callback.ImageUtils

import gochat.thai.app.presentation.pin.PinActivity

internal class ShowMessageAction(
    private val activity: PinActivity,
) : Function1<String, Unit> {

    override operator fun invoke(message: String) {
        ImageUtils.showAlertMessage(
            activity.supportFragmentManager,
            message,
            null
        )
    }

}
