package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment

// ==================== ChatRoomFragment Actions ====================

/** Clears the view model's pending action state. */
class ClearPendingStateAction(
    private val fragment: ChatRoomFragment
) : () -> Unit {
    override fun invoke() {
        // Both fields are reset together so no stale pendingAction survives once the flag is
        // cleared.
        fragment.run { viewModel.isPendingAction = false; viewModel.pendingAction = null }
    }
}
