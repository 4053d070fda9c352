/*
 * Request body carrying a single email address, serialized under the JSON key email.
 */
package gochat.thai.app.data.remote.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProfileEmailBody(
    @SerializedName("email") val email: String
)
