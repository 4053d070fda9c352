/*
 * Starts a removal request for the given member through repository.groupMemberRemove. It uses the
 * room's sessionId as the roomId and the member's id as the userId, with an empty string for
 * either when missing. The result is observed with MemberRequestStateHandler for as long as the
 * activity's lifecycle allows.
 */
package app.contacts.groupmember

import androidx.lifecycle.Observer
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberAdapter
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.member.GroupMemberActivity

class MemberStatusLoader(private val activity: GroupMemberActivity) : Function3<ProfileMemberAdapter, Member, Int, Unit> {
    override fun invoke(p1: ProfileMemberAdapter, item: Member, position: Int) {

        activity.run {
            viewModel.run {
                val userId = item.id ?: ""
                val sessionId = room?.sessionId ?: ""
                val statusCheckLiveData = repository.groupMemberRemove(roomId = sessionId, userId = userId)
                statusCheckLiveData.observe(activity, Observer(MemberRequestStateHandler(activity, item)))
            }
        }
    }
}
