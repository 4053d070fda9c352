/*
 * Handles each status of a note-delete request. Loading shows the spinner. Success removes the
 * note from the adapter and the view model, fires the list-loaded event and posts a delete event.
 * Errors show their message. Every status other than loading hides the spinner.
 */
package notelist

import app.event.EventBus
import app.event.OnDeleteNote
import app.network.interceptor.Resource
import app.ui.NoteUploadFailStore
import gochat.thai.app.data.entity.realm.Note
import kotlinx.coroutines.flow.FlowCollector

class DeleteNoteCollector(
    private val viewModel: NoteListViewModel,
    private val noteId: String,
    private val note: Note
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value.status) {
            // On success the note leaves both lists and the list-loaded event
            // fires. Its stored media files are deleted.
            Resource.ResourceStatus.SUCCESS -> {
                viewModel.hideLoading()
                viewModel.adapter?.removeNote(noteId)
                viewModel.removeNote(noteId)
                viewModel.listLoadedEvent.value = Unit
                note.mediaNote?.let { NoteUploadFailStore.deleteMediaFiles(it) }
                // This is posted last, after the adapter, the view model and the media files are
                // handled.
                EventBus.post(OnDeleteNote(noteId))
            }

            Resource.ResourceStatus.LOADING -> viewModel.showLoading()

            Resource.ResourceStatus.ERROR, Resource.ResourceStatus.NETWORK_ERROR -> {
                viewModel.hideLoading()
                // A null message is shown as an empty string.
                viewModel.setMessage(value.message.orEmpty())
            }

            else -> viewModel.hideLoading()
        }
    }
}
