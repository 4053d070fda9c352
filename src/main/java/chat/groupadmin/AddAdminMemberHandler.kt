/*
 * Handles a tap on a member row in the admin settings screen: it wraps the member's id in a
 * one-element list, sends it through GroupAdminRemoveRequest with the room's session id, and
 * passes the result to GroupAdminRemoveCollector. The activity then observes the resulting
 * LiveData with an AdminUpdateHandler bound to the same member.
 */
package chat.groupadmin

import app.data.repository.liveData
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberAdapter
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.admin.GroupAdminSettingsActivity
import group.GroupAdminRemoveCollector
import group.GroupAdminRemoveRequest

class AddAdminMemberHandler(
    private val activity: GroupAdminSettingsActivity
) : (ProfileMemberAdapter, Member, Int) -> Unit {

    override fun invoke(p1: ProfileMemberAdapter, p2: Member, p3: Int) {
        val viewModel = activity.viewModel
        val uid = p2.id ?: ""
        // If there is no room or no member id, an empty string is sent in its place and the call
        // still goes ahead.
        val sessionId = viewModel.room?.sessionId ?: ""
        val memberIds = arrayListOf(uid)
        val repo = viewModel.repo

        liveData(
            networkCall = GroupAdminRemoveRequest(repo, sessionId, memberIds)::invoke,
            saveCallResult = { GroupAdminRemoveCollector(it, repo).collect() }
        ).observe(activity, AdminUpdateHandler(activity, p2)::invoke)
    }
}
