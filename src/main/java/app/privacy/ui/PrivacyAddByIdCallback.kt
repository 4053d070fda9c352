/*
 * Sets the activity's allow-adding-by-id switch from each result and reports failures. Progress is
 * hidden on every call and shown again only for ordinal 4. Ordinal 1 takes the value from the
 * response, while ordinals 2, 3 and 5 take it from the stored user. Ordinal 2 also shows the
 * response's status code and message, and ordinal 5 opens a fixed dialog. Ordinal 0 changes
 * nothing beyond hiding progress.
 */
package app.privacy.ui

import gochat.thai.app.presentation.base.ProgressActivity

import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.presentation.settings.privacy.PrivacyAndSecurityActivity
import app.network.interceptor.Resource
import unnamed.DialogLauncher

class PrivacyAddByIdCallback(private val activity:PrivacyAndSecurityActivity):(Resource<*>)->Unit{

    override fun invoke(it: Resource<*>) {
        ProgressActivity.hideProgress(activity)

        // branches follow the declaration order of the status enum
        when (it.status.ordinal) {
            1 -> {
                // The answer's user (stored by the view model) sets the switch; an answer without
                // one leaves it at the stored user's value.
                val user = (it.data as Containers<DataUser>?)?.data?.user ?: activity.viewModel.pref.currentUser()
                // If there is no stored user either, or addById is null, the switch is turned off.
                activity.setAllowAddingId(user?.addById ?: false)
            }

            2 -> {
                // Failure paths reset the switch to the stored value, or to off when no user is
                // stored, so the UI does not keep an unsaved state.
                val user = activity.viewModel
                    .pref.currentUser()

                activity.setAllowAddingId(user?.addById ?: false)
                // When data is null, showErrorDialog receives a null status code and a null
                // message.
                val response = it.data as Containers<DataUser>?
                activity.showErrorDialog(response?.statusCode,
                        response?.message
                    )
            }

            3 -> {
                val user = activity.viewModel
                    .pref.currentUser()
                activity.setAllowAddingId(user?.addById ?: false)
            }

            4 -> {
                ProgressActivity.showProgress(activity)
            }

            5 -> {
                val user = activity.viewModel
                    .pref.currentUser()
                activity.setAllowAddingId(user?.addById ?: false)

                DialogLauncher.show(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    activity.supportFragmentManager,
                    null
                )
            }
        }
    }
}
