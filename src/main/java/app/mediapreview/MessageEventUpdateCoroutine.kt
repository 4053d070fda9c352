/*
 * Applies a batch of message updates, but only for the view model's session. Cancel events replace
 * matching pager items with the cancelled or deleted media from the update, and they stop loading
 * when the cancelled media is the one on screen. This replacement is skipped while saving is
 * enabled. A delete-media event whose ids include the on-screen media's id posts
 * deleteCompletedEvent.
 */
package app.mediapreview

import enums.DeleteAction
import app.event.MessageEventUpdate

fun MessageEventUpdateCoroutine(
    it: MessageEventUpdate,
    viewModel: DialogFullMediaPagerViewModel
) {
    if (it.sessionId == viewModel.sessionId) {
        it.messages.map { m ->
            val content = m.updateMessage
            when (m.eventType) {
                DeleteAction.CANCEL_MEDIA,
                DeleteAction.CANCEL_MESSAGE -> {
                    // Only media flagged isDelete or cancelMedia are kept. A null media list gives
                    // an empty list, so nothing is replaced.
                    val list = content.media?.filter { cm ->
                        cm.isDelete || cm.cancelMedia
                    }?.map {
                        it!!
                    } ?: mutableListOf()
                    if (!viewModel.isSaveEnabled) {
                        val mediaRefKey =
                            viewModel.pendingTask?.getMediaAt(viewModel.currentPosition)?.mediaRefKey
                        list.forEach { rm ->
                            val index =
                                viewModel.pendingTask?.items?.indexOfFirst { m -> m.mediaRefKey == rm.mediaRefKey }
                            if (index != null && index >= 0) {
                                val media =
                                    viewModel.pendingTask?.getMediaAt(index)
                                // Loading only stops when the replaced item is the one that was on
                                // screen before any replacement and that media was actually
                                // cancelled.
                                if (media?.mediaRefKey == mediaRefKey && rm.cancelMedia) {
                                    viewModel.loadingSubject.onNext(false)
                                }
                                // The replacement comes from the update, so the old item's user is
                                // copied onto it before it is stored in place and redrawn.
                                rm.user = media?.user
                                viewModel.pendingTask?.items?.set(index, rm)
                                viewModel.pendingTask?.notifyItemChanged(index)
                            }
                        }
                    }
                }
                DeleteAction.DELETE_MEDIA -> {
                    m.mediaId.forEach { id ->
                        val mediaId = viewModel.pendingTask?.getMediaAt(viewModel.currentPosition)?.id
                        if (id == mediaId) {
                            viewModel.deleteCompletedEvent.postValue(Unit)
                        }
                    }
                }
                else -> {
                }
            }
        }
    }
}
