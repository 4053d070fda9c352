package app.signin.scroll

import gochat.thai.app.presentation.chatroom.ChatRoomFragment

/**
 * Posted on the chat room's input once it is tapped: scrolls the message list to its newest row,
 * so the latest messages stay in sight above the keyboard.
 */
class ScrollRunnable(val kind: Int, val fragment: ChatRoomFragment) : Runnable {
    override fun run() {
        fragment.scrollToLatestMessage()
    }
}
