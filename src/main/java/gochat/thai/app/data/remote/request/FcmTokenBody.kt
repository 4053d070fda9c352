/*
 * Gson request body wrapping a single FCM token, empty by default.
 */
package gochat.thai.app.data.remote.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FcmTokenBody(
    @SerializedName("fcmToken")
    val fcmToken: String = ""
)
