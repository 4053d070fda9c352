/*
 * Fetches the given sticker requests through the repository's remote source, wrapped by getResult,
 * passing the list unchanged.
 */
package sticker2

import app.request.StickerRequest
import sticker.remote.StickersFetch

class GetStickersSuspend(val repository: StickerRepository, val stickers: MutableList<StickerRequest>) {
    suspend operator fun invoke() : Any {
        val remoteSource = repository.remoteSource
        return remoteSource.getResult { StickersFetch(stickers, remoteSource)() }
    }
}
