/*
 * Dismisses the share dialog, then opens album selection for the activity's room and the chosen
 * messages. The album dialog is attached to the activity's fragment manager, so it remains after
 * the share dialog is dismissed.
 */
package app.sharedcontent

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.dialog.dialog_select_album.DialogSelectAlbum
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog
import gochat.thai.app.presentation.profile.shared_content.SharedContentActivity

class OpenAlbumSelectionAction(
    private val dialog: ShareWithContactDialog,
    private val activity: SharedContentActivity,
    private val messages: ArrayList<MessageContent>
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        DialogSelectAlbum.newInstance(
            activity.viewModel.room,
            messages
        ).show(
            activity.supportFragmentManager,
            "dialog_select_album"
        )
    }
}
