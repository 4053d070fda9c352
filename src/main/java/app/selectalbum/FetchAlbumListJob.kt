/*
 * Loads the current room's album list from the repository and routes each emitted Resource to the
 * view model. The repository LiveData is turned into a Flow and collected in the caller's
 * coroutine. The collector branches on the status ordinal to toggle loading, post albums, flag the
 * end of the list or show a toast.
 */
package app.selectalbum

import androidx.lifecycle.asFlow
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.remote.model.Containers
import kotlinx.coroutines.flow.FlowCollector

class FetchAlbumListJob(private val viewModel: SelectAlbumViewModel) {

    suspend fun run() {
        viewModel.repository.getAlbumList(viewModel.room?.sessionId ?: "").asFlow()
            .collect(FetchAlbumListCollector(viewModel))
    }

    class FetchAlbumListCollector(
        private val viewModel: SelectAlbumViewModel
    ) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            // Branches by the declaration order of the resource status
            when (value.status.ordinal) {
                // Non-empty data is posted as a refresh, replacing the list; missing or empty data
                // only sets isEndReached and leaves loading as it is.
                0 -> {
                    ((value.data as Containers<*>?)?.data as List<*>?)?.let { data ->
                        if (data.isNotEmpty()) {
                            viewModel.hideLoading()
                            @Suppress("UNCHECKED_CAST")
                            viewModel.postAlbumList(data as List<Album>, true)
                        } else {
                            // No data available
                            viewModel.isEndReached = true
                        }
                    } ?: run {
                        // No data available
                        viewModel.isEndReached = true
                    }
                }

                2, 5 -> {
                    viewModel.hideLoading()
                    // Falls back to an empty toast when the container or its message is null.
                    val message = (value.data as Containers<*>?)?.message ?: ""
                    viewModel.toastMessage.value = message
                }

                3 -> {
                    viewModel.hideLoading()
                    // Posts non-empty data without refresh; empty data posts an empty list only if
                    // isEndReached is already set.
                    SelectAlbumViewModel.handleAlbumList(
                        viewModel,
                        (value.data as Containers<*>?)?.data as List<*>?
                    )
                }

                4 -> viewModel.showLoading()
            }
        }
    }
}
