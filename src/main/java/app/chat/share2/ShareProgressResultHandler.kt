/*
 * Finishes a share once the rooms arrive: it closes the progress dialog by its tag, passes the
 * rooms to onRoomsSelected if one is set, and then dismisses the share dialog.
 */
package app.chat.share2

import app.callback.dismissProgressDialog
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog

class ShareProgressResultHandler(
    private val dialog: ShareWithContactDialog
) : (Any) -> Unit {
    override fun invoke(roomsList: Any) {
        // The cast is unchecked, so the element type is not verified here.
        val rooms = roomsList as List<Room>
        val dialog = this.dialog

        val manager = dialog.childFragmentManager

        dismissProgressDialog(manager, "tag_dialog_progress_share_with_contact")

        dialog.onRoomsSelected?.let { onRoomsSelected ->
            onRoomsSelected.invoke(rooms)
        }
        dialog.dismiss()
    }
}
