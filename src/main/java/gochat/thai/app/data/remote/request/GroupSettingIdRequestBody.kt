/*
 * Gson body of a session id plus an optional userId, which data-class equality ignores.
 */
package gochat.thai.app.data.remote.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GroupSettingIdRequestBody(@SerializedName("sessionId") val id:String) {
    @SerializedName("userId")
    var userId: String? = null
}
