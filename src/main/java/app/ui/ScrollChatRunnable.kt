package app.ui

import android.view.View
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

/**
 * Posted on a view of the chat room once a panel above the input has opened: scrolls the message
 * list to its newest row, so the latest messages stay in sight.
 */
class ScrollChatRunnable(val fragment: ChatRoomFragment, val kind: Int, val view: View) : Runnable {
    override fun run() {
        fragment.scrollToLatestMessage()
    }
}
