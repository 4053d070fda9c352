/*
 * Reducer that discards the previous view state and returns a default ChatRoomViewState.
 */
package app.chatroom.actions

object ClearStateAction : (ChatRoomViewState) -> ChatRoomViewState {
    override fun invoke(previousState: ChatRoomViewState): ChatRoomViewState {
        return ChatRoomViewState()
    }
}
