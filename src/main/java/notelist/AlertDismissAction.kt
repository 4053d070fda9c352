/*
 * Dialog callback that dismisses its held alert message, not the dialog passed in, then posts an
 * empty event.
 */
package notelist

import androidx.fragment.app.DialogFragment

import app.event.EmptyEvent
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import app.event.EventBus

class AlertDismissAction(
    private val message: DialogAlertMessage
) : (DialogFragment) -> Unit {

    override fun invoke(dialog: DialogFragment) {
        message.dismiss()

        EventBus.post(EmptyEvent())
    }
}
