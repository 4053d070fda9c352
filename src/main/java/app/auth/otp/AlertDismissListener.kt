/*
 * Dialog callback that ignores the fragment it receives and dismisses the held alert message.
 */
package app.auth.otp

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.dialog.DialogAlertMessage

class AlertDismissListener(private val alertMessage: DialogAlertMessage) : (DialogFragment) -> Unit {
    override fun invoke(p1: DialogFragment) {
        alertMessage.dismiss()
    }
}
