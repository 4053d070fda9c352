/*
 * Returns the remote source's getStickerMe value directly, with no getResult wrapping.
 */
package sticker2

class GetStickerMeSuspend(val repository: StickerRepository) {
    suspend operator fun invoke() : Any = repository.remoteSource.getStickerMe()
}
