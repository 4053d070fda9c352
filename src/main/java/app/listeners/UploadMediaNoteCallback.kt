package app.listeners

import androidx.work.WorkManager
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

/**
 * Cancel button of the note's upload dialog (set by ActionClickListener2 when the upload starts):
 * stops the session's upload work, which NoteRepository.enqueueUpload queued under the session id,
 * closes the dialog and lets the user save again.
 */
class UploadMediaNoteCallback(private val activity: CreateNoteActivity) : () -> Unit {
    override fun invoke() {
        val sessionId = activity.viewModel.room?.sessionId ?: ""
        WorkManager.getInstance(activity).cancelUniqueWork(sessionId)
        activity.uploadDialog?.dismiss()
        activity.uploadDialog = null
        activity.updateSubmitState()
    }
}
