/*
 * Reloads the note list when a session note arrives. It shows the loading indicator, stores the
 * note, resets paging and loads again.
 */
package notelist

import android.view.View
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment
import io.reactivex.functions.Consumer

class NoteUpdateConsumer(private val fragment: NoteListFragment) : Consumer<Note> {
    override fun accept(sessionNote: Note?) {
        fragment.binding?.loadingIndicator?.visibility = View.VISIBLE
        fragment.noteViewModel.apply {
            this.sessionNote = sessionNote
            loadingMore = false

            // The list is cleared first, so old notes don't stay in front of the new ones.
            notes.clear()
            loadNotes()
        }
    }
}
