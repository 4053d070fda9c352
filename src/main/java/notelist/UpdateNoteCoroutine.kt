/*
 * Emits the event's note, or a blank Note, on updateNoteSubject.
 */
package notelist

import app.event.OnUpdateNote
import gochat.thai.app.data.entity.realm.Note

fun NoteListViewModel.updateNote(event: OnUpdateNote) {
    updateNoteSubject.onNext(event.note ?: Note())
}
