/*
 * Shows a confirmation alert inside the dialog: the pair's first element becomes the message text
 * (empty when the pair or element is null), the left button gets a localized label, and its click
 * runs DismissAlertDialogAction with the pair, the alert and the dialog.
 */
package app.mediapreview

import com.snocko.goochat.R

import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager
import app.storage.UiTextProvider

class ShowDeleteAlertAction(val dialog: DialogFullMediaPager) : (Pair<*, *>?) -> Unit {
    override fun invoke(pair: Pair<*, *>?) {
        dialog.apply {
            val message = DialogAlertMessage.DialogAlertMessageFactory.createFull(
                message = pair?.first as String? ?: "",
                textLeft = UiTextProvider.getInstance()
                    .getString(R.string.tag_general_dialog_002,
                        R.string.def_general_dialog_002)
            )
            message.onLeftClick = DismissAlertDialogAction(pair as Pair<String, String>?, message, this)
            message.showAlert(childFragmentManager)
        }
    }
}
