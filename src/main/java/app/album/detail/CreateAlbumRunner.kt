/*
 * Creates an album on the server for a list of media and moves the detail screen through the
 * result. run passes a network call and a save step to liveData, turns the LiveData into a Flow
 * and collects it with CreateAlbumCollector. The collector maps each Resource status onto
 * view-model calls. On success the returned album becomes the view model's album and is marked as
 * uploading, and the media go to saveAlbum.
 */
package app.album.detail

import androidx.lifecycle.asFlow
import app.chat.Media
import app.data.repository.liveData
import app.event.AlbumUpdate
import app.event.EventBus
import app.network.interceptor.Resource
import album.repository.CreateAlbumAction
import album.repository.CreateAlbumResultHandler
import enums.AlbumAction
import enums.AlbumStatus
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class CreateAlbumRunner(
    private val items: List<Media>,
    private val viewModel: AlbumDetailViewModel,
    private val albumName: String
) {
    /**
     * Suspends while the collector receives the flow's emissions, and returns only when collection
     * ends.
     */
    suspend fun run() {
        // Read once, so the network call and the save step both use the same session id.
        val sessionId = viewModel.getSessionIdOrEmpty()
        liveData<Containers<Album>>(
            networkCall = { CreateAlbumAction(
                repository = viewModel.albumRepository,
                sessionId = sessionId,
                albumId = albumName,
                mode = items.size
            ).run() as Resource<Containers<Album>> },
            saveCallResult = { CreateAlbumResultHandler(viewModel.albumRepository, sessionId).handle(it) }
        ).asFlow().collect(CreateAlbumCollector(viewModel, items))
    }

    private class CreateAlbumCollector(
        private val viewModel: AlbumDetailViewModel,
        private val items: List<Media>
    ) : FlowCollector<Resource<*>> {
        override suspend fun emit(resource: Resource<*>) {
            when (resource.status) {
                Resource.ResourceStatus.LOADING -> viewModel.showLoading()
                Resource.ResourceStatus.SUCCESS, Resource.ResourceStatus.CACHED -> {
                    viewModel.hideLoading()
                    (resource.data as Containers<*>?)?.data?.let { album ->
                        val newAlbum = album as Album
                        viewModel.album = newAlbum
                        newAlbum.actionName = AlbumAction.CREATE_ALBUM
                        // The returned album is flagged as a create job in UPLOADING state before
                        // the adapter, the event bus and saveAlbum receive it.
                        newAlbum.status = AlbumStatus.UPLOADING
                        viewModel.adapter?.setAlbum(newAlbum)
                        EventBus.post(
                            AlbumUpdate(
                                viewModel.getSessionIdOrEmpty(),
                                viewModel.getAlbumIdOrEmpty(),
                                newAlbum,
                                AlbumJobType.CREATE
                            )
                        )
                        viewModel.saveAlbum(newAlbum, viewModel.getSessionIdOrEmpty(), items = items, shareMode = true)
                    }
                }
                Resource.ResourceStatus.ERROR, Resource.ResourceStatus.FAILED -> {
                    viewModel.hideLoading()
                    // A missing container gives a null code, and a missing message becomes an
                    // empty string.
                    viewModel.showError((resource.data as Containers<*>?)?.code, resource.message ?: "")
                }
                Resource.ResourceStatus.EMPTY -> {
                    viewModel.hideLoading()
                    viewModel.emitFinish()
                }
                else -> viewModel.hideLoading()
            }
        }
    }
}
