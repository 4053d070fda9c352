package createnote

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

/** After a failed save the submit menu is re-evaluated, so it can be used again. */
class EndMenuEnabledReference(private val activity: CreateNoteActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.updateSubmitState()
    }
}
