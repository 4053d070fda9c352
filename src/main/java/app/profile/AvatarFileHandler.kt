/*
 * Starts the avatar upload for a file and ties its result to the activity's lifecycle through an
 * AvatarCacheCleaner. That cleaner cleans up and forwards the outcome into resultData.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.presentation.me.edit.AvatarSettingActivity
import java.io.File

class AvatarFileHandler(
        private val activity: AvatarSettingActivity,
        private val resultData: MutableLiveData<Resource<Containers<DataUser>>>,
        private val viewModel: AvatarSettingViewModel
) : (File) -> Unit {
    override fun invoke(file: File) {
        // Each invocation registers a new AvatarCacheCleaner observer on whatever uploadAvatar
        // returns.
        viewModel.userRepo.uploadAvatar(file.absolutePath)
                .observe(activity, AvatarCacheCleaner(
                        context = activity,
                        resultData = resultData,
                        viewModel = viewModel))
    }
}
