/*
 * Serializes a country code, a mobile number and a new password under the keys countryCode, mobile
 * and newPassword.
 */
package gochat.thai.app.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataMobileNewPassword (

    @SerializedName("countryCode")
    @Keep
    var countryCode: String = "",

    @SerializedName("mobile")
    @Keep
    var mobile: String = "",

    @SerializedName("newPassword")
    @Keep
    var newPassword: String =""

)
