/*
 * Copies a new member count into the view model's room, which does nothing when room is null, and
 * then rebuilds the tabs.
 */
package app.groupprofile

import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity

class MemberCountObserver(
    private val activity: GroupProfileActivity,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        GroupProfileActivity.DEFAULT_TAB_INDEX
        (activity.viewModel).room?.memberCount = value
        activity.setupTabs()
    }
}
