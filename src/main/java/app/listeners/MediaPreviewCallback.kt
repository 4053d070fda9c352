/*
 * Handles the result of a media preview opened from the camera dialog. When the preview ends
 * without edit, it closes the preview and camera dialogs, adds the media to the note as selected,
 * and refreshes the media list, submit state, highlight and buttons; with isEdit true it does
 * nothing.
 */
package app.listeners

import app.chat.Media
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview
import gochat.thai.app.presentation.dialog.CameraDialog

class MediaPreviewCallback(private val preview: DialogMediaPreview, private val media: Media, private val activity: CreateNoteActivity, private val dialog: CameraDialog) : Function3<List<Media>?, Boolean, Boolean, Unit> {
    override fun invoke(medias: List<Media>?, isEdit: Boolean, removeMedia: Boolean) = activity.run {
        if (!isEdit) {
            preview.dismissDialog()
            // Mark the media as selected and add it to the note
            activity.onPickerMediaSelected(media.apply { isSelected = true })
            dialog.dismissDialog()
            renderMedia(viewModel.newImages)
            updateSubmitState()
            updateMediaHighlight()
            updateMediaButtons()
        }
    }
}
