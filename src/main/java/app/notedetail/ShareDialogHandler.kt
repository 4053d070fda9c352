/*
 * Opens the share-with-contact dialog from a Pair event, outside any chat room.
 */
package app.notedetail

import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog
import gochat.thai.app.data.entity.realm.MessageContent

class ShareDialogHandler(private val context: NoteDetailActivity) : (Pair<*,*>) ->Unit{
    override fun invoke(params: Pair<*,*>) {
        // The first value must be a String or the cast throws. The second may be null or a list,
        // and only its MessageContent elements are kept.
        ShareWithContactDialog.newInstance(
            params.first as String,
            messages = (params.second as List<*>?)?.filterIsInstance<MessageContent>(),
            isFromChatRoom = false
        ).apply {
            showDialog(this@ShareDialogHandler.context.supportFragmentManager)
            onShared = {}
            // The dialog dismisses itself just before sharing, and nothing runs after a share.
            onBeforeShare = {
                dismissAllowingStateLoss()
            }
        }
    }
}
