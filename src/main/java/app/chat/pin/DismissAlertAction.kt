/*
 * A dialog callback that ignores the fragment it receives and dismisses the alert it was built
 * with.
 */
package app.chat.pin

import androidx.fragment.app.DialogFragment

import gochat.thai.app.presentation.dialog.DialogAlertMessage

internal class DismissAlertAction(
    private val alert: DialogAlertMessage
) : Function1<DialogFragment, Unit> {

    override operator fun invoke(alias: DialogFragment) {
        alert.dismiss()
    }
}
