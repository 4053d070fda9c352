/*
 * Discards the note and leaves the screen. After resetting the note, it uses the note repository
 * to remove every upload id in NoteUploadFailStore recorded under the current room's session. It
 * then navigates back.
 */
package app.listeners

import androidx.fragment.app.DialogFragment
import app.ui.NoteUploadFailStore
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

class NoteCleanupLambda(private val activity: CreateNoteActivity) : Function1<DialogFragment, Unit> {
    override fun invoke(dialog: DialogFragment) {
        with(activity) {
            resetNote()
            with(viewModel) {
                NoteUploadFailStore.pendingUploads?.filter { it.key == room?.sessionId }?.forEach { allUploads ->
                    allUploads.values?.forEach { uploadId ->
                        noteRepository.removeUploadedMedia(room?.sessionId.orEmpty(), uploadId)
                    }
                }
            }
            onBackPressed()
        }
    }
}
