/*
 * Calls the default-sticker endpoint through the data source's apiService.
 */
package sticker.remote

class StickerDefaultFetch(
    private val repository: StickerRemoteDataSource
) {

    suspend operator fun invoke() = repository.apiService.getStickerDefault()
}
