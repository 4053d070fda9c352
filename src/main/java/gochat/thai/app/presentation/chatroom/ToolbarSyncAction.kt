package gochat.thai.app.presentation.chatroom

import android.view.View

internal class ToolbarSyncAction(private val fragment: ChatRoomFragment) {

    suspend operator fun invoke(event: ChatRoomMessageEvent.MessageFetchState) {
        when (event.state) {
            HandleSyncState.SYNC, HandleSyncState.SYNCED -> {
                val currentMessageVisibility =
                    fragment.getToolbar().syncingMessage.visibility
                // Syncing is shown only when the message is invisible, not when it is already
                // visible or gone.
                if (currentMessageVisibility == View.INVISIBLE) {
                    fragment.getToolbar().showSyncing()
                }
            }
            HandleSyncState.REVISION, HandleSyncState.ERROR -> {
                val toolbar = fragment.getToolbar()
                toolbar.binding.syncingLayout.visibility = View.GONE
                // Revision or error hides the syncing layout and removes any pending syncing
                // callback from the handler.
                toolbar.syncingRunnable?.let { toolbar.syncingHandler.removeCallbacks(it) }
            }
            else -> Unit
        }
    }
}
