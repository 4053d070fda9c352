/*
 * Dismisses the share dialog, then opens note creation with the chosen messages and the room held
 * by the activity's view model. It serves as a no-argument callback for the share dialog.
 */
package app.sharedcontent

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog
import gochat.thai.app.presentation.profile.shared_content.SharedContentActivity

class CreateNoteFromShareAction(
    private val dialog: ShareWithContactDialog,
    private val activity: SharedContentActivity,
    private val messages: ArrayList<MessageContent>
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()

        CreateNoteActivity.startAddToNote(
            activity,
            messages,
            activity.viewModel.room
        )
    }
}
