/*
 * Deletes the current album on the server and reacts to the result on the detail screen. run reads
 * the session and album ids once and binds both the delete call and the save step to them. It
 * passes these to liveData and collects the resulting Flow with DeleteAlbumCollector. A success or
 * cached result shows a toast and closes the screen, and errors are reported with the container's
 * code and message.
 */
package app.album.detail

import androidx.lifecycle.asFlow
import app.data.repository.liveData
import album.repository.DeleteAlbumAction
import album.repository.DeleteAlbumResultHandler
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteAlbumRunner(
    private val viewModel: AlbumDetailViewModel
) {
    suspend fun run() {
        val sessionId = viewModel.getSessionIdOrEmpty()
        val albumId = viewModel.getAlbumIdOrEmpty()
        liveData<Containers<*>>(
            networkCall = { DeleteAlbumAction(
                repository = viewModel.albumRepository,
                sessionId = sessionId,
                albumId = albumId
            ).run() as Resource<Containers<*>> },
            saveCallResult = { DeleteAlbumResultHandler(
                repository = viewModel.albumRepository,
                sessionId = sessionId,
                albumId = albumId,
                forceRefresh = true
            ).handle(it) }
        ).asFlow().collect(DeleteAlbumCollector(viewModel))
    }
    private class DeleteAlbumCollector(private val viewModel: AlbumDetailViewModel) : FlowCollector<Resource<*>> {
        override suspend fun emit(resource: Resource<*>) {
            when (resource.status) {
                // Only LOADING shows the loader; every other status hides it.
                Resource.ResourceStatus.LOADING -> viewModel.showLoading()
                Resource.ResourceStatus.SUCCESS, Resource.ResourceStatus.CACHED -> {
                    viewModel.hideLoading()
                    // Pushing Unit into toastEvent fires the toast before emitFinish closes the
                    // screen.
                    viewModel.toastEvent.value = Unit
                    // The album is gone: its screen closes onto the album list.
                    viewModel.emitFinish()
                }
                Resource.ResourceStatus.ERROR, Resource.ResourceStatus.FAILED -> {
                    viewModel.hideLoading()
                    viewModel.showError((resource.data as Containers<*>?)?.code, resource.message ?: "")
                }
                // An EMPTY result closes the screen just as a success does, but without the toast.
                Resource.ResourceStatus.EMPTY -> {
                    viewModel.hideLoading()
                    viewModel.emitFinish()
                }
                else -> viewModel.hideLoading()
            }
        }
    }
}
