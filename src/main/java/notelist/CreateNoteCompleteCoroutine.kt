/*
 * Emits the event's note, or a blank Note, on createNoteSubject.
 */
package notelist

import app.event.OnCreateNoteComplete
import gochat.thai.app.data.entity.realm.Note

fun NoteListViewModel.createNoteComplete(event: OnCreateNoteComplete) {
    createNoteSubject.onNext(event.note ?: Note())
}
