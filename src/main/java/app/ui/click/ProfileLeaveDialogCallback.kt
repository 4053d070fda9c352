package app.ui.click

import app.chat.dialog.ConfirmDialog
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity
import group.GroupRepository

/**
 * The group owner's leave confirmation on the chat profile screen: confirm closes the dialog and
 * leaves the group, as a member's leave button does at once.
 */
class ProfileLeaveDialogCallback(private val activity: ChatProfileActivity) : (ConfirmDialog) -> Unit {

    override fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()
        val viewModel = activity.viewModel.value
        GroupRepository.refreshGroup(viewModel.groupRepo, viewModel.room?.sessionId.orEmpty())
            .observe(activity, ChatProfileActivity.FunctionObserver(ChatProfileRoomExitObserver(activity)))
    }
}
