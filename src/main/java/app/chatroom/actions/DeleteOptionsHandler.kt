package app.chatroom.actions

import app.model.DeleteMessageOptionsType
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.dialog.DeleteMessageOptionsMenuDialog

/**
 * The chat room's delete-options dialog: deletes the selected messages for the chosen scope (for
 * everyone, or for the friend too, removes them on both sides; for me only locally), then
 * dismisses the dialog. As in the pin screen's PinDeleteOptionsHandler, a cancel deletes nothing.
 */
class DeleteOptionsHandler(private val fragment: ChatRoomFragment) :
    ((DeleteMessageOptionsMenuDialog, DeleteMessageOptionsType) -> Unit) {
    override fun invoke(dialog: DeleteMessageOptionsMenuDialog, option: DeleteMessageOptionsType) {
        when (option) {
            DeleteMessageOptionsType.DELETE_FOR_EVERYONE,
            DeleteMessageOptionsType.DELETE_FOR_EVERYONE_GROUP,
            DeleteMessageOptionsType.DELETE_FOR_ME_AND_FRIEND -> fragment.deleteSelectedMessages(true)
            DeleteMessageOptionsType.DELETE_FOR_ME -> fragment.deleteSelectedMessages(false)
            else -> {}
        }
        dialog.dismiss()
    }
}
