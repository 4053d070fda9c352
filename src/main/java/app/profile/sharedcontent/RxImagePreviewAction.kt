package app.profile.sharedcontent

import app.event.MessageUiEvent

class RxImagePreviewAction(private val previewMessage: MessageUiEvent,
                           private val viewModel: SharedContentVideoViewModel) {

    fun run() {
        // Only events whose sessionId equals searchKeyword are handled; all others are dropped.
        if (previewMessage.sessionId == viewModel.searchKeyword) {
            when (previewMessage.messageEventType) {
                MessageEventType.EVENT_UPDATE_PROCESSED -> {
                    // A processed update with a null mediaRefKey emits nothing.
                    previewMessage.mediaRefKey?.also {
                        viewModel.keywordSubject.onNext(it)
                    }
                }
                MessageEventType.EVENT_CANCEL, MessageEventType.EVENT_REMOVE -> {
                    viewModel.refreshSubject.onNext(Unit)
                }
                else -> {}
            }
        }
    }
}
