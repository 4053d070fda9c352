/*
 * Requests stickers for a list of sticker requests, wrapping them in one StickerRequestBody sent
 * to the getStickers endpoint.
 */
package sticker.remote

import app.request.StickerRequest
import app.request.StickerRequestBody

class StickersFetch(
    private val stickers: List<StickerRequest>,

    private val repository: StickerRemoteDataSource
) {

    suspend operator fun invoke() = StickerRequestBody(stickers)
        .let { repository.apiService.getStickers(it) }
}
