/*
 * Passes the chosen member's id to setSelectedUserId, or an empty string when the id is null.
 */
package app.contacts.groupmember

import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.member.GroupMemberActivity

class MemberSelectHandler(private val activity: GroupMemberActivity) : Function1<Member, Unit> {
    override fun invoke(p1: Member) {
        activity.run {
            setSelectedUserId(p1.id ?: "")
        }
    }
}
