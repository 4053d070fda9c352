/*
 * Drives the share upload dialog from share progress events. Finished takes priority over failed;
 * otherwise the percent is forwarded, except a value of 100, which is skipped.
 */
package app.chat.dialog

import app.event.MessageShareProgress
import gochat.thai.app.presentation.dialog.DialogUploadMediaShare
import io.reactivex.functions.Consumer

//Share Finish
class UploadMediaShareFinishConsumer(private val dialog: DialogUploadMediaShare) :
    Consumer<MessageShareProgress> {

    override fun accept(it: MessageShareProgress) {
        if (it.isFinished) {
            dialog.onUploadFinish()
        } else if (it.isFailed) {
            dialog.onUploadError()
        } else {
            if (it.percent != 100) {
                dialog.onUploadProgressUpdate(it.percent, false)
            }
        }
    }
}
