/*
 * Applies a user lookup to ChatProfileActivity. When a user is returned, it replaces the view
 * model's user, and then the profile and action buttons are rebound. Every update first hides
 * progress. Status 4 shows it again, and statuses 2 and 5 show the general error dialog.
 */
package app.ui.click

import app.network.interceptor.Resource
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity
import unnamed.DialogLauncher

class ChatProfileUserObserver(
    val activity: ChatProfileActivity
) : Function1<Resource<*>, kotlin.Unit> {

    override fun invoke(resource: Resource<*>) {
        ProgressActivity.hideProgress(activity)
        // Status ordinals: 0 and 1 carry the user, 2 and 5 fail, 4 is in progress.
        when (resource.status.ordinal) {
            0, 1 -> {
                val success = resource.data as Containers<User>?
                success?.let {
                    it.data?.let {
                        activity.viewModel.value.user = it
                    }
                }
                // Rebinding happens even when the payload or its data is null, so the view keeps
                // showing the user already stored.
                activity.bindUserProfile()
                activity.updateActionButtons()
            }

            2, 5 -> {
                DialogLauncher.showGeneralDialog(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    activity.supportFragmentManager,
                    null
                )
            }

            4 -> ProgressActivity.showProgress(activity)

            else -> Unit
        }
    }
}
