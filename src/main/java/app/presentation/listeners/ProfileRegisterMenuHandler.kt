/*
 * Handles a choice from the bottom-sheet menu and dismisses the sheet first in every case. Choice
 * 1 requests camera permission, 2 requests storage permission with GalleryPermissionCallback, and
 * 3 clears the avatar by posting null. Any other value only dismisses the sheet.
 */
package app.presentation.listeners

import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity
import gochat.thai.app.presentation.dialog.base.BaseBottomSheetItemMenuDialog
import app.callback.ImageUtils

class ProfileRegisterMenuHandler(val activity: ProfileRegisterActivity) : (BaseBottomSheetItemMenuDialog<*>, Int) -> Unit {
    override fun invoke(dialog: BaseBottomSheetItemMenuDialog<*>, menu: Int) {
        dialog.dismiss()
        when (menu) {
            1 -> {
                ImageUtils.requestCameraPermissionFor(activity, CameraPermissionCallback(activity))
            }
            2 -> {
                ImageUtils.requestStoragePermission(
                    activity,
                    activity.supportFragmentManager,
                    GalleryPermissionCallback(activity),
                    true
                )
            }
            3 -> {
                activity.viewModel.avatarUri.postValue(null)
            }
        }
    }
}
