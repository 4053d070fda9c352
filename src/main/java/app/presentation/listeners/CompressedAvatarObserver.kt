package app.presentation.listeners

import androidx.lifecycle.Observer
import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity
import java.io.File

/**
 * Takes the compressed avatar from MediaManager.compressAvatar, uploads it and hands every state of
 * the upload to registerResult, where ProfileRegisterFinishHandler follows it.
 */
class CompressedAvatarObserver(
    private val activity: ProfileRegisterActivity,
    private val viewModel: ProfileRegisterViewModel
) : Observer<File> {
    override fun onChanged(value: File) {
        viewModel.repository.uploadAvatar(value.absolutePath)
            .observe(activity) { viewModel.registerResult.value = it }
    }
}
