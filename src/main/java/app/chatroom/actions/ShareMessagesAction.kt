/*
 * Closes the share dialog, then hands the messages captured when the action was built to the
 * fragment's shareMessages.
 */
package app.chatroom.actions

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog

class ShareMessagesAction  (
    val dialog: ShareWithContactDialog,
    val fragment: ChatRoomFragment,
    val messages: ArrayList<MessageContent>
): () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        fragment.shareMessages(messages)
    }

}
