/*
 * Holds the access and refresh tokens from a verified SMS code, each empty when absent.
 */
package gochat.thai.app.data.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DataSmsOtpVerify(
    @SerializedName("refreshToken")
    val refreshToken: String = "",
    @SerializedName("accessToken")
    val accessToken: String = ""
)
