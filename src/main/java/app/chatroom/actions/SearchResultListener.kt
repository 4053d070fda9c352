/*
 * Receives the message search results for one query and stores them in the view model's search
 * state, switching the result display to the list kind.
 */
package app.chatroom.actions

import app.chat.search.ChatRoomKind
import app.chat.search.toSearchItems
import androidx.compose.runtime.toMutableStateList
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.helper.IMessageSearchResult
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel

class SearchResultListener(
    private val viewModel: ChatRoomViewModel,
    private val query: String
) : IMessageSearchResult {
    override fun onSearchResult(count: Int, messages: List<MessageContent>) {
        // Messages are turned into search items using the current app context value; count is
        // stored as given and is not derived from the list size.
        val searchItems = messages.toSearchItems(viewModel.appContext.value)
        viewModel.setState {
            copy(searchState = searchState.copy(searchText = query, count = count, searchList = searchItems.toMutableStateList(), showAs = ChatRoomKind.LIST))
        }
    }
}
