/*
 * Receives an OnUpdateNote event and, through AppScope.launch, emits its note on savedNoteEvent,
 * using a new Note when the event carries none.
 */
package app.listeners

import app.coroutines.AppScope
import app.event.OnUpdateNote
import gochat.thai.app.data.entity.realm.Note
import io.reactivex.functions.Consumer

class NoteUploadConsumer(private val viewModel: CreateNoteViewModel) : Consumer<Any> {
    override fun accept(t: Any?) {
        val event = t as OnUpdateNote
        AppScope.launch(viewModel) {
            viewModel.savedNoteEvent.onNext(event.note ?: Note())
        }
    }
}
