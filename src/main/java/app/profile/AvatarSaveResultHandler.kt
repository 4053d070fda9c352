/*
 * Turns each status of an avatar save into screen behaviour. Success or cached posts an
 * AvatarEvent with the stored user's medium avatar and closes with RESULT_OK. Loading shows
 * progress. Error or failure shows a general dialog and leaves the screen open.
 */
package app.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.event.AvatarEvent
import app.event.EventBus
import app.network.interceptor.Resource
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.me.edit.AvatarSettingActivity
import unnamed.DialogLauncher

class AvatarSaveResultHandler(private val activity: AvatarSettingActivity) : (Resource<Any>) -> Unit {
    override fun invoke(status: Resource<Any>) {
        // Progress is hidden on entry, so only LOADING leaves it visible after this call.
        ProgressActivity.hideProgress(activity)
        when (status.status) {
            Resource.ResourceStatus.CACHED, Resource.ResourceStatus.SUCCESS -> {
                ProgressActivity.hideProgress(activity)
                // The event is posted even when no user or medium avatar is stored; the elvis
                // fallback keeps null out of Uri.parse.
                EventBus.post(AvatarEvent(Uri.parse(activity.viewModel.userPreference.getUser()?.avatars?.medium ?: "")))
                activity.setResult(Activity.RESULT_OK, Intent())
                activity.finish()
            }
            Resource.ResourceStatus.LOADING -> ProgressActivity.showProgress(activity)
            Resource.ResourceStatus.ERROR, Resource.ResourceStatus.FAILED -> {
                ProgressActivity.hideProgress(activity)
                DialogLauncher.showPickerDialog(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    activity.supportFragmentManager,
                    null
                )
            }
            else -> ProgressActivity.hideProgress(activity)
        }
    }
}
