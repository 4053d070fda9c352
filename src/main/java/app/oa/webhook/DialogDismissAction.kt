/*
 * Callback that ignores the DialogFragment it receives and dismisses the DialogVerification it was
 * built with instead.
 */
package app.oa.webhook

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.dialog.dialog_verification.DialogVerification

class DialogDismissAction(private val dialog: DialogVerification) :
    (DialogFragment) -> Unit {

    override fun invoke(it: DialogFragment) {
        dialog.dismiss()
    }
}
