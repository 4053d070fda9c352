/*
 * Loads sticker packages into packagesLiveData by collecting, as a Flow, the LiveData built from
 * OwnedPackagesLambda; only CACHED results with non-null data reach it.
 */
package sticker

import androidx.lifecycle.asFlow
import app.data.repository.liveData
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.StickerPackage
import kotlinx.coroutines.flow.FlowCollector
import sticker2.OwnedPackagesLambda

class LoadStickerJob(private val viewModel: StickerBarViewModel) {
    suspend fun load() {
        // load does not return while collection runs; cancelling the calling coroutine stops
        // collection.
        liveData(databaseQuery = OwnedPackagesLambda(viewModel.stickerRepo)).asFlow().collect(LoadStickerCollector(viewModel))
    }

    class LoadStickerCollector<T>(private val viewModel: StickerBarViewModel) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            value as Resource<List<StickerPackage>>
            when(value.status) {
                Resource.ResourceStatus.CACHED -> {
                    value.data?.let {
                        // Each CACHED emission replaces the whole package list rather than merging
                        // into it.
                        viewModel.packagesLiveData.value = it
                    }
                }
                else -> {
                    // no-op
                }
            }
        }
    }
}
