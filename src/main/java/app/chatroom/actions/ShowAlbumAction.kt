/*
 * Opens the album detail screen for an album carried in a chat message. It copies every field of
 * the message album into a new Album and starts AlbumDetailActivity through the fragment's
 * showAction, passing true as the last argument.
 */
package app.chatroom.actions

import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.entity.realm.MsgAlbum
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class ShowAlbumAction(private val fragment: ChatRoomFragment) : (MsgAlbum) -> Unit {

    override fun invoke(album: MsgAlbum) {

        val albumDetail = Album(album.sessionId, album.albumId, album.albumName, album.mediaCount, album.mediaCountUpload, album.creatorId, album.mediaAlbums, album.createdTime, album.updatedTime)
        val room = fragment.viewModel.getRoomForDisplay()
        // If the view model has no room to display, no screen is opened.
        if (room != null) {
            fragment.showAction { AlbumDetailActivity.start(it, room, albumDetail, true) }
        }

    }
}
