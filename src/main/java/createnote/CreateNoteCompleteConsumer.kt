package createnote

import app.listeners.CreateNoteViewModel
import app.event.OnCreateNoteComplete
import gochat.thai.app.data.entity.realm.Note
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

/** A created note from the bus is passed on to the screen on the main thread. */
class CreateNoteCompleteConsumer(private val viewModel: CreateNoteViewModel) : Consumer<Any> {
    override fun accept(t: Any) {
        val event = t as OnCreateNoteComplete
        viewModel.launch { viewModel.noteEvent.onNext(event.note ?: Note()) }
    }
}
