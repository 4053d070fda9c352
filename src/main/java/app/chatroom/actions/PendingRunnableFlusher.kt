/*
 * On each emission, posts the fragment's pending scroll task to its handler and clears it, so a
 * later emission posts nothing unless a new task was stored.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import kotlinx.coroutines.flow.FlowCollector

class PendingRunnableFlusher(
    private val chatFragment: ChatRoomFragment
) : FlowCollector<Unit> {

    override suspend fun emit(unit: Unit) {
        val runnable = chatFragment.pendingScrollTask
        if (runnable != null) {
            chatFragment.handler.post(runnable)
            chatFragment.pendingScrollTask = null
        }
    }
}
