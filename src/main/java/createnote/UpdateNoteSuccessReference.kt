package createnote

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

/** An updated note closes the screen with its draft cleared. */
class UpdateNoteSuccessReference(private val activity: CreateNoteActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.hideProgress()
        activity.resetNote()
        activity.finish()
    }
}
