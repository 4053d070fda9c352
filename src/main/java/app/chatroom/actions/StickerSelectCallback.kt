/*
 * A callback that sends each sticker the user picks through the fragment's sendSticker.
 */
package app.chatroom.actions

import gochat.thai.app.data.entity.realm.Sticker
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class StickerSelectCallback(private val fragment: ChatRoomFragment) : (Sticker) -> Unit {
    override fun invoke(sticker: Sticker) {
        fragment.sendSticker(sticker = sticker)
    }
}
