package gochat.thai.app.presentation.chatroom

import app.chatroom.adapter.ChatItemFactory
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.helper.IMessageSearchJumpResult
import app.chat.queue.JumpToMessage
import app.chat.queue.JumpTarget
import app.chat.search.addSearchMessages

/**
 * Applies a search jump result: appends the next search page, reloads the chat adapter with the
 * found messages and starts the jump to the matched message.
 */
class SearchJumpResultHandler(
    private val viewModel: ChatRoomViewModel,
    private val query: String?,
    private val position: Int
) : IMessageSearchJumpResult {

    override fun onSearchResult(
        jumpId: String,
        messages: List<MessageContent>,
        searchNextPageList: List<MessageContent>,
        error: Long
    ) {
        // The next search page is appended only when it has items, so an empty page leaves the
        // search list unchanged.
        if (searchNextPageList.isNotEmpty()) {
            viewModel.state.value.searchState.searchList.addSearchMessages(viewModel.appContext.value, searchNextPageList)
        }

        // The adapter is cleared and refilled only when messages were found. With none, the
        // current items stay and the jump below still starts.
        if (messages.isNotEmpty()) {
            val newItems = ChatItemFactory.createItemsForContents(ArrayList(messages))
            viewModel.adapter.clearMessages()
            viewModel.adapter.addMessages(
                messages = newItems,
                prepend = false
            )
        }

        viewModel.setState {
            copy(
                searchState = searchState.copy(
                    // The jump is in: the results list takes taps again (jumpToSearchResult set it loading).
                    isLoadingJump = false,
                    index = position
                )
            )
        }

        // The search index is stored and the keyboard hidden before the jump is queued.
        viewModel.sendEffect { ChatRoomEffects.HideKeyboard }
        viewModel.messageBetween.value = JumpToMessage(
            msgTargetId = jumpId,
            mediaIdTarget = query ?: "",
            indexForSearch = position,
            jumpTo = JumpTarget.MESSAGE,
        )
        // Pending jump and timeout callbacks are removed first, so runnables from an earlier jump
        // cannot fire alongside this one and jumpRunnable is queued exactly once.
        viewModel.handler.apply {
            removeCallbacks(viewModel.jumpTimeoutRunnable)
            removeCallbacks(viewModel.jumpStartRunnable)
            post(viewModel.jumpStartRunnable)
        }
        viewModel.adapter.isHighlighted = false
    }
}
