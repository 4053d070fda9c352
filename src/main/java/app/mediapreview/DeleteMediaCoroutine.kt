/*
 * Handles a message UI event only when it belongs to the view model's session. It branches on the
 * event type's ordinal. Ordinal 1 marks the matching pager item as deleted and redraws it, unless
 * saving is enabled. Ordinals 2 and 4 push true to the loading subject.
 */
package app.mediapreview

import app.event.MessageUiEvent

fun DeleteMediaCoroutine(
    it: MessageUiEvent,
    viewModel: DialogFullMediaPagerViewModel
) {
    if (it.sessionId == viewModel.sessionId) {
        when (it.messageEventType.ordinal) {
            1 -> {
                if (!viewModel.isSaveEnabled) {
                    val mediaId = it.mediaId ?: ""
                    val index = viewModel.pendingTask?.items?.indexOfFirst { m -> m.mediaRefKey == mediaId }
                    // The item is left untouched when pendingTask or its items are null, or when
                    // indexOfFirst returns -1.
                    if (index != null && index >= 0) {
                        viewModel.pendingTask?.getMediaAt(index)?.isDelete = true
                        viewModel.pendingTask?.notifyItemChanged(index)
                    }
                }
            }
            2, 4 -> {
                viewModel.loadingSubject.onNext(true)
            }
            else -> {
            }
        }
    }
}
