/*
 * Maps a Boolean to the activity's progress indicator: true calls showProgress and false calls
 * hideProgress.
 */
package app.groupprofile

import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity

class ChatRoomToggleHandler(
    private val activity: GroupProfileActivity
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            activity.showProgress()
        } else {
            activity.hideProgress()
        }
    }
}
