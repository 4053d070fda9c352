package app.listeners

import androidx.lifecycle.asFlow
import app.event.EventBus
import app.event.OnCreateNoteComplete
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.remote.model.Containers
import kotlinx.coroutines.CoroutineScope

/**
 * Creates [note] on the server, collecting the repository's resources as UpdateNoteCollector does
 * for an edit: the created note is posted as OnCreateNoteComplete, a failure's code and message go
 * to routeFieldUpdate, and loading shows the progress.
 */
@Suppress("FunctionName")
fun CreateNoteCoroutine(viewModel: CreateNoteViewModel, note: Note): suspend CoroutineScope.() -> Unit = {
    viewModel.noteRepository.createNote(note).asFlow().collect { value ->
        when (value.status) {
            Resource.ResourceStatus.SUCCESS, Resource.ResourceStatus.EMPTY -> {
                viewModel.hideLoading()
                EventBus.post(OnCreateNoteComplete((value.data as Containers<*>?)?.data as Note?))
            }
            Resource.ResourceStatus.ERROR, Resource.ResourceStatus.NETWORK_ERROR -> {
                viewModel.hideLoading()
                viewModel.routeFieldUpdate((value.data as Containers<*>?)?.code ?: "", value.message ?: "")
            }
            Resource.ResourceStatus.LOADING -> viewModel.showLoading()
            else -> {}
        }
    }
}
