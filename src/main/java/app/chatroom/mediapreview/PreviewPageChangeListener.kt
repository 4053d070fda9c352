/*
 * Reacts to the pager settling on a new page. It reloads the previously current image without
 * cache, selects the new item in the thumbnail strip and refreshes the check button. It then
 * releases the players of both neighbouring pages, shows the thumbnail of a video page that still
 * has a player, and finally checks the duration hint for the new item.
 */
package app.chatroom.mediapreview

import androidx.viewpager2.widget.ViewPager2
import app.callback.ImageUtils
import app.callback.isValidIndex
import app.chat.Media
import app.model.MediaKind
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview

class PreviewPageChangeListener(
    val preview: DialogMediaPreview
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Reset current image if any
        with(preview.viewModel) {
            mediaAdapter?.let { adapter ->
                val current = currentPosition

                with(adapter.items) {
                    if (isValidIndex(current, this)) {
                        val item = this[current]

                        // Get current player data
                        if (item.mimeType == MediaKind.IMAGE) {
                            // players is keyed by media id; an item with no player yields null and
                            // is skipped.
                            val data = adapter.players[item.id]
                            // Check current view holder
                            val holder = data?.holder

                            if (holder != null && holder is MediaPreviewAdapter.ViewHolderImage) {
                                ImageUtils.loadImageNoCache(
                                    holder.binding.ivImagePreview,
                                    holder.item?.originUriPath ?: ""
                                )
                            }
                        }
                    }
                }
            }
        }

        // Set detail media
        var mediaItem: Media? = null
        with(preview.viewModel) {
            mediaAdapter?.let { adapter ->
                with(adapter.items) {
                    mediaItem = this[position]
                }
            }
            // mediaItem stays null when there is no adapter, and selectItem then receives null.
            detailBinder?.selectItem(item = mediaItem)
        }

        preview.updateCheckState(position)

        // Handle release player (when change video position)
        with(preview.viewModel) {
            mediaAdapter?.let { adapter ->
                adapter.releasePlayerAt(position - 1) // Release Left
                adapter.releasePlayerAt(position + 1) // Release Right
            }
        }

        preview.viewModel.mediaAdapter?.let { adapter ->
            with(preview.viewModel) {
                with(adapter.items) {
                    if (isValidIndex(position, this)) {
                        val media = this[position]

                        // if a player exists for this item, show its thumbnail
                        if (adapter.players.containsKey(media.id)) {
                            adapter.players[media.id]?.holder?.let {
                                when (it) {
                                    is MediaPreviewAdapter.ViewHolderVideo -> {
                                        it.showThumbnail()
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                }
            }
        }

        preview.checkDurationHint(mediaItem)
    }
}
