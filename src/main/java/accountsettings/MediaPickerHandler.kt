/*
 * Runs as a storage-permission callback: when granted, it shows the media picker for the
 * activity's pickerType, passing the current user's id, or an empty string when no user is stored.
 */
package accountsettings

import gochat.thai.app.presentation.dialog.MediaPickerDialog
import gochat.thai.app.presentation.me.account.AccountSettingActivity

class MediaPickerHandler(private val activity: AccountSettingActivity) : (Boolean) -> Unit {
    override fun invoke(requestGranted: Boolean) {
        if (requestGranted) {
            val fragment = MediaPickerDialog.MediaPickerFactory.create(
                mediaScreen = activity.pickerType,
                userId = activity.viewModel.pref.currentUser()?.id.orEmpty()
            )

            val fragmentManager = activity.supportFragmentManager
            fragment.show(fragmentManager, "media.picker.dialog")
        }

    }
}
