/*
 * Maps a welcome-flow Resource to an action by status ordinal. Ordinals 1 and 3 call
 * WelcomeActivity.handleSessionError. Ordinals 2 and 5 show the same non-cancelable general alert
 * as the other welcome handlers, and other ordinals are ignored.
 */
package app.welcome

import app.network.interceptor.Resource
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.welcome.WelcomeActivity

class WelcomeSessionErrorHandler(
    val activity: WelcomeActivity
) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {

        when (resource.status.ordinal) {

            1, 3 -> {
                WelcomeActivity.handleSessionError(activity)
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
                // This left-button path ends in WelcomeActivity.handleStateError, through
                // WelcomeExitDialogCallback, rather than the handleSessionError used for ordinals
                // 1 and 3.
                message.onLeftClick = WelcomeExitDialogCallback(activity)
                message.show(activity.supportFragmentManager)
                message.setCancelable(false)
            }
        }
    }
}
