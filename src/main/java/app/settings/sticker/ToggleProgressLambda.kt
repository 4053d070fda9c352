/*
 * Shows the progress view on the receiver activity for true and hides it for false; a receiver
 * that is not a SettingStickerActivity makes the cast throw ClassCastException.
 */
package app.settings.sticker

import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.settings.sticker.SettingStickerActivity

class ToggleProgressLambda(
        arity: Int,
        val receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        val activity = receiver as SettingStickerActivity
        if (p1) {
            ProgressActivity.showProgress(activity)
        } else {
            ProgressActivity.hideProgress(activity)
        }
    }
}
