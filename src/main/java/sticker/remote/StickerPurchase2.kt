/*
 * Requests purchase of a sticker package, sending packageId as the only parameter to the purchase
 * endpoint.
 */
package sticker.remote

class StickerPurchase2(
    private val packageId: String,

    private val repository: StickerRemoteDataSource
) {

    suspend operator fun invoke() = HashMap<String, String>().apply {
        this["packageId"] = packageId

    }.let { repository.apiService.purchaseSticker(it) }
}
