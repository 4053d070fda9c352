/*
 * Names a sticker package and its stickers, holding the stickers as one string rather than a list.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class StickerRequest (
        @SerializedName("packageId")
        var packageId: String? = null,
        @SerializedName("stickers")
var stickers: String? = null
)
{
override fun toString(): String {
    return "StickerRequest(packageId=" + this.packageId + ", stickers=" + this.stickers + ")"
}
}
