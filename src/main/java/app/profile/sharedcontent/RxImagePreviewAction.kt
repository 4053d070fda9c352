/*
 * Turns one media UI event into a signal on the shared-content view model. Events are handled only
 * when their session matches the view model's searchKeyword. Preview events push a media key, and
 * visibility or sender changes request a refresh.
 */
package app.profile.sharedcontent

import app.event.MessageUiEvent
import app.model.MediaAction

class RxImagePreviewAction(private val previewMessage: MessageUiEvent,
                           private val viewModel: SharedContentVideoViewModel) {

    fun run() {
        // Events from any other session are dropped without effect.
        if (previewMessage.sessionId == viewModel.searchKeyword) {
            when (previewMessage.messageEventType) {
                MediaAction.PREVIEW_MEDIA -> {
                    // A preview with a null mediaRefKey emits nothing.
                    previewMessage.mediaRefKey?.also {
                        viewModel.keywordSubject.onNext(it)
                    }
                }
                MediaAction.PRIVATE_VISIBLE, MediaAction.BECOME_SENDER -> {
                    viewModel.refreshSubject.onNext(Unit)
                }
                else -> {}
            }
        }
    }
}
