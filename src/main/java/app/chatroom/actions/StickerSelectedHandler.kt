/*
 * Sticker tap handler that first records the sticker at the front of the sticker bar's recent list
 * and then sends it in the chat.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.stickerBar
import gochat.thai.app.data.entity.realm.Sticker
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class StickerSelectedHandler(private val chatRoomFragment: ChatRoomFragment) : (Sticker) -> Unit {
    override fun invoke(sticker: Sticker) {
        chatRoomFragment.apply {
            binding.stickerBar.addRecentSticker(sticker, true, null)
            sendSticker(sticker = sticker)
        }
    }
}
