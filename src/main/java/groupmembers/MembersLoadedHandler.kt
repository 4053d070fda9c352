package groupmembers

import androidx.lifecycle.Observer
import app.network.interceptor.Resource
import app.ui.groupMemberRows
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberFragment

/**
 * The group profile's member tab: once the members are read, they are shown by role (owner,
 * admins, members, pending) under the current user's permission; the loading and refresh
 * indicators stop.
 */
class MembersLoadedHandler(private val fragment: ProfileMemberFragment) : Observer<Resource<List<Member>?>> {
    override fun onChanged(value: Resource<List<Member>?>) {
        if (value.status == Resource.ResourceStatus.LOADING) return
        ProfileMemberFragment.hideLoading(fragment)
        ProfileMemberFragment.stopRefreshing(fragment)
        val members = value.data ?: return
        val room = fragment.viewModel.room ?: Room()
        fragment.viewModel.memberAdapter?.setMembers(groupMemberRows(room, members), room.groupPermission)
    }
}
