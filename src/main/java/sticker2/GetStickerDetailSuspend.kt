package sticker2

import sticker.remote.StickerDetailFetch

class GetStickerDetailSuspend(
        val repository: StickerRepository,
        val stickerId: String
) {
    /**
     * stickerId goes to the fetch unchanged; nothing here checks it for emptiness.
     */
    suspend operator fun invoke() : Any {
        val remoteSource = repository.remoteSource
        return remoteSource.getResult { StickerDetailFetch(stickerId, remoteSource)() }
    }
}
