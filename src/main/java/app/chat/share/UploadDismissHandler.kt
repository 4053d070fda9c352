/*
 * Retry callback of the upload dialog: it posts an EmptyEventMarker on the EventBus and then
 * dismisses the dialog.
 */
package app.chat.share

import app.event.EmptyEventMarker
import app.event.EventBus
import gochat.thai.app.presentation.dialog.DialogUploadMediaShare
import kotlin.jvm.internal.Lambda

class UploadDismissHandler(private val upload: DialogUploadMediaShare) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        EventBus.post(EmptyEventMarker())
        upload.dismiss()
    }
}
