/*
 * Handles note update events in the view model's coroutine scope. It attaches the resolved creator
 * user, then pushes the note to noteChanges.
 */
package app.notedetail

import app.ui.NoteUploadFailStore
import app.event.OnUpdateNote
import gochat.thai.app.data.entity.realm.Note
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class UpdateNoteConsumer(private val viewModel: NoteDetailViewModel) : Consumer<OnUpdateNote>{
    override fun accept(event: OnUpdateNote) {
        viewModel.launch {
            event.note?.let {
                it.user = viewModel.userRepo.findUser(it.creatorId ?: "").let { user ->
                    NoteUploadFailStore.resolveUser(it, user)
                }
            }
            // A null event note is sent as a new empty Note.
            viewModel.noteChanges.onNext(event.note ?: Note())
        }
    }
}
