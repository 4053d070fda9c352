/*
 * Holds the group room and its member adapter, and answers whether the room's permission is OWNER
 * or ADMIN.
 */
package app.contacts.groupmember

import androidx.lifecycle.ViewModel
import app.user.UserRepository
import model.GroupPermission
import group.GroupRepository
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberAdapter

class GroupAdminViewModel(
    val repository: GroupRepository,
    userRepo: UserRepository
) : ViewModel() {
    @JvmField
    var room: Room? = null
    @JvmField
    var memberAdapter: ProfileMemberAdapter? = null

    fun isAdminOrOwner(): Boolean {
        // A missing room or permission counts as NONE, so the check returns false.
        val role = room?.groupPermission ?: GroupPermission.NONE
        return role == GroupPermission.OWNER || role == GroupPermission.ADMIN
    }
}
