/*
 * Handles a choice from the note options menu for one note in the note list fragment: edit opens
 * the note editor, delete asks for confirmation, and report shows the report menu. The options
 * dialog is dismissed after whichever branch runs.
 */
package notelist

import app.callback.showReportMenu
import app.storage.UiText2

import androidx.core.content.ContextCompat
import app.callback.ImageUtils
import model.NoteOption
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.dialog.NoteOptionsMenuDialog
import app.storage.UiText

class NoteOptionsHandler2(private val fragment: NoteListFragment, private val note: Note) :
    (NoteOptionsMenuDialog, NoteOption) -> Unit {
    override fun invoke(dialog: NoteOptionsMenuDialog, it: NoteOption) {
        when (it) {
            NoteOption.EDIT -> CreateNoteActivity.startEdit(
                fragment.requireActivity(),
                note,
                fragment.noteViewModel.room
            )
            NoteOption.DELETE -> {
                // The message and both button labels each come from a pair of string resources,
                // read through three different text sources; the right button is coloured red.
                val alertMessage = DialogAlertMessage.DialogAlertMessageFactory.createFull(
                    message = UiText.instance.getString(R.string.tag_note_list_003, R.string.def_note_list_003),
                    textRight = fragment.platformService.getString(
                        R.string.tag_general_dialog_011,
                        R.string.def_general_dialog_011
                    ),
                    textLeft = UiText2.instance.getString(
                        R.string.tag_general_dialog_014,
                        R.string.def_general_dialog_014
                    ),
                    rightTextColor = ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.red
                    )
                )

                // Only the right button deletes, through DeleteNoteDialogAction; the left one just
                // closes the alert.
                alertMessage.onRightClick = DeleteNoteDialogAction(fragment, note)
                alertMessage.onLeftClick = DismissAlertCallback(alertMessage)
                // Shown on the child fragment manager, so the alert belongs to the fragment rather
                // than the activity.
                alertMessage.showAlert(fragment.childFragmentManager)
            }
            NoteOption.REPORT -> {
                ImageUtils.showReportMenu(fragment.childFragmentManager)
            }
        }

        dialog.dismiss()
    }
}
