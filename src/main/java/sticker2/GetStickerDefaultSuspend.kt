/*
 * Runs the default-sticker fetch on the repository's remote source through getResult, returning
 * getResult's value untyped.
 */
package sticker2

import sticker.remote.StickerDefaultFetch

// STICKER DEFAULT
class GetStickerDefaultSuspend(val repository: StickerRepository) {
    suspend operator fun invoke(): Any {
        val remoteSource = repository.remoteSource
        return remoteSource.getResult { StickerDefaultFetch(remoteSource)() }
    }
}
