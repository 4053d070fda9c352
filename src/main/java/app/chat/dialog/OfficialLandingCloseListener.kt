/*
 * Closes the given fragment and then the landing dialog, and runs the dialog's onAdded callback if
 * one is set.
 */
package app.chat.dialog

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.dialog.OfficialLandingDialog

//Close
class OfficialLandingCloseListener(private val dialog: OfficialLandingDialog) :
    (DialogFragment) -> Unit {

    override fun invoke(p1: DialogFragment) {
        p1.dismiss()
        dialog.dismiss()
        // call back
        dialog.onAdded?.invoke(Unit)
    }
}
