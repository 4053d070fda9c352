/*
 * Cancels an in-progress note upload: it stops the unique background work keyed by the room's
 * session id, posts a cancel event for that session, closes the upload dialog and refreshes the
 * submit state.
 */
package app.listeners

import app.event.EventBus
import app.event.OnCancelUploadNote
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import androidx.work.WorkManager

class CreateNoteDismissAction(private val context: CreateNoteActivity) : Function0<Unit> {
    override fun invoke() = with(context) {
        WorkManager.getInstance(applicationContext).cancelUniqueWork(viewModel.room?.sessionId.orEmpty())
        EventBus.post(OnCancelUploadNote(viewModel.room?.sessionId.orEmpty()))
        uploadDialog?.dismissDialog()
        updateSubmitState()
    }
}
