/*
 * Holds one selectable option as Gson maps it from JSON: an id, a code, Thai, English and short
 * display names, and an icon, all nullable strings defaulting to empty, with data-class equality
 * over all six fields.
 */
package gochat.thai.app.data.entity

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class OptionList(
    @SerializedName("id")
    var id: String? = "",

    @SerializedName("optionCode")
    var optionCode: String? = "",

    @SerializedName("optionNameTh")
    var optionNameTh: String? = "",

    @SerializedName("optionNameEn")
    var optionNameEn: String? = "",

    @SerializedName("optionNameShort")
    var optionNameShort: String? = "",

    @SerializedName("optionIcon")
    var optionIcon: String? = "",
)
