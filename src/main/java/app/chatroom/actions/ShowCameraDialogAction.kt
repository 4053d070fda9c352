/*
 * Shows the camera dialog on the activity's fragment manager, with video enabled according to the
 * view model's flag. It then sets the dialog's media callback to a ShowMediaPreviewAction2 that
 * holds both the fragment and the dialog.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.dialog.CameraDialog

class ShowCameraDialogAction(private val fragment: ChatRoomFragment) : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        CameraDialog.newInstance(fragment.viewModel.isVideoFeatureEnabled()).also { dialog ->
            dialog.show(activity.supportFragmentManager, "tag_camera_preview_media")
            dialog.mediaCallback = ShowMediaPreviewAction2(fragment, dialog)
        }
    }
}
