package app.notedetail

import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog

class ShareDialogHandler(private val context: NoteDetailActivity) : (Pair<*,*>) ->Unit{
    /**
     * first must be a String or the cast throws. second must be a list or null.
     */
    override fun invoke(params: Pair<*,*>) {
        ShareWithContactDialog.newInstance(
            params.first as String,
            privateChatOnly = true,
            groupChatOnly = false,
            selectedId = params.second as List<String>?
        ).apply {
            showDialog(context.supportFragmentManager)
            onShareSuccess = {}
            // The dialog is dismissed before the share is carried out.
            onBeforeShare = {
                dismissAllowingStateLoss()
            }
        }
    }
}
