/*
 * Dismisses the share-with-contact dialog, then shows a MediaPickerDialog2 on the fragment for the
 * same messages.
 */
package app.chatroom.actions

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog

class ShowShareDialogAction (
    val dialog: ShareWithContactDialog,
    val fragment: ChatRoomFragment,
    val messages: ArrayList<MessageContent>
): () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        fragment.showDialog(MediaPickerDialog2(fragment, messages))
    }

}
