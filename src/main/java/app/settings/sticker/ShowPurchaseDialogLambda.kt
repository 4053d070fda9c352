/*
 * Shows a non-cancelable alert with the given message and one confirm button on the sticker
 * settings activity passed as receiver; the other constructor arguments are not kept.
 */
package app.settings.sticker

import com.snocko.goochat.R
import app.storage.UiText2
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.settings.sticker.SettingStickerActivity

class ShowPurchaseDialogLambda(
        arity: Int,
        val receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
) : (String) -> Unit {

    override fun invoke(p1: String) {
        // A receiver of any other type throws ClassCastException here.
        val activity = receiver as SettingStickerActivity
        val finishOnConfirm: Boolean? = false
        val dialog = DialogAlertMessage.newInstance(
                message = p1,
                okButtonText = UiText2.instance.getString(
                        R.string.tag_general_dialog_002,
                        R.string.def_general_dialog_002
                )
        )
        dialog.onLeftClick = {
            dialog.dismiss()
            if (finishOnConfirm == true) {
                activity.finish()
            }
        }
        // Back presses and outside taps cannot close the dialog, so the confirm button is the only
        // way to dismiss it.
        dialog.isCancelable = false
        dialog.show(activity.supportFragmentManager)
    }
}
