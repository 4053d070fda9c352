/*
 * Holds one room's member lists for a session, grouped by role, together with the full Member
 * objects.
 */
package room.sync

import gochat.thai.app.data.entity.realm.Member

data class RoomMemberUpdate(
    val sessionId: String,
    val requestId: String?,
    val ownerUserId: String?,
    val adminUserIds: List<String>?,
    val memberUserIds: List<String>?,
    val pendingUserIds: List<String>?,
    val uniqueIds: List<String>?,
    val members: MutableList<Member>
)
