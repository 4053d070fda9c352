/*
 * On each Unit event, asks the group profile activity to observe its data again through
 * observeData.
 */
package app.groupprofile

import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity

class RefreshHandler(
    private val activity: GroupProfileActivity,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.observeData()
    }
}
