/*
 * Callback for a media load result that ignores the list and both flags and only asks the preview
 * dialog to refresh its list.
 */
package app.camera

import app.chat.Media
import gochat.thai.app.presentation.camera.CameraFragment
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview

class PreviewLoadHandler(
    val preview: DialogMediaPreview,
    val fragment: CameraFragment
) : Function3<List<Media>?, Boolean, Boolean, Unit> {
    override fun invoke(
        mediaList: List<Media>?,
        isMine: Boolean,
        isPreview: Boolean
    ) {
        preview.refreshList()
    }
}
