/*
 * Closes the share dialog and the action menu, then opens the album picker for the screen's room
 * and the held messages.
 */
package app.chat.pin

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.dialog.dialog_select_album.DialogSelectAlbum
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog
import gochat.thai.app.presentation.pin.PinActivity

import java.util.ArrayList

/**
 * Shows the album selection dialog for the given messages.
 */
internal class ShowAlbumSelectAction(
    private val dialog: ShareWithContactDialog,
    private val activity: PinActivity,
    private val messages: ArrayList<MessageContent>
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        activity.closeActionMenu()
        activity.closeActionMenu()
        val fragment = DialogSelectAlbum.Factory.newInstance(activity.room, messages)
        // The tag lets the fragment manager find this dialog again by that name.
        fragment.show(activity.supportFragmentManager, "dialog_select_album")
    }
}
