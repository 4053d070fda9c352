/*
 * Request body pairing an email with a code and a reference code; all three are required non-null
 * strings.
 */
package gochat.thai.app.data.remote.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProfileEmailVerifyBody(
    @SerializedName("email") val email: String,
    @SerializedName("code") val code: String,
    @SerializedName("referenceCode") val referenceCode: String
)
