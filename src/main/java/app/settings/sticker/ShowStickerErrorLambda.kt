/*
 * Forwards an error message to the receiver activity's showDialogError; a receiver of any other
 * type throws ClassCastException.
 */
package app.settings.sticker

import gochat.thai.app.presentation.settings.sticker.SettingStickerActivity

class ShowStickerErrorLambda(
        arity: Int,
        val receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
) : (String) -> Unit {

    override fun invoke(p1: String) {
        (receiver as SettingStickerActivity).showDialogError(p1)
    }
}
