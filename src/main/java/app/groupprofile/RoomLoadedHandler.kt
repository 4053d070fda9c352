/*
 * Ignores the room value itself. While the view model's isDataLoaded is false, each arrival
 * rebuilds the pager adapter and then the tabs, in that order.
 */
package app.groupprofile

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity

class RoomLoadedHandler(
    private val activity: GroupProfileActivity,
) : (Room) -> Unit {
    override fun invoke(room: Room) {
        GroupProfileActivity.DEFAULT_TAB_INDEX
        if (!activity.viewModel.isDataLoaded) {
            activity.setupPagerAdapter()
            activity.setupTabs()
        }
    }
}
