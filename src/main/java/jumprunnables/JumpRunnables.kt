package jumprunnables

import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import gochat.thai.app.presentation.chatroom.isJumping

/**
 * A jump to a search result has started (posted 200 ms after the request, and again once its page
 * is in): the list takes jump requests again (isJumping, set while the jump's page loads).
 */
class JumpStartRunnable(private val viewModel: ChatRoomViewModel) : Runnable {
    override fun run() {
        viewModel.adapter.isJumping = false
    }
}

/** A jump to a search result took too long: the list takes jump requests again. */
class JumpTimeoutRunnable(private val viewModel: ChatRoomViewModel) : Runnable {
    override fun run() {
        viewModel.adapter.isJumping = false
    }
}
