/*
 * Hides the sticker bar and posts InitBottomSheetAction through the fragment. It then queues a
 * ScrollChatRunnable, built with argument 1 and otherMessageTypeLayout, on that layout after a 100
 * ms delay.
 */
package app.chatroom.actions

import app.databinding.ChatRoomBinding
import app.ui.ScrollChatRunnable
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class ScrollChatToBottomAction(private val fragment: ChatRoomFragment) : () -> Unit {
    override fun invoke() {
        (fragment.binding as ChatRoomBinding).stickerBarLayout.hide()
        fragment.postAction(InitBottomSheetAction(fragment))
        val layout = (fragment.binding as ChatRoomBinding).otherMessageTypeLayout
        layout.postDelayed(ScrollChatRunnable(fragment, 1, layout), 100)
    }
}
