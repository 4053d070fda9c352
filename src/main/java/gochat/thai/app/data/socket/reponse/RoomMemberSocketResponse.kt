/*
 * Carries a session's roster from the socket: full Member records plus owner, admin, member and
 * pending user ids and a list of unique ids.
 */
package gochat.thai.app.data.socket.reponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import gochat.thai.app.data.entity.realm.Member

@Keep
class RoomMemberSocketResponse {
    var requestId : String ?= null
    @SerializedName("sessionId")
    var sessionId: String ?= null
    @SerializedName("members")
    var members: List<Member> ?= null
    @SerializedName("ownerUserId")
    var ownerUserId: String ?= null
    @SerializedName("adminUserIds")
    var adminUserIds: List<String> ?= null
    @SerializedName("memberUserIds")
    var memberUserIds: List<String> ?= null
    @SerializedName("pendingUserIds")
    var pendingUserIds: List<String> ?= null
    @SerializedName("uniqueIds")
    var uniqueIds: List<String> ?= null
}
