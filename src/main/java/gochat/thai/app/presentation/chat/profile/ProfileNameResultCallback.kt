package gochat.thai.app.presentation.chat.profile

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.callback.ImageUtils
import gochat.thai.app.data.entity.realm.User

/**
 * The result of the set-name screen started from the profile: on RESULT_OK the renamed user comes
 * back as JSON under "extra_result" and replaces the profile's user, which is bound again. Any
 * other result, or a missing or empty extra, leaves the profile as it was.
 */
class ProfileNameResultCallback(private val activity: ChatProfileActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val json = result.data?.getStringExtra("extra_result").orEmpty()
        val user = ImageUtils.gson.fromJson(json, User::class.java) ?: return
        activity.viewModel.value.user = user
        activity.bindUserProfile()
    }
}
