package app.chatroom.mediapreview

import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview

/** After the missing-files alert: the media preview closes. */
class ClosePreviewAction(private val preview: DialogMediaPreview) : () -> Unit {
    override fun invoke() {
        preview.dismiss()
    }
}
