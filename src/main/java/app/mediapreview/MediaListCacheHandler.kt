/*
 * Applies a cached page of media to the pager's view model: it sets the paging counters and the
 * flags for more pages in each direction, starts destruct timers for the loaded items, and
 * publishes the list through mediaLiveData. Statuses other than CACHED are ignored.
 */
package app.mediapreview

import media.MediaPageResult
import app.network.interceptor.Resource

class MediaListCacheHandler(
    private val viewModel: DialogFullMediaPagerViewModel
) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        if (resource.status == Resource.Status.CACHED) {
            val page = resource.data as MediaPageResult?
            viewModel.totalCount = page?.countImageAll ?: 0
            viewModel.currentPage = page?.currentIndex ?: 0
            // hasNextImage sets canLoadPrevious and hasBeforeImage sets canLoadNext, the same
            // pairing the view model's load methods use. A missing page leaves both flags true.
            viewModel.canLoadPrevious = page?.hasNextImage ?: true
            viewModel.canLoadNext = page?.hasBeforeImage ?: true
            
            val mediaList = page?.media ?: arrayListOf()
            DialogFullMediaPagerViewModel.storeMediaReferences(viewModel, mediaList)

            val loadedMedia = (resource.data as MediaPageResult?)?.media ?: arrayListOf()
            viewModel.mediaLiveData.value = if (!viewModel.isNewestFirst) {
                loadedMedia.reversed().toList()
            } else {
                loadedMedia
            }
        }
    }
}
