/*
 * Opens a media preview dialog for one picked item and wires the dialog's callbacks back to the
 * chat fragment and the camera dialog.
 */
package app.chatroom.actions

import app.chat.Media
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview
import gochat.thai.app.presentation.dialog.CameraDialog

class ShowMediaPreviewAction2(
    private val fragment: ChatRoomFragment,
    private val dialog: CameraDialog,
) : (Media, Boolean) -> Unit {
    override fun invoke(item: Media, isCamera: Boolean) {
        // isCamera changes only the second factory argument; the first argument is false in both
        // cases.
        val previewDialog = if (isCamera) DialogMediaPreview.Factory.newInstance(false, true) else DialogMediaPreview.Factory.newInstance(false, false)
        previewDialog.setSingleMedia(item)
        previewDialog.show(fragment.childFragmentManager, "tag_preview_media_chat")
        // The callbacks are set after show: toggles go to a CustomViewUpdater, and confirmation
        // goes to a MediaPreviewCloser holding the preview, the item and the camera dialog.
        previewDialog.onMediaToggled = CustomViewUpdater(fragment)
        previewDialog.onSelectionConfirmed = MediaPreviewCloser(previewDialog, fragment, item,dialog)
    }
}
