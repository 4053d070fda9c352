/*
 * Shows chat search results as Compose UI and sends the user's search actions to a chat room view
 * model. The screen state comes from that view model's StateFlow, and `renderState` draws each
 * emitted state. Clicking a result or reaching the end of the list becomes a
 * `ChatRoomAction.SearchAction` event for the view model to handle.
 */
package gochat.thai.app.presentation.chatroom.search

import kotlinx.coroutines.flow.StateFlow

import android.view.View
import androidx.compose.runtime.Composable
import app.chatroom.actions.ChatRoomViewState
import gochat.thai.app.presentation.chatroom.ChatRoomAction
import gochat.thai.app.presentation.chatroom.ChatRoomFragmentListener
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import gochat.thai.app.presentation.dialog.base.BaseFragmentCompose
import app.chat.search.SearchResultsContent
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ChatSearchFragment : BaseFragmentCompose<ChatRoomViewState>(), ChatRoomFragmentListener {
    /**
     * Scoped to the hosting activity, so this fragment reads state from and sends events to the
     * same view model instance the activity holds.
     */
    private val viewModel: ChatRoomViewModel by activityViewModel()

    /**
     * Builds a new empty state on each read; it is used until the flow supplies a real value.
     */
    override val initialState: ChatRoomViewState get() = ChatRoomViewState()

    override val uiStateFlow: StateFlow<ChatRoomViewState> get() = viewModel.state

    @Composable
    override fun renderState(state: ChatRoomViewState) {
        SearchContent(state)
    }

    @Composable
    fun SearchContent(state: ChatRoomViewState) {
        // A click passes both the timestamp and the id of the message, while load-more passes only
        // a timestamp, taken from the item that triggered paging.
        SearchResultsContent(
            state = state,
            onItemClick = { item ->
                viewModel.handleEvent(
                    ChatRoomAction.SearchAction.OnItemClick(
                        messageTimestamp = item.messageTimeStamp,
                        messageId = item.messageId,
                    )
                )
            },
            onLoadMore = { item ->
                item?.let {
                    viewModel.handleEvent(
                        ChatRoomAction.SearchAction.OnLoadMore(
                            messageTimestamp = it.messageTimeStamp,
                        )
                    )
                }
            },
        )
    }

    override fun getSnackbarAnchorView(): View =
        binding.root
}
