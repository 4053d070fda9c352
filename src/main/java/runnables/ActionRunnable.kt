package runnables

import gochat.thai.app.presentation.dialog.DialogUploadMediaShare

/**
 * The end of a finished share upload, posted to the main thread: the progress dialog closes and
 * its onCloseCallback runs. [kind] is the poster's (DialogUploadMediaShare passes 4).
 */
class ActionRunnable(
    private val kind: Int,
    private val dialog: DialogUploadMediaShare
) : Runnable {
    override fun run() {
        dialog.dismissAllowingStateLoss()
        dialog.onCloseCallback?.invoke()
    }
}
