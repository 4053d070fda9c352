package createnote

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

/** The picker reports a new sheet height whenever its selection count changes. */
class PickerSelectionCallback(private val activity: CreateNoteActivity) : (Int) -> Unit {
    override fun invoke(maxHeight: Int) {
        activity.updateMediaButtons()
        activity.updateMediaHighlight()
    }
}
