/*
 * Splits a room's member list into role groups: each assign function marks the matching members
 * with a permission, removes them from the caller's list in place, and returns them sorted by
 * name, except assignOwner, which returns the single owner or null. Because items is mutated, the
 * calling order decides which group a member lands in. assignMembers takes everyone except the
 * owner, whatever an earlier call set, so run after the others it picks up only the remainder.
 */
package app.ui

import app.listeners.MemberNameComparator
import model.GroupPermission
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.Room

object MemberPermissionAssigner {

    fun assignAdmins(room: Room, items: MutableList<Member>): ArrayList<Member> {
        val admins = arrayListOf<Member>()
        val adminIds = mutableListOf<String>()
        room.adminUserIds?.let { adminIds.addAll(it) }
        // Walks from the end so removeAt(index) does not shift the positions still to be visited.
        for (index in items.indices.reversed()) {
            if (adminIds.size <= 0) break
            val member = items[index]
            for (adminId in adminIds) {
                // Deleted accounts are skipped, so their id stays in adminIds and the member stays
                // in items for a later call.
                if (member.id != adminId || member.isDeletedAccount == true) continue
                member.permission = GroupPermission.ADMIN
                admins.add(member)
                // The break right after removing from adminIds stops the inner loop from
                // continuing over a list it just changed, and ends the search for this member.
                adminIds.remove(adminId)
                items.removeAt(index)
                break
            }
        }
        if (admins.size > 1) admins.sortWith(MemberNameComparator())
        return admins
    }

    fun assignMembers(room: Room, items: MutableList<Member>): ArrayList<Member> {
        val members = arrayListOf<Member>()
        for (index in items.indices.reversed()) {
            // Every member except the owner is taken, including any left over from earlier calls.
            if (room.ownerUserId != items[index].id) {
                items[index].permission = GroupPermission.MEMBER
                members.add(items[index])
                items.removeAt(index)
            }
        }
        if (members.size > 1) members.sortWith(MemberNameComparator2())
        return members
    }

    fun assignOwner(room: Room, members: MutableList<Member>): Member? {
        // removeAt is followed at once by return, so iteration never continues over the shortened
        // list; no match returns null and leaves members unchanged.
        members.forEachIndexed forEach@{ pos, member ->
            if (member.id != room.ownerUserId) return@forEach
            member.permission = GroupPermission.OWNER
            members.removeAt(pos)
            return member
        }
        return null
    }

    fun assignPendingMembers(room: Room, items: MutableList<Member>): ArrayList<Member> {
        val pendingMembers = arrayListOf<Member>()
        val pendingIds = mutableListOf<String>()
        room.pendingUserIds?.let { pendingIds.addAll(it) }
        for (index in items.indices.reversed()) {
            // Stops early once every pending id has been matched.
            if (pendingIds.size <= 0) break
            val member = items[index]
            for (id in pendingIds) {
                if (member.id != id) continue
                member.permission = GroupPermission.PENDING
                pendingMembers.add(member)
                pendingIds.remove(id)
                items.removeAt(index)
                break
            }
        }
        if (pendingMembers.size > 1) pendingMembers.sortWith(MemberNameSortComparator())
        return pendingMembers
    }
}
