/*
 * Closes the upload dialog if one is showing, clears the note, then leaves the screen through the
 * normal back handling.
 */
package app.listeners

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

class DialogDismissBackLambda(private val activity: CreateNoteActivity) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        activity.run {
            uploadDialog?.dismissDialog()
            resetNote()
            onBackPressed()
        }
    }
}
