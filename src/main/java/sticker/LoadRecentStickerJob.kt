/*
 * Loads stickers into the view model by collecting, as a Flow, the LiveData built from
 * PurchasedPackagesLambda. The nested collector copies each CACHED result's data into
 * stickersLiveData, and results in any other status are dropped.
 */
package sticker

import androidx.lifecycle.asFlow
import app.data.repository.liveData
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.data.entity.realm.Sticker
import kotlinx.coroutines.flow.FlowCollector
import sticker2.PurchasedPackagesLambda

class LoadRecentStickerJob(private val viewModel: StickerBarViewModel) {
    suspend fun load() {
        // Suspends until the flow completes; the recently sent stickers come from PurchasedPackagesLambda
        // (RecentStickersLoader), beside the owned packages LoadStickerJob loads.
        liveData(databaseQuery = PurchasedPackagesLambda(viewModel.stickerRepo)).asFlow().collect(LoadRecentStickerCollector(viewModel))
    }

    class LoadRecentStickerCollector<T>(private val viewModel: StickerBarViewModel) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast smart-casts value for the rest of emit; a value that is not a Resource
            // throws ClassCastException here.
            value as Resource<List<Sticker>>
            when(value.status) {
                Resource.ResourceStatus.CACHED -> {
                    // A CACHED result with null data leaves the current list unchanged.
                    value.data?.let {
                        viewModel.stickersLiveData.value = it
                    }
                }
                else -> {
                    // no-op
                }
            }
        }
    }
}
