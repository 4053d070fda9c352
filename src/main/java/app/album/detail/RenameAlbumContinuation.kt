/*
 * Renames the current album and reflects the request's progress in the view model. The new title
 * is read from the adapter, and the network call and local save come from RenameAlbumJob and
 * RenameAlbumUpdate, both scoped to the session and album ids. The resulting resource stream is
 * collected as a Flow, and each status is mapped to loading, success, error or finish events.
 */
package app.album.detail

import androidx.lifecycle.asFlow
import app.network.interceptor.Resource
import album.repository.RenameAlbumJob
import album.repository.RenameAlbumUpdate
import app.data.repository.liveData
import gochat.thai.app.data.remote.model.BaseResponse
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailViewModel

internal suspend fun AlbumDetailViewModel.renameAlbum() {
    // With no adapter the title falls back to an empty string, and the rename is still sent.
    val newTitle = adapter?.getTitleText() ?: ""
    val sessionId = getSessionIdOrEmpty()
    val albumId = getAlbumIdOrEmpty()

    val repository = albumRepository
    liveData<Containers<*>>(
        networkCall = { RenameAlbumJob(repository, sessionId, albumId, newTitle)() as Resource<Containers<*>> },
        saveCallResult = { RenameAlbumUpdate(repository, sessionId, albumId, newTitle)(it) }
    ).asFlow()
        .collect { res ->
            when (res.status) {
                Resource.Status.LOADING -> showLoading()
                // The title captured before the request is the value published on success, not
                // anything read back from the response.
                Resource.Status.SUCCESS -> {
                    hideLoading()
                    renameSuccess.value = newTitle
                }
                Resource.Status.ERROR -> {
                    hideLoading()
                    // On error the payload is read as a BaseResponse to get its code, and the
                    // message falls back to an empty string.
                    val base: BaseResponse? = res.data as Containers<*>?
                    showError(base?.code, res.message ?: "")
                }
                // NAVIGATE closes the screen instead of showing an error.
                Resource.Status.NAVIGATE -> {
                    hideLoading()
                    emitFinish()
                }
                else -> hideLoading()
            }
        }
}
