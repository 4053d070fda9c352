/*
 * Holds lists of MobileCountry from popularItems and items. The default field has no
 * @SerializedName, so Gson maps it by its field name; it is a var, so it can also be set after
 * parsing.
 */
package gochat.thai.app.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import gochat.thai.app.data.entity.realm.MobileCountry

@Keep
data class DataMobileCountryCode(

        @SerializedName("popularItems")
        @Keep
        val popularItems: List<MobileCountry> = mutableListOf(),

        @SerializedName("items")
        @Keep
        val items: List<MobileCountry> = mutableListOf(),

        @Keep
        var default: List<MobileCountry> = mutableListOf()

)
