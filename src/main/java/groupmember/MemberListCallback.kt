package groupmember

import androidx.lifecycle.Observer
import app.network.interceptor.Resource
import app.ui.groupMemberRows
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.member.GroupMemberActivity

/**
 * The group member screen's list: once the members are read, they are shown by role (owner,
 * admins, members, pending) under the current user's permission; the refresh spinner stops.
 */
class MemberListCallback(private val activity: GroupMemberActivity) : Observer<Resource<List<Member>?>> {
    override fun onChanged(value: Resource<List<Member>?>) {
        if (value.status == Resource.ResourceStatus.LOADING) return
        GroupMemberActivity.hideRefreshing(activity)
        val members = value.data ?: return
        val room = activity.viewModel.room ?: Room()
        activity.viewModel.memberAdapter?.setMembers(groupMemberRows(room, members), room.groupPermission)
    }
}
