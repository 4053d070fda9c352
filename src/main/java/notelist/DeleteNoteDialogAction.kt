/*
 * Dialog callback that ignores the dialog it receives and launches the fragment view model's
 * two-argument deleteNote for the held note in viewModelScope.
 */
package notelist

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope

import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment
import kotlinx.coroutines.launch

/**
 * Deletes the given note once the dialog confirms.
 */
class DeleteNoteDialogAction(private val fragment: NoteListFragment, private val note: Note) : (DialogFragment) -> Unit {

    override fun invoke(dialog: DialogFragment) {
        with(fragment) {
            // A note without an id is still sent, with an empty id.
            val noteId = note.noteId ?: ""
            noteViewModel.viewModelScope.launch {
                noteViewModel.deleteNote(noteId, note)
             }
        }
    }
}
