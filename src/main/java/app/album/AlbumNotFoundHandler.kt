package app.album

import androidx.fragment.app.DialogFragment
import model.RoomUpdateType
import app.event.EventBus
import app.event.RoomUpdateEvent
import gochat.thai.app.presentation.chat_gallery.album.list.AlbumListFragment

/**
 * Dialog callback: dismisses the dialog, then posts ALBUM_NOT_FOUND for the room held by the
 * list view model.
 */
class AlbumNotFoundHandler(private val albumListFragment: AlbumListFragment) :
    (DialogFragment) -> Unit {

    override fun invoke(it: DialogFragment) {

        it.dismiss()

        EventBus.post(
            RoomUpdateEvent(
                albumListFragment.listViewModel.room,
                RoomUpdateType.ALBUM_NOT_FOUND
            )
        )
    }

}
