/*
 * Shows an error message for EmailSettingActivity with one left-hand button. Pressing it dismisses
 * the alert, posts an EmptyEvent and finishes the activity, so this error ends the screen.
 */
package app.presentation.email

import app.event.EventBus
import app.event.EmptyEvent
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.me.email.EmailSettingActivity

class EmailSettingErrorHandler(
    private val activity: EmailSettingActivity
) : (String) -> Unit {
    override fun invoke(message: String) {
        val textProvider = UiText2.UiTextProvider.getInstance()
        val dialog = DialogAlertMessage.DialogAlertMessageFactory.createFull(
            message = message,
            textLeft = textProvider.getString(
                R.string.tag_general_dialog_002,
                R.string.def_general_dialog_002
            )
        )
        // The event is posted before finish, so a FinishActivityConsumer subscribed to EmptyEvent
        // would also close its own EmailSettingActivity.
        dialog.onLeftClick = {
            dialog.dismissAlert()
            EventBus.post(EmptyEvent())
            this@EmailSettingErrorHandler.activity.finish()
        }
        dialog.showAlert(activity.supportFragmentManager)
    }

}
