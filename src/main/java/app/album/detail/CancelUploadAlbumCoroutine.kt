/*
 * Cancels an album upload through the repository and turns each emitted Resource into viewModel UI
 * calls. invoke converts the repository's LiveData into a Flow and collects it with
 * CancelUploadStateCollector, suspending while it collects.
 */
package app.album.detail

import androidx.lifecycle.asFlow
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.network.interceptor.Resource

class CancelUploadAlbumCoroutine(
    private val viewModel: AlbumDetailViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope){

        // A null album gives an empty mediaUploadId; the session id is passed before the upload id
        // and the album id.
        val flow = viewModel.albumRepository.cancelUploadAlbum(
            viewModel.getSessionIdOrEmpty(),
            viewModel.album?.mediaUploadId ?: "",
            viewModel.getAlbumIdOrEmpty()
        ).asFlow()

        flow.collect(CancelUploadStateCollector(viewModel))

    }

    class CancelUploadStateCollector(private val viewModel: AlbumDetailViewModel) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            when (value.status) {
                // LOADING is treated like SUCCESS and only hides the loading indicator.
                Resource.ResourceStatus.SUCCESS, Resource.ResourceStatus.LOADING -> viewModel.hideLoading()
                Resource.ResourceStatus.ERROR -> {
                    viewModel.hideLoading()
                    viewModel.showError(value.message ?: "")
                }
                // NETWORK_ERROR is the one branch that leaves the loading indicator as it is.
                Resource.ResourceStatus.NETWORK_ERROR -> viewModel.showNetworkError()
                // A timeout calls onCancelUploadTimeout instead of showing the message, as the
                // download cancel does.
                Resource.ResourceStatus.TIMEOUT -> {
                    viewModel.hideLoading()
                    viewModel.onCancelUploadTimeout()
                }
                else -> viewModel.hideLoading()
            }
        }
    }
}
