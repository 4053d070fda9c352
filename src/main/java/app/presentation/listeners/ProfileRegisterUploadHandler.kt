/*
 * Chains the avatar upload after a profile step. On ordinal 1 it hides progress and calls
 * uploadAvatar with the chosen avatar's path, or an empty path when none is set. The other
 * ordinals match the other profile handlers: 4 shows progress, 2 shows the error from the data, 5
 * opens a general dialog, and anything else hides progress.
 */
package app.presentation.listeners

import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity
import gochat.thai.app.presentation.base.ProgressActivity
import app.network.interceptor.Resource
import unnamed.DialogLauncher.showPickerDialog

class ProfileRegisterUploadHandler(val activity: ProfileRegisterActivity) : (Resource<Containers<DataUser>>) -> Unit {
    override fun invoke(resource: Resource<Containers<DataUser>>) {
        // Branches follow the ordinal of the resource status
        when (resource.status.ordinal) {
            1 -> {
                ProgressActivity.hideProgress(activity)
                // An empty path makes uploadAvatar set an empty success on registerResult at once;
                // any other path sets a loading resource and compresses the file first.
                activity.viewModel.uploadAvatar(
                    activity,
                    activity.viewModel.avatarUri.value?.path ?: ""
                )
            }
            4 -> {
                ProgressActivity.showProgress(activity)
            }
            2 -> {
                ProgressActivity.hideProgress(activity)
                ProfileRegisterActivity.Companion.showError(
                    activity,
                    resource.data?.statusCode,
                    resource.data?.message
                )
            }
            5 -> {
                ProgressActivity.hideProgress(activity)
                showPickerDialog(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    activity.supportFragmentManager,
                    null
                )
            }
            else -> {
                ProgressActivity.hideProgress(activity)
            }
        }
    }
}
