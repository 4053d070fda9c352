package app.presentation.listeners

import android.net.Uri
import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity
import gochat.thai.app.presentation.chatroom.adapter.MediaAdapter
import gochat.thai.app.presentation.dialog.MediaPickerDialog

/**
 * Callback for gallery permission result
 * Launches gallery picker if granted
 */
class GalleryPermissionCallback(
    val activity: ProfileRegisterActivity
) : (Boolean) -> Unit {
    /**
     * A denied permission is ignored silently.
     */
    override fun invoke(granted: Boolean) {
        if (granted) {
            // The sheet takes the activity's pickerMode as its height; in the picker mode a tapped
            // picture comes back here and becomes the avatar that Next uploads.
            MediaPickerDialog.MediaPickerFactory.create(activity.pickerMode, "", pickerMode = MediaAdapter.Mode.PICKER).also { picker ->
                picker.onFileSelected = { picker.dismiss(); activity.viewModel.avatarUri.value = Uri.fromFile(it) }
            }
                .show(activity.supportFragmentManager, "media.picker.dialog")
        }
    }
}

/**
 * The avatar picker's sheet height for the profile set-up screen: 0, so the picker takes the
 * screen's height (as the account settings screen's picker does).
 */
val ProfileRegisterActivity.pickerMode: Int get() = 0
