/*
 * Dialog callback that dismisses the given alert and then sends a back press to the sticker
 * settings activity; the fragment argument is not read.
 */
package app.settings.sticker

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.settings.sticker.SettingStickerActivity

class DialogBackPressedLambda(
        val dialog: DialogAlertMessage,
        val activity: SettingStickerActivity
) : (DialogFragment) -> Unit {

    override fun invoke(p1: DialogFragment) {
        dialog.dismiss()
        activity.onBackPressed()
    }
}
