/*
 * Applies an official-account data response to ChatProfileSettingActivity. When the response holds
 * a user, it replaces the view model's user, and the user info, friend state and avatar are then
 * rebound. Progress is hidden on every update and shown again only for status 4. Statuses 2 and 5
 * show the general error dialog.
 */
package app.ui.click

import app.network.interceptor.Resource
import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataOA
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity
import unnamed.DialogLauncher

class ChatProfileSettingDataOaObserver(
    val activity: ChatProfileSettingActivity
) : Function1<Resource<*>, kotlin.Unit> {

    override fun invoke(resource: Resource<*>) {
        ProgressActivity.hideProgress(activity)
        // Status ordinals: 0 and 1 carry the data, 2 and 5 fail, 4 is in progress.
        when (resource.status.ordinal) {
            0, 1 -> {
                val dataOA = resource.data as Containers<DataOA>?
                dataOA?.data?.user?.let {
                    activity.viewModel.user = it
                }
                // These calls run even when no user came back, so they redraw from whatever user
                // the view model already holds.
                activity.bindUserInfo()
                activity.updateFriendState()
                activity.updateAvatarState()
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
