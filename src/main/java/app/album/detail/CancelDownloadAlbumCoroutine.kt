/*
 * Cancels an album download through the repository and maps each emitted Resource status onto the
 * viewModel's loading and error UI. invoke turns the repository's LiveData into a Flow and
 * collects it with CancelDownloadStateCollector, suspending while it collects.
 */
package app.album.detail

import androidx.lifecycle.asFlow
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.network.interceptor.Resource

class CancelDownloadAlbumCoroutine(
    private val viewModel: AlbumDetailViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope){

        // The album and session ids fall back to their OrEmpty values, and true is passed as the
        // third argument.
        val flow = viewModel.albumRepository.cancelDownloadAlbum(
            viewModel.getAlbumIdOrEmpty(),
            viewModel.getSessionIdOrEmpty(),
            true
        ).asFlow()

        flow.collect(CancelDownloadStateCollector(viewModel))

    }

    class CancelDownloadStateCollector(private val viewModel: AlbumDetailViewModel) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            when (value.status) {
                // LOADING also hides the loading indicator, just as SUCCESS does.
                Resource.ResourceStatus.SUCCESS, Resource.ResourceStatus.LOADING -> viewModel.hideLoading()
                Resource.ResourceStatus.ERROR -> {
                    viewModel.hideLoading()
                    viewModel.showError(value.message ?: "")
                }
                // NETWORK_ERROR shows the network error without calling hideLoading, unlike every
                // other branch here.
                Resource.ResourceStatus.NETWORK_ERROR -> viewModel.showNetworkError()
                Resource.ResourceStatus.TIMEOUT -> {
                    viewModel.hideLoading()
                    viewModel.showError(value.message ?: "")
                }
                else -> viewModel.hideLoading()
            }
        }
    }
}
