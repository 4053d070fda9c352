/*
 * Sets the activity's stranger-message switch from each result. Progress is hidden first and shown
 * again only on ordinal 4. Ordinal 1 uses the user in the response. Ordinals 2, 3 and 5 set the
 * switch from the stored user, or to off if there is none. Ordinal 2 adds an error dialog with the
 * response's status code and message, and ordinal 5 a fixed dialog.
 */
package app.privacy.ui

import gochat.thai.app.presentation.base.ProgressActivity

import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.presentation.settings.privacy.PrivacyAndSecurityActivity
import app.network.interceptor.Resource
import unnamed.DialogLauncher

class PrivacyFromStrangerCallback(private val activity:PrivacyAndSecurityActivity):(Resource<*>)->Unit{

    override fun invoke(it: Resource<*>) {
        ProgressActivity.hideProgress(activity)

        // branches follow the declaration order of the status enum
        when (it.status.ordinal) {
            1 -> {
                val containers = it.data as Containers<DataUser>?
                val data = containers?.data
                val user = data?.user

                // Unlike the allow-adding callback, a response without a user leaves the switch as
                // it is instead of falling back to the stored user.
                if (user != null) {
                    activity.setStrangerAccept(user.fromStranger)
                }
            }

            2 -> {
                val user = activity.viewModel
                    .pref.currentUser()

                activity.setStrangerAccept(user?.fromStranger ?: false)

                // When data is null, the error dialog gets a null status code and a null message.
                val response = it.data as Containers<DataUser>?
                activity.showErrorDialog(response?.statusCode,
                        response?.message
                    )
            }

            3 -> {
                val user = activity.viewModel
                    .pref.currentUser()
                activity.setStrangerAccept(user?.fromStranger ?: false)
            }

            4 -> {
                ProgressActivity.showProgress(activity)
            }

            5 -> {
                val user = activity.viewModel
                    .pref.currentUser()
                activity.setStrangerAccept(user?.fromStranger ?: false)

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
