/*
 * Dialog callback that dismisses its alert, posts an EmptyEvent so subscribers can react, and then
 * finishes EmailSettingInfoActivity, ignoring the passed fragment.
 */
package app.presentation.email

import androidx.fragment.app.DialogFragment
import app.event.EmptyEvent
import app.event.EventBus
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.me.email.EmailSettingInfoActivity

class FinishInfoCompletionHandler(
    private val dialog: DialogAlertMessage,
    private val activity: EmailSettingInfoActivity
) : (DialogFragment) -> Unit {
    override fun invoke(dialogFragment: DialogFragment) {
        dialog.dismissAlert()
        EventBus.post(EmptyEvent())
        activity.finish()
    }
}
