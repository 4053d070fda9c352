/*
 * Listens for media list state. Once the first load was requested and everything is loaded, it
 * refreshes the sheet's visibility based on whether the adapter holds items.
 */
package app.chat.mediapicker

import gochat.thai.app.presentation.chat.media_picker.MediaPickerBottomSheet.Companion.updateVisibility
import app.ui.MediaListState
import gochat.thai.app.presentation.chat.media_picker.MediaPickerBottomSheet

internal class MediaSelectStateHandler(
    private val bottomSheet: MediaPickerBottomSheet
) : Function1<MediaListState, Unit> {

    override fun invoke(p1: MediaListState) {

        if( bottomSheet.initMediaRequested && p1.areAllLoaded )
        {
            // A missing adapter counts as empty.
            val hasItems = bottomSheet.viewModel.mediaAdapter?.itemCount?.let { size -> size > 0 } ?: false

            bottomSheet.updateVisibility(!hasItems)
        }
    }
}
