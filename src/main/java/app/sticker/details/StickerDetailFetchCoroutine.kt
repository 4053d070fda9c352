package app.sticker.details

import androidx.lifecycle.asFlow
import app.data.repository.liveData
import sticker2.GetStickerDetailSuspend

/**
 * Collects through the network call. Collect does not return until the calling coroutine is
 * cancelled, because LiveData.asFlow never completes.
 */
suspend fun stickerDetailFetchCoroutine(
    viewModel: StickerDetailsDialogViewModel,
    packageId: String
) {
    // Create a lambda to fetch the sticker package detail
    val fetchStickerDetail = GetStickerDetailSuspend(
        repository = viewModel.stickerRepo,
        stickerId = packageId
    )

    // Collect the flow to handle loading states
    liveData(
        networkCall = { fetchStickerDetail() }
    ).asFlow().collect(StickerDetailFetchCollector(viewModel))
}
