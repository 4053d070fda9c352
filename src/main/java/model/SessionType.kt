package model

import com.google.gson.annotations.SerializedName

/**
 * The kind of a chat session, as stored in Room.sessionType (value is the stored string, and the
 * name the server sends).
 */
enum class SessionType(val value: String) {
    @SerializedName("chat")
    CHAT("chat"),
    @SerializedName("group")
    GROUP("group"),
}
