/*
 * Callback bound to one media item and its index; when invoked, it asks the preview to toggle that
 * item's selection.
 */
package app.chatroom.mediapreview

import app.chat.Media
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview

class MediaPositionAction(
    val preview: DialogMediaPreview,
    val mediaItem: Media,
    val index: Int
) : () -> Unit{
    override fun invoke() {
        preview.toggleSelection(mediaItem, index)
    }
}
