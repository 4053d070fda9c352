/*
 * Tells the view model to run deleteAlbumContinuation for a media item in its coroutine scope,
 * only when the sheet has a context and media permission is granted.
 */
package app.chat.mediapicker

import androidx.lifecycle.viewModelScope
import app.callback.hasMediaPermission
import app.chat.Media
import gochat.thai.app.presentation.chat.media_picker.MediaPickerBottomSheet
import kotlinx.coroutines.launch

internal class MediaUploadHandler(private val bottomSheet: MediaPickerBottomSheet) :
    Function1<Media, Unit> {

    override fun invoke(media: Media) {
        val context = bottomSheet.context ?: return
        val viewModel = bottomSheet.viewModel

        if (hasMediaPermission(context))
            viewModel.viewModelScope.launch { viewModel.deleteAlbumContinuation(media, context) }
    }
}
