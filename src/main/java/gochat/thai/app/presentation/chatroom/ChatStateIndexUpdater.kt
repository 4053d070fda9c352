package gochat.thai.app.presentation.chatroom

import app.chatroom.actions.ChatRoomViewState

internal class ChatStateIndexUpdater(private val index: Int) : (ChatRoomViewState) -> ChatRoomViewState {
    override fun invoke(it: ChatRoomViewState): ChatRoomViewState {
        // Replaces only the search index; other state is copied unchanged.
        return it.copy(searchState = it.searchState.copy(index = index))   }
}
