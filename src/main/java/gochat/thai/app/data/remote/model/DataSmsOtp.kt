/*
 * Carries an SMS one-time-code reply: a reference code and its timing fields.
 */
package gochat.thai.app.data.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The time fields stay strings; only diffTime is numeric, defaulting to 0.0.
 */
@Keep
data class DataSmsOtp(
    @SerializedName("referenceCode")
    var referenceCode: String = "",
    @SerializedName("intervalTime")
    val intervalTime: String = "",
    @SerializedName("expireTime")
    val expireTime: String = "",
    @SerializedName("diffTime")
    val diffTime: Double = 0.0
)
