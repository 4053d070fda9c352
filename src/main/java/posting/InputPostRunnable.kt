package posting

import gochat.thai.app.presentation.customview.ChatToolLayout

/**
 * Posted on the chat input's layout at the screen's first setup (kind 1: the ChatRoomFragment
 * caller): once the input is laid out, its ready step runs.
 */
class InputPostRunnable(
    private val input: ChatToolLayout,
    private val kind: Int,
    private val onReady: () -> Unit
) : Runnable {
    override fun run() = onReady()
}
