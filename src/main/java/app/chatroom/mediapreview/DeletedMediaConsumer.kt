/*
 * Passes the media of each MediaDeletedDetector event into the view model's deletedMediaRelay,
 * launching on the view model's main-thread scope.
 */
package app.chatroom.mediapreview

import app.event.MediaDeletedDetector
import kotlinx.coroutines.launch

class DeletedMediaConsumer<T>(val viewModel: MediaPreviewViewModel) : io.reactivex.functions.Consumer<T> {
    override fun accept(t: T) {
        val event = t as MediaDeletedDetector
        viewModel.launch {
            viewModel.deletedMediaRelay.onNext(event.media)
        }
    }
}
