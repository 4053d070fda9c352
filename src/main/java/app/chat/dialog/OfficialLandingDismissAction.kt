/*
 * Dismisses only the landing dialog; the fragment passed to invoke is ignored and stays open.
 */
package app.chat.dialog

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.dialog.OfficialLandingDialog

//Landing Dismiss
class OfficialLandingDismissAction(private val dialog: OfficialLandingDialog) :
    (DialogFragment) -> Unit {

    override fun invoke(p1: DialogFragment) {
        dialog.dismiss()
    }
}
