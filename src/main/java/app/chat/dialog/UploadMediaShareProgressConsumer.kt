package app.chat.dialog

import app.event.UploadShareMediaProgress
import app.presentation.listeners.DispatchRunnable
import gochat.thai.app.presentation.dialog.DialogUploadMediaShare
import io.reactivex.functions.Consumer

//DialogUploadMediaShare Progress
class UploadMediaShareProgressConsumer(private val dialog: DialogUploadMediaShare) :
    Consumer<UploadShareMediaProgress> {

    override fun accept(it: UploadShareMediaProgress) {
        val taskIndex = it.taskIndex
        // Only the finish of the last task (taskIndex equal to taskCount) completes the dialog;
        // earlier finished tasks take the offset branch.
        if (it.isFinished && taskIndex == dialog.taskCount) {
            dialog.onUploadProgressUpdate(100, false)
            // post with a short delay
            val delay: Long = 100
            // Setting 100 first lets the bar show full before the delayed runnable runs.
            dialog.mainHandler.postDelayed(DispatchRunnable(2, dialog), delay)
        } else {
            // The task's percent is offset by the tasks already completed: task 2 of 4 at 50 gives
            // (1 * 100 + 50) / 4 = 37.
            val percent = (((taskIndex - 1) * 100f + it.percent) / dialog.taskCount).toInt()
            dialog.onUploadProgressUpdate(percent, false)
        }
    }
}
