/*
 * Dialog callback that dismisses its alert and finishes EmailSettingInfoActivity without posting
 * any event, unlike FinishInfoCompletionHandler.
 */
package app.presentation.email

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.me.email.EmailSettingInfoActivity

class FinishInfoDialogHandler(
    private val dialog: DialogAlertMessage,
    private val activity: EmailSettingInfoActivity
) : (DialogFragment) -> Unit {
    override fun invoke(dialogFragment: DialogFragment) {
        dialog.dismissAlert()
        activity.finish()
    }
}
