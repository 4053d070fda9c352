/*
 * Closes the album screen and reopens it when in ADD_TO_ALBUM mode. It then posts the room's
 * session id as a TextEvent.
 */
package app.album.detail

import app.event.EventBus
import enums.AlbumViewMode
import app.event.TextEvent
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

class FinishAndAddToAlbumAction(private val activity: AlbumDetailActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // Both a room and an album are required; otherwise nothing happens.
        if (activity.viewModel.room == null || activity.viewModel.album == null) return
        activity.finish()
        if (activity.viewModel.mode == AlbumViewMode.ADD_TO_ALBUM) {
            AlbumDetailActivity.start(activity, activity.viewModel.room, activity.viewModel.album, false)
        }
        EventBus.post(TextEvent(activity.viewModel.room?.sessionId ?: ""))
    }
}
