/*
 * Posts an EmptyEventMarker on the event bus and then dismisses the given upload dialog.
 */
package app.chat.share2

import app.event.EmptyEventMarker
import app.event.EventBus
import gochat.thai.app.presentation.dialog.DialogUploadMediaShare

class UploadMediaDismissAction(
    private val share: DialogUploadMediaShare
) : () -> Unit {
    override fun invoke() {
        EventBus.post(EmptyEventMarker())
        this.share.dismiss()
    }
}
