/*
 * Groups security and chat-and-appearance settings under their JSON keys; each defaults to a
 * freshly built instance, so neither starts null.
 */
package gochat.thai.app.data.entity

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UserLocalConfig(
    @SerializedName("security")
    var security: DataUserSecurity = DataUserSecurity(),

    @SerializedName("chat_and_appearance")
    var chatAndAppearance: ChatAndAppearance = ChatAndAppearance(),
)
