/*
 * Dismisses the passed fragment, then the landing dialog, and finally runs the dialog's onAdded
 * callback when it is not null.
 */
package app.chat.dialog

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.dialog.OfficialLandingDialog

//Dismiss
class OfficialLandingDismissListener(private val dialog: OfficialLandingDialog) :
    (DialogFragment) -> Unit {

    override fun invoke(p1: DialogFragment) {
        p1.dismiss()
        dialog.dismiss()
        // call back
        dialog.onAdded?.invoke(Unit)
    }
}
