package createnote

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

/** The server's note limit message is shown in a plain alert. */
class NoteMaxCountReference(private val activity: CreateNoteActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.showMaxCountAlert(message)
    }
}
