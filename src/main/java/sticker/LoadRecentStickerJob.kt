package sticker

import androidx.lifecycle.asFlow
import app.data.repository.liveData
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.StickerPackage
import kotlinx.coroutines.flow.FlowCollector
import sticker2.PurchasedPackagesLambda

class LoadRecentStickerJob(private val viewModel: StickerBarViewModel) {
    suspend fun load() {
        // Suspends until the flow completes; packages come from PurchasedPackagesLambda rather
        // than the owned packages LoadStickerJob uses.
        liveData(databaseQuery = PurchasedPackagesLambda(viewModel.stickerRepo)).asFlow().collect(LoadRecentStickerCollector(viewModel))
    }

    class LoadRecentStickerCollector<T>(private val viewModel: StickerBarViewModel) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            value as Resource<List<StickerPackage>>
            when(value.status) {
                // Only CACHED results with non-null data replace stickersLiveData; every other
                // status is dropped.
                Resource.ResourceStatus.CACHED -> {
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
