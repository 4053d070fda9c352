/*
 * Handles results of the change-password request the same way as PasswordChangeResultHandler. The
 * one difference is that the ordinal-2 alert carries a FocusCurrentPasswordCallback built from the
 * same resource, which can return focus to the current-password field.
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
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.settings.account.password.SettingAccountChangePasswordActivity

/**
 * 1) Hide progress
 * 2) status 1 -> EventBus.post(EmptyEvent()) + finish()
 * 3) status 2 -> showAlertMessage(resource.message, FocusCurrentPasswordCallback)
 * 4) status 4 -> hideKeyboard() + showProgress()
 * 5) status 5 -> showPickerDialog(...)
 */
class PasswordChangeResultWithFocusHandler(
    val activity: SettingAccountChangePasswordActivity
) : (Resource<Containers<DataUser>>) -> Unit {

    /**
     * Typed as Resource<Containers<DataUser>> rather than Resource<*>, because
     * FocusCurrentPasswordCallback reads resource.data?.code.
     */
    override fun invoke(resource: Resource<Containers<DataUser>>) {
        ProgressActivity.hideProgress(activity)

        // Cases follow the declaration order of the status enum; ordinals not listed end right
        // after hiding progress.
        when (resource.status.ordinal) {

            1 -> {
                EventBus.post(EmptyEvent())
                activity.finish()
            }

            2 -> {
                // Every ordinal-2 result gets this callback, but the callback checks the code
                // itself, so only code "1033" moves focus.
                showAlertMessage(
                    activity.supportFragmentManager,
                    resource.message ?: "",
                    FocusCurrentPasswordCallback(resource, activity)
                )
            }

            4 -> {
                ViewHelper.hideKeyboard(activity)
                // Reshows the progress indicator that was hidden at the top of invoke.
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
