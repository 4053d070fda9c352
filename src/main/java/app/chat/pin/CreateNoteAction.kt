/*
 * Closes the share dialog, then opens the note creation screen with the held messages and a room
 * copy from the pin view model, and finally closes the action menu.
 */
package app.chat.pin

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog
import gochat.thai.app.presentation.pin.PinActivity

import java.util.ArrayList

/**
 * Start CreateNoteActivity with the selected messages.
 */
internal class CreateNoteAction(
    private val dialog: ShareWithContactDialog,
    private val activity: PinActivity,
    private val messages: ArrayList<MessageContent>
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        // The copy can be null when the view model has no room, and it is passed on to the note
        // screen as is.
        val copyRoom = activity.viewModel.copyRoomForPin()
        CreateNoteActivity.startAddToNote(activity, messages, copyRoom)
        activity.closeActionMenu()
    }
}
