package app.ui

import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.model.IMemberDetails

/**
 * The rows of a group's member list from the members loaded for its member and pending ids: the
 * owner first, then the admins, the members and the pending members, each given its permission by
 * [MemberPermissionAssigner] (called in that turn, since each takes its members out of the list).
 */
fun groupMemberRows(room: Room, loaded: List<Member>): ArrayList<IMemberDetails> {
    val rest = loaded.toMutableList()
    val owner = MemberPermissionAssigner.assignOwner(room, rest)
    val admins = MemberPermissionAssigner.assignAdmins(room, rest)
    val pending = MemberPermissionAssigner.assignPendingMembers(room, rest)
    val members = MemberPermissionAssigner.assignMembers(room, rest)
    return arrayListOf<IMemberDetails>().apply {
        owner?.let { add(it) }
        addAll(admins)
        addAll(members)
        addAll(pending)
    }
}
