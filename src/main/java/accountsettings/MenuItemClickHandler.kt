/*
 * Handles a bottom-sheet menu choice by always dismissing the sheet and then branching on the
 * item's data value. 1 requests camera permission and continues in CameraCaptureHandler. 2
 * requests storage permission and continues in MediaPickerHandler. 3 runs the delete-avatar
 * network call plus its save step through liveData, and ProgressStateHandler reacts to each
 * emitted Resource. Any other value, null included, only dismisses.
 */
package accountsettings

import androidx.lifecycle.Observer
import app.callback.ImageUtils
import app.data.repository.liveData
import app.user.DeleteAvatarContinuation
import app.user.DeleteAvatarResultContinuation
import gochat.thai.app.presentation.dialog.base.BaseBottomSheetItemMenuDialog
import gochat.thai.app.presentation.me.account.AccountSettingActivity

class MenuItemClickHandler(private val activity: AccountSettingActivity) :
    (BaseBottomSheetItemMenuDialog<*>, Any?) -> Unit {
    override fun invoke(fragment: BaseBottomSheetItemMenuDialog<*>, data: Any?) {
        fragment.dismiss()
        val s = activity
        when (data) {
            1 -> {
                with(AccountSettingActivity) {
                    ImageUtils.requestCameraPermissionFor(s, CameraCaptureHandler(s))
                }
            }

            2 -> {
                with(AccountSettingActivity) {
                    val fragmentManager = s.supportFragmentManager
                    ImageUtils.requestStoragePermission(s, fragmentManager, MediaPickerHandler(s), true)
                }
            }

            3 -> {
                with(AccountSettingActivity) {
                    val repo = s.viewModel.repo
                    // The activity is the lifecycle owner, so delivery stops when it is destroyed.
                    liveData(
                        networkCall = DeleteAvatarContinuation(repo)::invoke,
                        saveCallResult = DeleteAvatarResultContinuation(repo)::invoke
                    ).observe(s, Observer(ProgressStateHandler(s)))
                }
            }
        }
    }
}
