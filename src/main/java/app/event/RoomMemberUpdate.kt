/*
 * Carries a session id together with a non-null list of Member entries.
 */
package app.event

import gochat.thai.app.data.entity.realm.Member

data class RoomMemberUpdate(val sessionId: String, val members: List<Member>)
