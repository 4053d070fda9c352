/*
 * Dialog button callback that only dismisses the alert captured at construction, not the dialog
 * passed in.
 */
package app.notedetail

import androidx.fragment.app.DialogFragment

class DismissMessageLambda(private val message: gochat.thai.app.presentation.dialog.DialogAlertMessage) : Function1<DialogFragment, Unit> {
    override fun invoke(p1: DialogFragment) {
        message.dismiss()
    }
}
