/*
 * Emits the deleted note's id on the view model's deleteNoteSubject.
 */
package notelist

import app.event.OnDeleteNote

fun NoteListViewModel.deleteNote(event: OnDeleteNote) {
    deleteNoteSubject.onNext(event.id)
}
