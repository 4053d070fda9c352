/*
 * Dialog button callback that ignores the clicked dialog and dismisses the alert it was built
 * with.
 */
package notelist

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.dialog.DialogAlertMessage

class DismissAlertCallback(private val alertMessage: DialogAlertMessage) :
    (DialogFragment) -> Unit {

    override fun invoke(dialog: DialogFragment) {
        alertMessage.dismiss()
    }
}
