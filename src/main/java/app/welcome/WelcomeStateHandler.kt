/*
 * Handles the Resource of a welcome step, with monitorLogin choosing what ordinal 1 does. When it
 * is true, the activity syncs contacts and then requests the contacts permission with a
 * PermissionResultCallback; when false, the welcome screen closes. Ordinals 2 and 5 show the
 * non-cancelable general alert, and other ordinals, including 3, do nothing.
 */
package app.welcome

import app.callback.ImageUtils
import app.network.interceptor.Resource
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.welcome.WelcomeActivity

class WelcomeStateHandler(
    val activity: WelcomeActivity,
    val monitorLogin: Boolean
) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        when (resource.status.ordinal) {

            1 -> {
                if (monitorLogin) {
                    // Contact sync is started before the permission request is made, not after the
                    // permission result comes back.
                    activity.syncContacts()
                    ImageUtils.requestContactsPermission(
                        activity,
                        false,
                        PermissionResultCallback(activity)
                    )
                } else {
                    WelcomeActivity.closeWelcome(activity)
                }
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
                // Passes the same monitorLogin to WelcomeActivity.handleRetry, so a retry from
                // this alert carries the flag this handler was built with.
                message.onLeftClick = WelcomeRetryDialogCallback(activity, monitorLogin)
                message.show(activity.supportFragmentManager)
                message.setCancelable(false)
            }
        }
    }
}
