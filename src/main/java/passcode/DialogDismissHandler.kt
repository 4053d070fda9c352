/*
 * Callback that dismisses the given alert dialog; the fragment it receives is ignored.
 */
package passcode

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.dialog.DialogAlertMessage

class DialogDismissHandler(private val message: DialogAlertMessage) : (DialogFragment) -> Unit {
    override fun invoke(p1: DialogFragment) {
        message.dismiss()
    }
}
