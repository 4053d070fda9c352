/*
 * Deletes the note shown in a NoteDetailActivity when run as a dialog button callback. It collects
 * the repository's delete result as a flow in the view model's scope. Each emitted status drives
 * the view model: it shows loading, dispatches the result code on failure, or cleans up and fires
 * a deleted event on success.
 */
package app.notedetail

import app.network.interceptor.Resource

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.event.EventBus
import app.event.OnDeleteNote
import app.ui.NoteUploadFailStore
import gochat.thai.app.data.remote.model.BaseResponse
import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity
import kotlinx.coroutines.launch

class DeleteNoteLambda(private val a: NoteDetailActivity) : Function1<DialogFragment, Unit> {
    override fun invoke(p1: DialogFragment) {
        val viewModel = a.viewModel
        // viewModelScope runs on the main thread, so the LiveData values set below may be assigned
        // directly.
        viewModel.viewModelScope.launch {
            // The room and note are read once, when the coroutine starts; if either is null, its
            // id becomes an empty string.
            val sessionId = viewModel.currentRoom?.sessionId ?: ""
            val id = viewModel.note?.noteId ?: ""
            viewModel.noteRepo.deleteNote(sessionId, id).asFlow().collect {
                // LOADING shows loading, an error dispatches the response code, and the success
                // statuses mean the note is gone.
                when (it.status) {
                    Resource.ResourceStatus.LOADING -> {
                        viewModel.showLoading()
                    }
                    Resource.ResourceStatus.ERROR, Resource.ResourceStatus.FAILED -> {
                        viewModel.hideLoading()
                        // The code comes from the response body when there is one, so
                        // dispatchResult can route it to success, warning or error.
                        val code = (it.data as BaseResponse?)?.code ?: ""
                        viewModel.dispatchResult(code, it.message ?: "")
                    }
                    Resource.ResourceStatus.SUCCESS, Resource.ResourceStatus.EMPTY, Resource.ResourceStatus.CACHED -> {
                        // Local media files are removed first, then other screens hear of the
                        // deletion, and deletedEvent fires last, after loading is hidden.
                        val mediaNote = viewModel.note?.mediaNote
                        if (mediaNote != null) {
                            NoteUploadFailStore.deleteMediaFiles(mediaNote)
                        }
                        EventBus.post(OnDeleteNote(viewModel.note?.noteId ?: ""))
                        viewModel.hideLoading()
                        viewModel.deletedEvent.value = Unit
                    }
                    else -> {}
                }
            }
        }
    }
}
