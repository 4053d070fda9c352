/*
 * Shows the message in an alert through ImageUtils on the activity's fragment manager. When the
 * alert invokes its callback, the activity goes back through onBackPressed.
 */
package app.groupprofile

import app.callback.ImageUtils
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity

class ShowDialogHandler(
    private val activity: GroupProfileActivity,
) : (String) -> Unit {
    override fun invoke(message: String) {
        ImageUtils.showAlertMessage(
            activity.supportFragmentManager,
            message = message,
            callback = {
                activity.onBackPressed()
            })
    }
}
