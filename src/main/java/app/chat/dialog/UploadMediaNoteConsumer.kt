/*
 * Forwards note upload events to the upload dialog, checking finish first, then failure, then
 * percent, and refreshes the index/count text after every event.
 */
package app.chat.dialog

import app.event.NoteUploadProgress
import gochat.thai.app.presentation.dialog.DialogUploadMediaNote
import io.reactivex.functions.Consumer

class UploadMediaNoteConsumer(private val dialog: DialogUploadMediaNote) :
    Consumer<NoteUploadProgress> {

    override fun accept(it: NoteUploadProgress) {
        if (it.isFinished) {
            dialog.onUploadFinish()
        } else if (it.isFailed) {
            dialog.onUploadError()
        } else {
            // An event at 100 percent that is neither finished nor failed sends no percent update.
            if (it.percent != 100) {
                dialog.onUploadProgressUpdate(it.percent, false)
            }
        }
        dialog.updateProgressText(it.index, it.mediaCount)
    }
}
