/*
 * RxJava consumer that runs createNoteComplete for each event in a coroutine on the view model's
 * main dispatcher.
 */
package notelist

import app.event.OnCreateNoteComplete
import kotlinx.coroutines.launch

class CreateNoteEventConsumer(private val viewModel: NoteListViewModel) : io.reactivex.functions.Consumer<OnCreateNoteComplete> {
    override fun accept(t: OnCreateNoteComplete) {
        viewModel.launch { viewModel.createNoteComplete(t) }
    }
}
