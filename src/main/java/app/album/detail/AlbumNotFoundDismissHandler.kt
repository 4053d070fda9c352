/*
 * Closes the dialog it receives, then posts an ALBUM_NOT_FOUND RoomUpdateEvent for the activity's
 * room on the EventBus.
 */
package app.album.detail

import androidx.fragment.app.DialogFragment
import model.RoomUpdateType
import app.event.EventBus
import app.event.RoomUpdateEvent
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

class AlbumNotFoundDismissHandler(private val activity: AlbumDetailActivity): (Any?) -> Unit {
  override fun invoke(t: Any?) {
    // The argument must be a DialogFragment, otherwise the cast throws.
    val dialog = t as DialogFragment
    dialog.dismiss()
    EventBus.post(RoomUpdateEvent(activity.viewModel.room,RoomUpdateType.ALBUM_NOT_FOUND))
  }
}
