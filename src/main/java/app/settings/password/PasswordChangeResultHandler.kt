/*
 * Reacts to each Resource from a password request on the change-password screen. It always hides
 * the progress indicator first. It then picks an action from the ordinal of resource.status:
 * finish the screen, show an alert, show progress again, or open a general dialog.
 */
package app.settings.password

import app.auth.showAlertMessage

import unnamed.DialogLauncher

import app.callback.ImageUtils
import app.event.EmptyEvent
import app.event.EventBus
import app.network.interceptor.Resource
import app.ui.ViewHelper
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.settings.account.password.SettingAccountChangePasswordActivity

class PasswordChangeResultHandler(
    val activity: SettingAccountChangePasswordActivity
) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        ProgressActivity.hideProgress(activity)

        // Branching on the enum ordinal ties each case to the declaration order of the status
        // constants. Ordinals 0, 3 and any above 5 only leave the progress hidden.
        when (resource.status.ordinal) {

            1 -> {
                EventBus.post(EmptyEvent())
                activity.finish()
            }

            // A null message becomes an empty string, and passing null as the callback means
            // nothing runs when the alert is acted on.
            2 -> {
                showAlertMessage(
                    activity.supportFragmentManager,
                    resource.message ?: "",
                    null
                )
            }

            // Progress hidden at the top of invoke is shown again here, after the keyboard is
            // dismissed.
            4 -> {
                ViewHelper.hideKeyboard(activity)
                ProgressActivity.showProgress(activity)
            }

            5 -> {
                DialogLauncher.showPickerDialog(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    activity.supportFragmentManager,
                    null
                )
            }
        }
    }
}
