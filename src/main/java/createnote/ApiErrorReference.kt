package createnote

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

/** An API error message from the view model is shown in a plain alert. */
class ApiErrorReference(private val activity: CreateNoteActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.showMaxCountAlert(message)
    }
}
