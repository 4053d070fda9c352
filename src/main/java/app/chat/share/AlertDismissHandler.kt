/*
 * Callback that ignores the DialogFragment it receives, dismisses the alert message dialog and
 * then runs the share activity's back handling.
 */
package app.chat.share

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.chat.share.ShareMessagesActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import kotlin.jvm.internal.Lambda

class AlertDismissHandler(
    private val message: DialogAlertMessage,
    private val activity: ShareMessagesActivity
) : Lambda<Unit>(1), Function1<DialogFragment, Unit> {

    override fun invoke(it: DialogFragment) {
        message.dismiss()
        activity.onBackPressed()
    }
}
