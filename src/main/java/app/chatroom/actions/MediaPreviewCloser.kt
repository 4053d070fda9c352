/*
 * Used as a completion callback for sending media from a preview dialog; it reacts only when
 * sending fails.
 */
package app.chatroom.actions

import app.chat.Media
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview
import gochat.thai.app.presentation.dialog.CameraDialog

class MediaPreviewCloser(
    private val preview: DialogMediaPreview,
    private val fragment: ChatRoomFragment,
    private val message: Media,
    private val dialog: CameraDialog
) : (List<Media>, Boolean, Boolean) -> Unit {
    override fun invoke(list: List<Media>, success: Boolean, isSentAll: Boolean) {
        // On failure the preview closes, the media is removed from the fragment and the camera
        // dialog closes; the list and isSentAll are not read.
        if (!success) {
            preview.dismiss()
            fragment.removeMedia(message)
            dialog.dismiss()
        }
    }
}
