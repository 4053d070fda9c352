/*
 * Applies each Resource from a sticker package fetch to the view model's LiveData. LOADING sets
 * isLoading, CACHED or SUCCESS clears it and publishes the package, and ERROR or FAILED clears it
 * and fires errorEvent. Other statuses change nothing.
 */
package app.sticker.details

import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.data.remote.model.Containers
import app.network.interceptor.Resource
import app.network.interceptor.Resource.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

class StickerDetailFetchCollector(
    private val viewModel: StickerDetailsDialogViewModel
) : FlowCollector<Resource<Containers<StickerPackage>>> {

    override suspend fun emit(resource: Resource<Containers<StickerPackage>>) {
        when (resource.status) {
            ResourceStatus.CACHED, ResourceStatus.SUCCESS -> {
                viewModel.isLoading.value = false
                // The package sits inside the Containers wrapper; if either is null,
                // stickerPackage keeps its old value.
                resource.data?.data?.let { sticker ->
                    viewModel.stickerPackage.value = sticker
                }
            }
            
            ResourceStatus.LOADING -> {
                viewModel.isLoading.value = true
            }
            
            ResourceStatus.ERROR, ResourceStatus.FAILED -> {
                viewModel.isLoading.value = false
                viewModel.errorEvent.value = Unit
            }

            else -> {
            }
        }
    }
}
