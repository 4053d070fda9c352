package createnote

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

/** A created note closes the screen with its draft cleared. */
class CreateNoteSuccessReference(private val activity: CreateNoteActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.hideProgress()
        activity.resetNote()
        activity.finish()
    }
}
