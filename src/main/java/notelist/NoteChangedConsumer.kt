/*
 * Applies an updated note to the list. It attaches the creator's stored user and replaces the
 * entry with the same note id in the view model's notes. It then looks the note up again inside
 * the adapter, replaces it and marks that row as changed. Null notes are ignored.
 */
package notelist

import app.callback.isValidIndex
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment
import io.reactivex.functions.Consumer

class NoteChangedConsumer(private val fragment: NoteListFragment) : Consumer<Note> {
    override fun accept(newNote: Note?) {
        if (newNote != null) {
            updateNoteInList(newNote)
        }
    }

    private fun updateNoteInList(newNote: Note) {
        fragment.noteViewModel.apply {
            val adapterIndex = notes.indexOfFirst { it.noteId == newNote.noteId }

            // This is set before the note is stored, so the stored copy carries its user. A note
            // with no creator id gets null.
            newNote.user =
                    newNote.creatorId?.let { userRepo.findUser(it) }

            // A note that isn't in the list (index -1) is not added.
            if (isValidIndex(adapterIndex, notes)) {
                notes[adapterIndex] = newNote
            }
        }
        updateAdapter(newNote)
    }

    private fun updateAdapter(newNote: Note) {
        fragment.noteViewModel.apply {
            adapter?.apply {
                val adapterIndex = notes.indexOfFirst { it.noteId == newNote.noteId }
                // With no adapter or no match, no row is refreshed.
                if (adapterIndex >= 0) {
                    notes[adapterIndex] = newNote
                    notifyItemChanged(adapterIndex)
                }
            }
        }
    }
}
