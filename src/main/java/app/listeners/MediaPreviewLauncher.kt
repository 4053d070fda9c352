package app.listeners

import app.chat.Media
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview
import gochat.thai.app.presentation.dialog.CameraDialog

/**
 * The note screen's camera result: the taken media opens in the preview (a camera shot with the
 * video warning, as in the chat room), and confirming it there goes to MediaPreviewCallback.
 */
class MediaPreviewLauncher(
    private val activity: CreateNoteActivity,
    private val dialog: CameraDialog
) : (Media, Boolean) -> Unit {
    override fun invoke(media: Media, isCamera: Boolean) {
        val preview = DialogMediaPreview.Factory.newInstance(false, isCamera, isFromNote = true)
        preview.setSingleMedia(media)
        preview.show(activity.supportFragmentManager, "tag_preview_media_chat")
        preview.onSelectionConfirmed = MediaPreviewCallback(preview, media, activity, dialog)
    }
}
