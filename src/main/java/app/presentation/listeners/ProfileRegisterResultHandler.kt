/*
 * Handles the resource of the first registration step by status ordinal and decides what follows
 * it. In the ordinal 1 branch, an empty GoChat ID field goes straight to the avatar upload. A
 * filled field submits the ID through checkIdQuery, whose switchMap in ProfileRegisterViewModel
 * starts the ID update. The other branches show or hide progress, show the error carried in the
 * data, or open a general dialog.
 */
package app.presentation.listeners

import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity
import gochat.thai.app.presentation.base.ProgressActivity
import app.network.interceptor.Resource
import unnamed.DialogLauncher.showPickerDialog

class ProfileRegisterResultHandler(val activity: ProfileRegisterActivity) : (Resource<Containers<DataUser>>) -> Unit {
    override fun invoke(resource: Resource<Containers<DataUser>>) {
        // Branches follow the ordinal of the resource status
        when (resource.status.ordinal) {
            1 -> {
                // With no ID, uploadAvatar runs; when no avatar URI is set the path is empty, so
                // uploadAvatar sets an immediate success without compressing anything.
                if (activity.binding.edtGochatId.text.toString().length == 0) {
                    ProgressActivity.hideProgress(activity)
                    activity.viewModel.uploadAvatar(
                        activity,
                        activity.viewModel.avatarUri.value?.path ?: ""
                    )
                } else {
                    // Progress is not hidden on this path, unlike the empty-ID path above.
                    activity.viewModel.checkIdQuery.setValue(
                        activity.binding.edtGochatId.text.toString()
                    )
                }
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
