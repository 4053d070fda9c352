/*
 * Dialog callback that only dismisses the DialogAlertMessage it was built with, ignoring the
 * fragment passed in.
 */
package app.presentation.email

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.dialog.DialogAlertMessage

class DismissOnlyDialogHandler(
    private val dialog: DialogAlertMessage
) : (DialogFragment) -> Unit {
    override fun invoke(dialogFragment: DialogFragment) {
        dialog.dismissAlert()
    }
}
