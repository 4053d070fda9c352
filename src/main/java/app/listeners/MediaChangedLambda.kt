/*
 * Removes a media item at a given position from the note, then refreshes the media buttons, submit
 * state and highlight.
 */
package app.listeners

import app.chat.Media
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

class MediaChangedLambda(private val activity: CreateNoteActivity) : Function2<Media, Int, Unit> {
    override fun invoke(media: Media, index: Int) {
        with(activity) {
            viewModel.removeMedia(media, index)
            // In edit mode the removed item's id is also passed to selectExistingMedia.
            if (viewModel.mode == NoteMode.EDIT) {
                viewModel.selectExistingMedia(media.id)
            }
            updateMediaButtons()
            updateSubmitState()
            updateMediaHighlight()
        }
    }
}
