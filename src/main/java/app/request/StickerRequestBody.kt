/*
 * Wraps sticker requests in a required list under the JSON key "data".
 */
package app.request

import com.google.gson.annotations.SerializedName

data class StickerRequestBody(
    @SerializedName("data")
val data: List<StickerRequest>
)
