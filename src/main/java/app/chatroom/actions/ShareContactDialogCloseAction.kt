/*
 * When invoked with no arguments, closes the share-with-contact dialog first and then resets the
 * chat fragment's media picker.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog

class ShareContactDialogCloseAction(
    val shareDialog: ShareWithContactDialog,
    val chatFragment: ChatRoomFragment
) : Function0<Unit> {

    override operator fun invoke() {
        shareDialog.dismiss()
        chatFragment.resetMediaPicker()
    }
}
