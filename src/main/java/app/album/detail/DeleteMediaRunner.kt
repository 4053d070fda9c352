/*
 * Removes the given media ids from the current album on the server and updates the selection state
 * on the detail screen. run captures the session and album ids once and passes the delete call and
 * the DeleteMediaInAlbumJob save step to liveData. It then collects the Flow with
 * DeleteMediaCollector, which maps each Resource status onto view-model calls.
 */
package app.album.detail

import androidx.lifecycle.asFlow
import app.data.repository.liveData
import album.repository.DeleteMediaInAlbumAction
import album.repository.DeleteMediaInAlbumJob
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The same mediaIds list is sent to the server, given to the save step, and handed to the
 * collector for the selection update.
 */
internal class DeleteMediaRunner(
    private val viewModel: AlbumDetailViewModel,
    private val mediaIds: List<String>
) {
    suspend fun run() {
        val sessionId = viewModel.getSessionIdOrEmpty()
        val albumId = viewModel.getAlbumIdOrEmpty()
        liveData<Containers<*>>(
            networkCall = { DeleteMediaInAlbumAction(
                repository = viewModel.albumRepository,
                sessionId = sessionId,
                albumId = albumId,
                mediaIds = mediaIds
            ).run() as Resource<Containers<*>> },
            saveCallResult = { DeleteMediaInAlbumJob(
                repository = viewModel.albumRepository,
                sessionId = sessionId,
                albumId = albumId,
                mediaIds = mediaIds
            )(it) }
        ).asFlow().collect(DeleteMediaCollector(viewModel, mediaIds))
    }

    private class DeleteMediaCollector(
        private val viewModel: AlbumDetailViewModel,
        private val mediaIds: List<String>
    ) : FlowCollector<Resource<*>> {
        override suspend fun emit(resource: Resource<*>) {
            when (resource.status) {
                Resource.ResourceStatus.LOADING -> viewModel.showLoading()
                Resource.ResourceStatus.SUCCESS, Resource.ResourceStatus.CACHED -> {
                    viewModel.hideLoading()
                    viewModel.selectTab(-1)
                    // Outside select mode, the deleted ids are published through
                    // selectedMediaNames; in select mode that value is left unchanged.
                    if (!viewModel.isSelectMode()) viewModel.selectedMediaNames.value = mediaIds
                }
                Resource.ResourceStatus.ERROR, Resource.ResourceStatus.FAILED -> {
                    viewModel.hideLoading()
                    viewModel.showError((resource.data as Containers<*>?)?.code, resource.message ?: "")
                }
                Resource.ResourceStatus.EMPTY -> {
                    viewModel.hideLoading()
                    // An EMPTY result closes the screen instead of leaving it on the album.
                    viewModel.emitFinish()
                }
                else -> viewModel.hideLoading()
            }
        }
    }
}
