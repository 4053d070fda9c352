/*
 * Opens the media preview dialog for the note screen and connects its callbacks: toggles go to
 * OnMediaSelected, confirmation goes to OnMediaPreviewResult, and dismissal goes to
 * OnPreviewClosed.
 */
package app.listeners

import app.chat.Media
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview

class ShowMediaPreview(private val activity: CreateNoteActivity) : (List<Media>,List<Media>,Media)->Unit{
    override fun invoke(
        mediaAll: List<Media>,
        images: List<Media>,
        imageSelect: Media
    ) {
        val preview = DialogMediaPreview.Factory.newInstance(true)
        preview.show(activity.supportFragmentManager, "tag_preview_media_chat")
        // The same preview instance is handed to OnMediaPreviewResult so that handler can dismiss
        // it.
        preview.setMediaData(mediaAll, images, imageSelect)
        preview.onMediaToggled = OnMediaSelected(activity)
        preview.onSelectionConfirmed = OnMediaPreviewResult(preview, activity)
        preview.onDismissCallback = OnPreviewClosed(activity)
        ShowMediaPickerDialog(activity)
    }
}
