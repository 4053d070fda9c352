/*
 * RxJava consumer that runs deleteNote for each event on the view model's main-dispatcher scope.
 */
package notelist

import app.event.OnDeleteNote
import kotlinx.coroutines.launch

class DeleteNoteEventConsumer(private val viewModel: NoteListViewModel) : io.reactivex.functions.Consumer<OnDeleteNote> {
    override fun accept(t: OnDeleteNote) {
        viewModel.launch { viewModel.deleteNote(t) }
    }
}
