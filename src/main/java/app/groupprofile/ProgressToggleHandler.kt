/*
 * Toggles the progress indicator through ProgressActivity's static helpers on the group profile
 * activity: true shows it and false hides it.
 */
package app.groupprofile

import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity

class ProgressToggleHandler(
    private val activity: GroupProfileActivity,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1)
            ProgressActivity.showProgress(activity)
        else ProgressActivity.hideProgress(activity)
    }
}
