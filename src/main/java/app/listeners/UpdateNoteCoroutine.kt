package app.listeners

import androidx.lifecycle.asFlow
import app.data.repository.liveData
import gochat.thai.app.data.entity.realm.Note
import note.UpdateNoteAction
import note.UpdateNoteResult

/**
 * Suspends while collecting every resource emitted by liveData, handing each to
 * UpdateNoteCollector.
 */
suspend fun updateNote(viewModel: CreateNoteViewModel,note: Note){
    val repository = viewModel.noteRepository
    liveData(
        networkCall = UpdateNoteAction(repository, note),
        saveCallResult = UpdateNoteResult()
    ).asFlow().collect(
        UpdateNoteCollector(viewModel)
    )
}
