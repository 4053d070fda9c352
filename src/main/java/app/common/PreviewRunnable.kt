package app.common

import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview

/**
 * Run on the UI thread once the preview's media scan and its opening animation have both ended:
 * shows the preview's hint.
 */
class PreviewRunnable(val kind: Int, val preview: DialogMediaPreview) : Runnable {
    override fun run() {
        DialogMediaPreview.showPreviewHint(preview)
    }
}
