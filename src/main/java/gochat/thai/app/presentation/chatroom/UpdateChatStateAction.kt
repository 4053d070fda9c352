/*
 * A state updater that sets the search result count to the given value and copies all other state
 * unchanged.
 */
package gochat.thai.app.presentation.chatroom

import app.chatroom.actions.ChatRoomViewState

internal class UpdateChatStateAction(private val index: Int) : (ChatRoomViewState) -> ChatRoomViewState {
    override fun invoke(it: ChatRoomViewState): ChatRoomViewState {
        // The constructor value named index is stored as the search count, not the search index.
        return it.copy(searchState = it.searchState.copy(count = index))   }
}
