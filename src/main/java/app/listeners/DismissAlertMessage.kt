/*
 * Dialog callback that only dismisses the held alert; the fragment passed to it is ignored.
 */
package app.listeners

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.dialog.DialogAlertMessage

class DismissAlertMessage(private val dialog: DialogAlertMessage) : (DialogFragment)-> Unit{

    override fun invoke(p1: DialogFragment) {
        dialog.dismissAlert()
    }
}
