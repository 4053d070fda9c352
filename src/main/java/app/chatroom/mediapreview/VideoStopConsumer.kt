/*
 * Handles a media item whose video must be stopped. It looks the item up by id in the adapter's
 * list, and for a valid video entry it stops its player if one exists. It then flags the item
 * unavailable and notifies the adapter so that row rebinds.
 */
package app.chatroom.mediapreview

import app.callback.isValidIndex
import app.chat.Media
import app.model.MediaKind
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview

class VideoStopConsumer<T>(
    val preview: DialogMediaPreview
) : io.reactivex.functions.Consumer<T> {
    override fun accept(v: T) {
        val newMedia = v as Media?
        preview.viewModel.mediaAdapter?.let { adapter ->
            val media = newMedia!!
            // Get index from item set
            val currentAdapterPosition = adapter.items.indexOfFirst { item ->
                item.id == media.id
            }

            adapter.items.let { list ->
                if (isValidIndex(currentAdapterPosition, list)) {
                    val currentItem = list[currentAdapterPosition]
                    if (currentItem.mimeType == MediaKind.VIDEO) {
                        // Players are keyed by media id, so a video with no player yet is only
                        // marked unavailable.
                        adapter.players[currentItem.id]?.player?.let { exoPlayer ->
                            exoPlayer.stop()
                        }
                        currentItem.isUnavailable = true
                        adapter.notifyItemChanged(currentAdapterPosition)
                    }
                }
            }
        }
    }
}
