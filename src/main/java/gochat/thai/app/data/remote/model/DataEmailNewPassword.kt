/*
 * Serializes a recovery token and a new password under the keys tokenRecover and newPassword.
 */
package gochat.thai.app.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataEmailNewPassword (

    @SerializedName("tokenRecover")
    @Keep
    var tokenRecover: String = "",

    @SerializedName("newPassword")
    @Keep
    var newPassword: String = ""

)
