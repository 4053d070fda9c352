package runnables

import gochat.thai.app.presentation.chatroom.ChatRoomFragment

/**
 * Run after the chat screen's height changed (kind 2: the ChatRoomFragment target): when the
 * screen got shorter (the keyboard or a panel opened under the list), the list is brought to its
 * newest message.
 */
class LayoutChangeRunnable(private val kind: Int, private val target: Any) : Runnable {
    private var lastHeight = 0

    override fun run() {
        val fragment = target as ChatRoomFragment
        val height = fragment.binding.root.height
        if (lastHeight != 0 && height < lastHeight) {
            fragment.scrollToLatestMessage()
        }
        lastHeight = height
    }
}
