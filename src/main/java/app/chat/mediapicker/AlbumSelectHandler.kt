/*
 * Reacts to an album being picked in the media picker sheet. When the album's id differs from the
 * selected album's, it becomes the selected album and its media are reloaded with a reset; the
 * sheet's count listener is notified either way.
 */
package app.chat.mediapicker

import androidx.lifecycle.viewModelScope
import app.chat.Album2
import gochat.thai.app.presentation.chat.media_picker.MediaPickerBottomSheet
import kotlinx.coroutines.launch

class AlbumSelectHandler(private val sheet: MediaPickerBottomSheet) :
    Function3<Album2, List<Album2>, Int, Unit> {
    override fun invoke(album: Album2, albums: List<Album2>, position: Int) {
        sheet.run {
            val ctx = requireContext()
            viewModel.run {
                if (album.albumId != selectedAlbum?.albumId) {
                    selectedAlbum = album
                    // The completion handler gets a non-null throwable on failure or cancellation
                    // and passes it on with the context taken before launch.
                    viewModelScope.launch {
                        fetchMedias(ctx, reset = true, album = album); fetchMediaByAlbum()
                    }.invokeOnCompletion { throwable ->
                        throwable?.let(FetchMediasErrorHandler(this, ctx))
                    }
                }
            }

            onCountChanged?.invoke(getSelectedCount(), getPickerHeight(), getDefaultMessage())
        }
    }
}
