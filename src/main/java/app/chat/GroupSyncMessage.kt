/*
 * Gson-mapped payload pairing a session id with its message list and timestamp strings; every
 * field is nullable and defaults to null.
 */
package app.chat

import com.google.gson.annotations.SerializedName
import gochat.thai.app.data.entity.realm.MessageContent

data class GroupSyncMessage(
    @SerializedName(value = "sessionId") var sessionId: String? = null,
    @SerializedName(value = "messages") var messages: List<MessageContent>? = null,
    @SerializedName(value = "createdTime") var createdTime: String? = null,
    @SerializedName(value = "updatedTime") var updatedTime: String? = null
)
