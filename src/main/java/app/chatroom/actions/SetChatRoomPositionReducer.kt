/*
 * A reducer that copies the state, changing only the search state's index to the given position.
 */
package app.chatroom.actions

internal class SetChatRoomPositionReducer(private val position: Int) : (ChatRoomViewState) -> ChatRoomViewState {
   override fun invoke(state: ChatRoomViewState): ChatRoomViewState {
      return state.copy(searchState = state.searchState.copy(index = position))
   }
}
