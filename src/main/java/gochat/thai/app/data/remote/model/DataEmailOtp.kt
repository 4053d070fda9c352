/*
 * Gson model holding a reference code, interval and expiry strings, a numeric diffTime, and a user
 * read from the userProfile key. Missing fields fall back to empty strings, 0.0 or a fresh User().
 */
package gochat.thai.app.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import gochat.thai.app.data.entity.realm.User

@Keep
data class DataEmailOtp (

    @SerializedName("referenceCode")
    @Keep
    var referenceCode: String = "",

    @SerializedName("intervalTime")
    @Keep
    val intervalTime: String = "",

    @SerializedName("expireTime")
    @Keep
    val expireTime: String = "",

    @SerializedName("diffTime")
    @Keep
    val diffTime: Double = 0.0,

    @SerializedName("userProfile")
    @Keep
    val user: User = User()
)
