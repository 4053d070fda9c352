/*
 * Shows the progress indicator at once when show is true, but for false posts NoteProgressRunnable
 * to the main thread to run two seconds later.
 */
package app.listeners

import android.os.Handler
import android.os.Looper
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

class ProgressToggleLambda(private val activity: CreateNoteActivity) : Function1<Boolean, Unit> {
    override fun invoke(show: Boolean) {
        with(activity) {
            if (show) {
                showProgress()
            } else {
                Handler(Looper.getMainLooper()).postDelayed(NoteProgressRunnable(activity), 2000)
            }
        }
    }
}
