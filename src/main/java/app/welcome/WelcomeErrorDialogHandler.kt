/*
 * Maps a welcome-flow Resource to an action by status ordinal. Ordinals 1 and 3 hand off to
 * WelcomeActivity.handleError. Ordinals 2 and 5 show a non-cancelable general alert whose left
 * button closes the welcome screen through WelcomeFinishDialogCallback, and other ordinals do
 * nothing.
 */
package app.welcome

import app.network.interceptor.Resource
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.welcome.WelcomeActivity

class WelcomeErrorDialogHandler(
    val activity: WelcomeActivity
) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        when (resource.status.ordinal) {

            1, 3 -> {
                WelcomeActivity.handleError(activity)
            }

            2, 5 -> {
                val message = DialogAlertMessage.show(
                    dialogMessage = UiText2.getInstance().getString(
                        R.string.tag_general_dialog_034,
                        R.string.def_general_dialog_034
                    ),
                    centerMessage = UiText2.getInstance().getString(
                        R.string.tag_general_dialog_018,
                        R.string.def_general_dialog_018
                    )
                )
                // The click action is attached before show, so it is in place when the dialog
                // appears. setCancelable(false) keeps back presses and outside taps from
                // dismissing the dialog.
                message.onLeftClick = WelcomeFinishDialogCallback(activity)
                message.show(activity.supportFragmentManager)
                message.setCancelable(false)
            }
        }
    }
}
