/*
 * Opens the media picker dialog through showPickerDialog, passing a tag and default string
 * resource pair, the note screen's fragment manager, and null.
 */
package app.listeners

import com.snocko.goochat.R
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import unnamed.DialogLauncher.showPickerDialog

class ShowMediaPickerDialog(private val activity: CreateNoteActivity) : ()->Unit{
    override fun invoke() {
        showPickerDialog(
            R.string.tag_dialog_media_picker_007,
            R.string.def_dialog_media_picker_007,
            activity.supportFragmentManager,
            null
        )
    }
}
