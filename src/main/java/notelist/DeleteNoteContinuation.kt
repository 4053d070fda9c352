/*
 * Runs a note delete request and hands each status it emits to DeleteNoteCollector.
 */
package notelist

import androidx.lifecycle.asFlow
import gochat.thai.app.data.entity.realm.Note

suspend fun NoteListViewModel.deleteNote(noteId: String, note: Note) {
    // With no room, the session id is empty.
    noteRepo.deleteNote(room?.sessionId ?: "", noteId).asFlow().collect(DeleteNoteCollector(this, noteId, note))
}
