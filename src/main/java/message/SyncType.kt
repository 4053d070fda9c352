package message

import com.google.gson.annotations.SerializedName

/**
 * Direction of a message sync page. The request path takes the lower-case name
 * (`message/{syncType}`, SyncMessageContinuation), and the response's "syncType" echoes it.
 */
enum class SyncType {
    @SerializedName("sync") SYNC,
    @SerializedName("above") ABOVE,
    @SerializedName("below") BELOW,
    @SerializedName("jump") JUMP,
}
