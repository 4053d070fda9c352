/*
 * Shows the options menu for a note. The dialog is told whether the current user created the note
 * and whether the room's user account is deleted. The chosen option goes to NoteOptionsHandler2
 * along with the note.
 */
package notelist

import android.os.Bundle
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment
import gochat.thai.app.presentation.dialog.NoteOptionsMenuDialog

class NoteOptionsHandler(private val fragment: NoteListFragment) : (Note, Int) -> Unit {
    override fun invoke(note: Note, index: Int) {
        val isMe = note.creatorId == fragment.noteViewModel.currentUserId

        // No room, or no user, counts as not deleted.
        val isDeleteAccount = fragment.noteViewModel.room?.user?.isDeletedAccount ?: false

        val dialog =
            NoteOptionsMenuDialog().apply {
                arguments =
                    Bundle().apply {
                        putBoolean("key_is_me", isMe)
                        putBoolean("key_is_delete_account", isDeleteAccount)
                    }
            }
        dialog.show(fragment.childFragmentManager, "dialog_note_options_menu")

        dialog.onOptionSelected =
            NoteOptionsHandler2(fragment, note)
    }
}
