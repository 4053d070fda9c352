/*
 * Sends a purchase for the stored sticker id through the repository's remote source, wrapped by
 * getResult.
 */
package sticker2

import sticker.remote.StickerPurchase2

class PurchaseStickerSuspend(val repository: StickerRepository, val stickerId: String) {
    suspend operator fun invoke() : Any {
        val remoteSource = repository.remoteSource
        return remoteSource.getResult { StickerPurchase2(stickerId, remoteSource)() }
    }
}
