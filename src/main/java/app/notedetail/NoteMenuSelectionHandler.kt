/*
 * Handles a choice in the note options menu: edit opens the note editor, delete asks for
 * confirmation first, and report shows the report menu. The options dialog given at construction
 * is dismissed after any choice.
 */
package app.notedetail

import app.callback.showReportMenu
import androidx.core.content.ContextCompat
import app.callback.ImageUtils
import model.NoteOption
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.dialog.NoteOptionsMenuDialog

class NoteMenuSelectionHandler(
    private val a: NoteDetailActivity,
    private val dialog: NoteOptionsMenuDialog
) : Function2<NoteOptionsMenuDialog, NoteOption, Unit> {
    override fun invoke(p1: NoteOptionsMenuDialog, p2: NoteOption) {
        // Menu options by declaration order: 0 edit, 1 delete, 2 report
        when (p2.ordinal) {
            0 -> {
                // Edit does nothing when no note is loaded, while the room passed on may be null.
                a.viewModel.note?.let { note ->
                    CreateNoteActivity.startEdit(a, note, a.viewModel.currentRoom)
                }
            }

            1 -> {
                // The confirm button is shown in red; pressing it runs DeleteNoteLambda, which
                // performs the delete, while the left button only closes this alert.
                DialogAlertMessage.DialogAlertMessageFactory.createFull(
                    message = UiText2.instance.getString(R.string.tag_note_detail_001, R.string.def_note_detail_001),
                    textRight = a.stringProvider.getString(R.string.tag_general_dialog_011, R.string.def_general_dialog_011),
                    textLeft = UiText2.instance.getString(R.string.tag_general_dialog_014, R.string.def_general_dialog_014),
                    rightTextColor = ContextCompat.getColor(a, R.color.red),
                )
                    .apply {
                        onRightClick = DeleteNoteLambda(a)
                        onLeftClick = DismissMessageLambda(this)
                    }
                    .showAlert(a.supportFragmentManager)
            }

            2 -> {
                ImageUtils.showReportMenu(a.supportFragmentManager)
            }
        }
        // Runs for every option, including an ordinal that no branch matches, and closes the
        // dialog held from construction rather than p1.
        dialog.dismiss()
    }
}
