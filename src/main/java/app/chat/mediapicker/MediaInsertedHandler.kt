/*
 * Reacts to a media item added to a bucket. It puts the item at the top of the open grid when that
 * grid is affected, and refreshes the sheet's visibility state once the first load has been
 * requested. When media permission is granted, it then asks the view model to update album data in
 * a coroutine.
 */
package app.chat.mediapicker

import gochat.thai.app.presentation.chat.media_picker.MediaPickerBottomSheet.Companion.updateVisibility
import androidx.lifecycle.viewModelScope
import app.callback.hasMediaPermission
import app.chat.Media
import gochat.thai.app.presentation.chat.media_picker.MediaPickerBottomSheet
import kotlinx.coroutines.launch

class MediaInsertedHandler(private val bottomSheet: MediaPickerBottomSheet) :
    Function2<String, Media, Unit> {

    override fun invoke(bucketId: String, media: Media) {
        val context = bottomSheet.context ?: return
        val viewModel = bottomSheet.viewModel
        val albumAdapter = bottomSheet.viewModel.albumAdapter
        val currentAlbumId = albumAdapter?.selectedAlbum?.albumId
        val recentAlbumId = albumAdapter?.findRecentAlbum()?.albumId

        // When both ids are null, for example with no album adapter, the second comparison is true
        // and the insert is attempted.
        if (bucketId == currentAlbumId || recentAlbumId == currentAlbumId) {
            viewModel.mediaAdapter?.let { adapter ->
                val existingItem = adapter.getMediaList().find { it.id == media.id }

                // Items are matched by id, so a repeated notice for the same media does not add a
                // duplicate.
                if (existingItem == null) {
                    adapter.items.add(0, media)
                    adapter.notifyItemInserted(0)
                }
            }
        }

        if (bottomSheet.initMediaRequested){
            val hasItems = bottomSheet.viewModel.mediaAdapter?.itemCount?.let { size -> size > 0 } ?: false

            bottomSheet.updateVisibility(!hasItems)
        }

        if(hasMediaPermission(context))
            viewModel.viewModelScope.launch {
                viewModel.updateAlbumContinuation(media, context)
            }

    }
}
