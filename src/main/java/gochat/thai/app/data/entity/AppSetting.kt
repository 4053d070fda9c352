/*
 * Holds a name/value setting pair read from JSON keys of the same names.
 */
package gochat.thai.app.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppSetting(
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "value") val value: String
)
