package app.settings.sticker

import gochat.thai.app.presentation.settings.sticker.SettingStickerActivity
import kotlin.jvm.internal.FunctionReferenceImpl

class ShowStickerErrorLambda(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Unit {

    override fun invoke(p1: String) {
        // Shows the given text as an alert on the sticker settings screen.
        SettingStickerActivity.showAlertDialog(receiver as SettingStickerActivity, p1)
    }
}
