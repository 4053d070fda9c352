/*
 * Forwards a media item chosen elsewhere to the fragment's media picker; nothing happens when the
 * picker is null.
 */
package app.chatroom.actions

import app.chat.Media
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class CustomViewUpdater(private val fragment: ChatRoomFragment) : (Media) -> Unit {
    override fun invoke(item: Media) {
        fragment.mediaPicker?.selectMedia(item)
    }
}
