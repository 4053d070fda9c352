/*
 * Returns a copy of the given state with isLoadingJump set to true, taking the search state from
 * the view model's current state rather than from the argument.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomViewModel

class ResetSelectionStateAction(
    private val viewModel: ChatRoomViewModel
) : (ChatRoomViewState) -> ChatRoomViewState {
    override fun invoke(state: ChatRoomViewState): ChatRoomViewState {
        return state.copy(searchState = viewModel.state.value.searchState.copy(isLoadingJump = true))
    }
}
