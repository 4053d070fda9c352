/*
 * Fetches one sticker package's details, sending packageId as the only request parameter to the
 * detail endpoint.
 */
package sticker.remote

class StickerDetailFetch(
    private val packageId: String,

    private val repository: StickerRemoteDataSource
) {

    suspend operator fun invoke() = HashMap<String, String>().apply {
        this["packageId"] = packageId

    }.let { repository.apiService.getStickerDetail(it) }
}
