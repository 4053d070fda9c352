/*
 * Forwards each received string unchanged to the group profile activity's setSelectedUserId.
 */
package app.groupprofile

import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity

class NameUpdateHandler(
    private val activity: GroupProfileActivity
) : (String) -> Unit {
    override fun invoke(p1: String) {
        activity.setSelectedUserId(p1)
    }
}
