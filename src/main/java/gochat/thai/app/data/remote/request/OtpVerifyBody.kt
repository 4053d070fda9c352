/*
 * Gson body sending a phone number with country and dial codes, a code, its reference code and an
 * optional fcmToken defaulting to null.
 */
package gochat.thai.app.data.remote.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OtpVerifyBody(

    @SerializedName("countryCode")
    var countryCode: String,

    @SerializedName("dialCode")
    var dialCode: String,

    @SerializedName("mobile")
    var mobile: String,

    @SerializedName("code")
    var code: String,

    @SerializedName("referenceCode")
    var referenceCode: String,

    var fcmToken: String? = null

)
