/*
 * Receives an OnUploadMediaNoteFail event and, through AppScope.launch, emits a Triple of its
 * message, media and code, in that order, on mediaEvent.
 */
package app.listeners

import app.coroutines.AppScope
import app.event.OnUploadMediaNoteFail
import io.reactivex.functions.Consumer

class UploadFailConsumer(private val viewModel: CreateNoteViewModel) : Consumer<Any> {
    override fun accept(t: Any?) {
        val event = t as OnUploadMediaNoteFail
        AppScope.launch(viewModel) {
            viewModel.mediaEvent.onNext(Triple(event.message, event.media, event.code))
        }
    }
}
