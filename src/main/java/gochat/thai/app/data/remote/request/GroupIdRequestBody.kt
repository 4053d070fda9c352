/*
 * Gson request body for a group, keyed by a session id, whose other settings are set after
 * construction.
 */
package gochat.thai.app.data.remote.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only id is a constructor property, so data-class equals, hashCode and copy ignore the rest.
 */
@Keep
data class GroupIdRequestBody(
    @SerializedName("sessionId") val id: String
) {
    @SerializedName("userId")
    var userIds: MutableList<String>? = null

    @SerializedName("groupName")
    var displayName: String = ""

    @SerializedName("groupStatusMessage")
    var statusMessage: String = ""

    /**
     * Invite flags are strings, so the JSON carries a quoted "true", not a boolean.
     */
    @SerializedName("allowUserInvite")
    var isAllowUserInvite: String = "true"

    @SerializedName("allowLinkInvite")
    var isAllowLinkInvite: String = "true"

    @SerializedName("admin")
    var admin: MutableList<String> = mutableListOf()

    @SerializedName("members")
    var members: MutableList<String> = mutableListOf()

    @SerializedName("joinTime")
    var joinTime: String? = null

    @SerializedName("joinBy")
    var joinBy: String? = "CONTACT"

    @SerializedName("qrCode")
    var qrCode: String? = null
}
