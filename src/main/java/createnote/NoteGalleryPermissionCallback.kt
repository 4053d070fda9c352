package createnote

import app.listeners.FocusOnVisibleAction
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

/**
 * The note composer's gallery button once storage is asked for: granted, the media picker opens
 * over the composer; then, as before, the keyboard hides (the focus step is skipped while the
 * picker is opening).
 */
class NoteGalleryPermissionCallback(private val activity: CreateNoteActivity) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) activity.mediaPicker?.expandPicker()
        FocusOnVisibleAction(activity)(granted)
    }
}
