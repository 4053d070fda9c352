/*
 * Receives an OnUpLoadMediaNoteComplete event and, inside AppScope.launch with the view model,
 * pushes the event's media to mediaResultsEvent.
 */
package app.listeners

import app.coroutines.AppScope
import app.event.OnUpLoadMediaNoteComplete
import gochat.thai.app.data.entity.realm.Note
import io.reactivex.functions.Consumer

class NoteUpdateConsumer(private val viewModel: CreateNoteViewModel) : Consumer<Any> {
    override fun accept(t: Any?) {
        val event = t as OnUpLoadMediaNoteComplete
        AppScope.launch(viewModel) {
            viewModel.mediaResultsEvent.onNext(event.media)
        }
    }
}
