package app.album

import androidx.fragment.app.DialogFragment
import model.RoomUpdateType
import app.event.EventBus
import app.event.RoomUpdateEvent
import gochat.thai.app.presentation.chat_gallery.album.list.AlbumListFragment
import kotlin.jvm.internal.Lambda

/**
 * Dialog callback: calls f0 on the dialog, then posts ALBUM_NOT_FOUND for the room held by the
 * list view model.
 */
class AlbumNotFoundHandler(private val albumListFragment: AlbumListFragment) :
    Lambda<Unit>(1), (DialogFragment) -> Unit {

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
