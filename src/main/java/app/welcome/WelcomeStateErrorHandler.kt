/*
 * Ordinals 1 and 3 call WelcomeActivity.handleStateError, and ordinals 2 and 5 show the
 * non-cancelable general alert. Its left button runs WelcomeDataObserver, which issues a new GetMe
 * request observed by another WelcomeStateErrorHandler. The alert can therefore reappear after
 * each tap until a result arrives with ordinal 1 or 3.
 */
package app.welcome

import app.network.interceptor.Resource
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.welcome.WelcomeActivity

class WelcomeStateErrorHandler(
    val activity: WelcomeActivity
) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        // Ordinals 0, 4 and any above 5 fall through with no action.
        when (resource.status.ordinal) {

            1, 3 -> {
                WelcomeActivity.handleStateError(activity)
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
                message.onLeftClick = WelcomeDataObserver(activity)
                message.show(activity.supportFragmentManager)
                message.setCancelable(false)
            }
        }
    }
}
