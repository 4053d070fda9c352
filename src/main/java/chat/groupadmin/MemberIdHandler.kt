/*
 * Passes the chosen member's id to the activity as the selected user, using an empty string when
 * the id is null.
 */
package chat.groupadmin

import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.admin.GroupAdminSettingsActivity

class MemberIdHandler(
    private val activity: GroupAdminSettingsActivity
) : (Member) -> Unit {
    override fun invoke(member: Member) {
        activity.setSelectedUserId(member.id ?: "")
    }
}
