/*
 * Loads the current album's detail and keeps the screen in step with it. run gives liveData a
 * database query built from AlbumLiveData, a network call, a save step and a failure handler, all
 * bound to session and album ids read once. It then collects the Flow with
 * FetchAlbumDetailCollector. A successful result is applied to the view model, while a cached
 * result only hides the loader.
 */
package app.album.detail

import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import app.data.repository.liveData
import album.repository.AlbumLiveData
import album.repository.GetAlbumDetailJob
import album.repository.HandleAlbumErrorAction
import album.repository.SaveAlbumDetailJob
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class FetchAlbumDetailRunner(
    private val viewModel: AlbumDetailViewModel,
    private val forceRefresh: Boolean
) {
    suspend fun run() {
        val sessionId = viewModel.getSessionIdOrEmpty()
        val albumId = viewModel.getAlbumIdOrEmpty()
        liveData<Containers<*>>(
            databaseQuery = { AlbumLiveData(
                repository = viewModel.albumRepository,
                sessionId = sessionId,
                albumId = albumId
            )().map { container -> container as Containers<*> } },
            networkCall = { GetAlbumDetailJob(viewModel.albumRepository, sessionId, albumId)() as Resource<Containers<*>> },
            saveCallResult = { SaveAlbumDetailJob(viewModel.albumRepository, sessionId)(it) },
            onFailed = { HandleAlbumErrorAction(viewModel.albumRepository, sessionId, albumId)(it) }
        ).asFlow().collect(FetchAlbumDetailCollector(viewModel, forceRefresh))
    }
    private class FetchAlbumDetailCollector(
        private val viewModel: AlbumDetailViewModel,
        private val forceRefresh: Boolean
    ) : FlowCollector<Resource<*>> {
        override suspend fun emit(resource: Resource<*>) {
            when (resource.status) {
                Resource.ResourceStatus.CACHED -> viewModel.hideLoading()
                Resource.Status.SUCCESS -> {
                    viewModel.hideLoading()
                    (resource.data as Containers<*>?)?.let {
                        // forceRefresh is inverted here, so a forced refresh passes false and a
                        // normal load passes true; a null data field is passed through as a null
                        // Album.
                        viewModel.applyAlbum(it.data as Album?, !forceRefresh)
                    }
                }
                Resource.ResourceStatus.ERROR, Resource.ResourceStatus.FAILED -> {
                    viewModel.hideLoading()
                    viewModel.showError((resource.data as Containers<*>?)?.code, resource.message ?: "")
                }
                Resource.ResourceStatus.EMPTY -> {
                    viewModel.hideLoading()
                    viewModel.emitFinish()
                }
                Resource.ResourceStatus.LOADING -> {
                    // The loader appears only while the view model reports that it is syncing, so
                    // other loads stay silent.
                    if (viewModel.isSyncing) viewModel.showLoading()
                }
                else -> viewModel.hideLoading()
            }
        }
    }
}
