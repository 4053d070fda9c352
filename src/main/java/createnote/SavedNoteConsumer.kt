package createnote

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import io.reactivex.functions.Consumer

/** A saved note closes the upload dialog and the screen. */
class SavedNoteConsumer(private val activity: CreateNoteActivity) : Consumer<Any> {
    override fun accept(t: Any) {
        activity.uploadDialog?.dismiss()
        activity.hideProgress()
        activity.resetNote()
        activity.finish()
    }
}
