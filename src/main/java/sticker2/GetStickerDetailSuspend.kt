/*
 * Fetches the detail of one sticker package by the stored id through the repository's remote
 * source.
 */
package sticker2

import sticker.remote.StickerDetailFetch
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.StickerPackage

class GetStickerDetailSuspend(
        val repository: StickerRepository,
        val stickerId: String
) {
    /**
     * getResult wraps the fetch, so callers get a Resource holding a container of the package
     * rather than a raw response.
     */
    suspend operator fun invoke() : Resource<Containers<StickerPackage>> {
        val remoteSource = repository.remoteSource
        return remoteSource.getResult { StickerDetailFetch(stickerId, remoteSource)() }
    }
}
