/*
 * Removes a deleted note by id from the view model and the adapter, then refreshes the empty
 * state.
 */
package notelist

import gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment
import io.reactivex.functions.Consumer

class NoteIdConsumer(private val fragment: NoteListFragment) : Consumer<String> {
    override fun accept(noteId: String?) {
        // A null id throws here.
        fragment.noteViewModel.removeNote(noteId!!)
        fragment.noteViewModel.adapter?.removeNote(noteId)
        fragment.updateEmptyState()
    }
}
