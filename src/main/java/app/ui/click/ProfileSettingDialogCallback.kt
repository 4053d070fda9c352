package app.ui.click

import app.chat.dialog.ConfirmDialog
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity
import group.GroupRepository

/**
 * The group owner's leave confirmation on the chat profile settings screen: confirm closes the
 * dialog and leaves the group, as the non-owner's leave row does at once.
 */
class ProfileSettingDialogCallback(private val activity: ChatProfileSettingActivity) : (ConfirmDialog) -> Unit {

    override fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()
        activity.leaveFailed = false
        val viewModel = activity.viewModel
        GroupRepository.refreshGroup(viewModel.groupRepo, viewModel.room?.sessionId.orEmpty())
            .observe(activity, ChatProfileSettingActivity.FunctionObserver(ChatProfileSettingRoomExitObserver(activity)))
    }
}
