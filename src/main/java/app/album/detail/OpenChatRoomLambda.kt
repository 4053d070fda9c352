/*
 * Opens the chat room for the given Room from the album detail activity, passing true and 4 to
 * ChatRoomActivity.start.
 */
package app.album.detail

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import gochat.thai.app.presentation.chatroom.ChatRoomActivity

class OpenChatRoomLambda(private val activity: AlbumDetailActivity) : (Room) -> Unit {
    override fun invoke(p1: Room) {
        ChatRoomActivity.start(
            activity,
            p1,
            true,
            4
        )
    }
}
