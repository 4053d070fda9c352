/*
 * Callback that ignores the dialog fragment it receives and dismisses the alert dialog given at
 * construction instead.
 */
package app.galtetix

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.dialog.DialogAlertMessage

class DialogDismissHandler(private val dialog: DialogAlertMessage): (DialogFragment) -> Unit {
    override fun invoke(value: DialogFragment) {
            dialog.dismiss()
    }
}
