package gochat.thai.app.presentation.chatroom

import android.view.View
import model.SyncState

internal class ToolbarSyncAction(private val fragment: ChatRoomFragment) {

    suspend operator fun invoke(event: ChatRoomMessageEvent.MessageFetchState) {
        when (event.state) {
            SyncState.START, SyncState.SYNCING -> {
                val currentMessageVisibility =
                    fragment.getToolbar().syncingMessage.visibility
                // Syncing is shown only when the message is invisible, not when it is already
                // visible or gone.
                if (currentMessageVisibility == View.INVISIBLE) {
                    fragment.getToolbar().showSyncing()
                }
            }
            SyncState.DONE, SyncState.COMPLETED, SyncState.COMPLETED_ALL, SyncState.WAITING_NETWORK -> {
                val toolbar = fragment.getToolbar()
                toolbar.binding.linearLayoutContent.visibility = View.GONE
                // A finished sync or a lost connection hides the syncing layout and removes any
                // pending syncing callback from the toolbar's handler (it holds only those).
                toolbar.handler.removeCallbacksAndMessages(null)
            }
            else -> Unit
        }
    }
}
