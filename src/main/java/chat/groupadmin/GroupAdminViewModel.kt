/*
 * Shares the group repository, the current room and the member adapter with the admin settings
 * handlers, which read them on every event.
 */
package chat.groupadmin

import androidx.lifecycle.ViewModel
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberAdapter
import group.GroupRepository
import app.user.UserRepository

class GroupAdminViewModel(
    val repo: GroupRepository,
    userRepo: UserRepository
) : ViewModel() {

    /**
     * Kept as a plain field so Java code can read it without a getter.
     */
    @JvmField
    var room: Room? = null
    var adapter: ProfileMemberAdapter? = null
}
