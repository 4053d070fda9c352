/*
 * Collects the repository's note update LiveData as a flow with UpdateNoteCollector; that flow
 * never completes on its own, so this call stays suspended until it is cancelled.
 */
package app.listeners

import androidx.lifecycle.asFlow
import gochat.thai.app.data.entity.realm.Note

suspend fun updateNote(viewModel: CreateNoteViewModel,note: Note){
    val repository = viewModel.noteRepository
    repository.updateNote(note)
        .asFlow().collect(
        UpdateNoteCollector(viewModel)
    )
}
