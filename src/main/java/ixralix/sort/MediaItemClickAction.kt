/*
 * Opens a media preview dialog for a tapped row, using the view model's room and current room id.
 */
package ixralix.sort

import app.callback.showMediaPreview
import app.chat.MediaItem
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.profile.shared_content.files.SharedContentFileFragment

class MediaItemClickAction(private val fragment: SharedContentFileFragment) :
    Function2<MediaItem, Int, Unit> {
    override fun invoke(item: MediaItem, index: Int) {
        // Rows whose description is null or empty are ignored, and a missing message reference key
        // becomes an empty string.
        if (!item.description.isNullOrEmpty()) {
            val messageId = item.media.msgReferenceKey ?: ""
            val media: ResultMedia = item.media
            val fragmentManager = fragment.childFragmentManager
            val room = fragment.fileViewModel.room
            val roomId = fragment.fileViewModel.currentRoomId
            fragmentManager.showMediaPreview(roomId, messageId, media, false, room = room)
        }
    }
}
