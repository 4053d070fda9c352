/*
 * Describes one interface language mapped from JSON by Gson; a default instance is English with
 * code and locale en and country US, and the JSON flag key fills icon.
 */
package gochat.thai.app.data.entity

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UiLanguage(
    @SerializedName("id")
    var id : String = "",

    @SerializedName("flag")
    var icon: String = "https://cdn.shopify.com/s/files/1/0707/3783/products/south-africa-flag_grande.jpg",

    @SerializedName("name")
    var name : String = "English",

    @SerializedName("code")
    var code : String = "en",

    @SerializedName("locale")
    var locale : String = "en",

    @SerializedName("country")
    var country : String = "US",
)
