package createnote

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import androidx.fragment.app.DialogFragment

/** Confirming the discard question drops the draft and closes the screen. */
class DiscardNoteAction(private val activity: CreateNoteActivity) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        dialog.dismiss()
        activity.resetNote()
        activity.finish()
    }
}
