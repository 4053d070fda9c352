/*
 * Dismisses the held alert and nothing else; the fragment argument is not used.
 */
package app.listeners

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.dialog.DialogAlertMessage

class DismissAlertMessageOnly(private val dialog: DialogAlertMessage) : (DialogFragment)-> Unit{

    override fun invoke(p1: DialogFragment) {
        dialog.dismissAlert()
    }
}
