/*
 * Refreshes the fragment's empty state whenever a reload signal arrives. The Unit payload is
 * ignored.
 */
package notelist

import gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment

class ReloadNotesHandler(private val fragment: NoteListFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        fragment.updateEmptyState()
    }
}
