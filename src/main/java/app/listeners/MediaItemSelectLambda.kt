/*
 * Removes a media item from the note while keeping an open media picker consistent, then refreshes
 * the submit state and redraws the new media list.
 */
package app.listeners

import app.chat.Media
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

class MediaItemSelectLambda(private val activity: CreateNoteActivity) : Function1<Media, Unit> {
    override fun invoke(media: Media) {
        with(activity) {
            // Keep the open picker's selection in sync with the removed media
            if (mediaPicker?.isOpening == true) {
                val isNewMedia = viewModel.newImages.find { it.id == media.id }
                val isExistingMedia = viewModel.existingImages.find { it.id == media.id }

                // The picker selection changes only when the item belongs to the list the current
                // mode works on: new media in create or add-to-note mode, existing media in edit
                // mode.
                if (isNewMedia != null && (viewModel.mode == NoteMode.CREATE || viewModel.mode == NoteMode.ADD_TO_NOTE) ||
                    isExistingMedia != null && viewModel.mode == NoteMode.EDIT) {
                    mediaPicker?.addSelection(media)
                }
            }
            // Index 0 is passed whatever the item's position in the list.
            viewModel.removeMedia(media, 0)
            if (viewModel.mode == NoteMode.EDIT) {
                viewModel.selectExistingMedia(media.id)
            }
            updateSubmitState()
            renderMedia(viewModel.newImages)
        }
    }
}
