package runnables

import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import gochat.thai.app.presentation.chatroom.isJumping

/**
 * The page a jump or a new message asked for had 100 ms to come in (schedulePendingScroll): the
 * scroll that waited for it runs (onPendingScrollFinished).
 */
class PendingScrollRunnable(private val viewModel: ChatRoomViewModel) : Runnable {
    override fun run() {
        viewModel.onPendingScrollFinished()
    }
}

/** The page of a pending scroll did not come in: the jump is given up and the waiting scroll runs. */
class PendingScrollTimeoutRunnable(private val viewModel: ChatRoomViewModel) : Runnable {
    override fun run() {
        viewModel.adapter.isJumping = false
        viewModel.onPendingScrollFinished()
    }
}

/** The search results are in: the list goes to the current result. */
class SearchReadyRunnable(private val viewModel: ChatRoomViewModel) : Runnable {
    override fun run() {
        val search = viewModel.state.value.searchState
        val result = search.searchList.getOrNull(search.index) ?: return
        viewModel.jumpToSearchResult(result.messageId, search.index, result.messageTimeStamp)
    }
}
