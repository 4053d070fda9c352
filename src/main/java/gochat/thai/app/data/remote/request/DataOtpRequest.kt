/*
 * Gson body with phone number, country and dial codes, verification and reference codes, and an
 * FCM token.
 */
package gochat.thai.app.data.remote.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only fcmToken lacks a default, so callers must always pass it.
 */
@Keep
data class DataOtpRequest(

    @SerializedName("countryCode")
    var countryCode: String = "",

    @SerializedName("dialCode")
    var dialCode: String = "",

    @SerializedName("mobile")
    var mobile: String = "",

    @SerializedName("code")
    var code: String = "",

    @SerializedName("referenceCode")
    var referenceCode: String = "",

    @SerializedName("acceptTermCondition")
    var acceptTermCondition: Boolean = true,

    var fcmToken: String

)
