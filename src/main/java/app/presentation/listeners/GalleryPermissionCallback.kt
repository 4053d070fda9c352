package app.presentation.listeners

import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity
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
            // The picker opens in the activity's current pickerMode.
            MediaPickerDialog.MediaPickerFactory.create(activity.pickerMode, "")
                .show(activity.supportFragmentManager, "media.picker.dialog")
        }
    }
}

/**
 * The avatar picker's sheet height for the profile set-up screen: 0, so the picker takes the
 * screen's height (as the account settings screen's picker does).
 */
val ProfileRegisterActivity.pickerMode: Int get() = 0
