package app.chatroom.actions

import gochat.thai.app.data.entity.realm.MsgAlbum
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class ShowAlbumAction(private val fragment: ChatRoomFragment) : (MsgAlbum) -> Unit {

    override fun invoke(album: MsgAlbum) {

        // albumDetail is built before the room check, whatever the check's result.
        val albumDetail = androidx.compose.material3.k2_2.d(album)
        val room = fragment.viewModel.getRoomForDisplay()
        // Without a displayable room, nothing opens.
        if (room != null) {
            fragment.showAction(OpenAlbumDetailAction(room, albumDetail))
        }

    }
}
