/*
 * Handles the option picked in a room's long-tap dialog on the chat list, then closes the dialog.
 */
package app.chat.handlers

import model.ChatTabAction
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat.ChatListFragment
import gochat.thai.app.presentation.dialog.ChatTabLongTapDialog

/**
 * This class handles long tap dialog actions when a specific item chosen.
 */
class ChatTabLongTapHandler(
    private val fragment: ChatListFragment,
    private val room: Room
) : Function2<ChatTabLongTapDialog, ChatTabAction, Unit> {

    override fun invoke(dialogView: ChatTabLongTapDialog, type: ChatTabAction) {
        when (type) {
            // READ and MARK_AS_READ post the session id paired with false; a null id becomes an
            // empty string.
            ChatTabAction.READ, ChatTabAction.MARK_AS_READ -> {
                fragment.viewModel
                    .sessionTrigger.value = room.sessionId.orEmpty() to false
            }
            // DELETE and LEAVE_ROOM both open the leave-room dialog.
            ChatTabAction.DELETE, ChatTabAction.LEAVE_ROOM -> ChatListFragment.showLeaveRoomDialog(
                fragment,
                room
            )
            // UNHIDE posts the action together with the room as the tab selection.
            ChatTabAction.UNHIDE -> fragment.viewModel.tabSelection.value = type to room
            else -> {
                // Do nothing!
            }
        }
        // Runs after every branch, including ignored actions, so the dialog closes whatever was
        // chosen.
        dialogView.dismiss()
    }
}
