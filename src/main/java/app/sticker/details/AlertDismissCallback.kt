package app.sticker.details

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.dialog.DialogAlertMessage

class AlertDismissCallback(
    private val alertDialog: DialogAlertMessage
) : Function1<DialogFragment, Unit> {

    override fun invoke(dialog: DialogFragment) {
        // The passed dialog is ignored; only alertDialog is dismissed.
        alertDialog.dismiss()
    }
}
