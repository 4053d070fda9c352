/*
 * Opens a tapped user's profile. Official accounts go to OfficialProfileActivity with
 * AddType.USER_ID, and every other user goes to UserProfileActivity with false.
 */
package app.presentation.blockcontact

import model.AddType
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chat.profile.oa.OfficialProfileActivity
import gochat.thai.app.presentation.profile.UserProfileActivity
import gochat.thai.app.presentation.settings.contact.block.BlockContactActivity

class UserClickHandler(
    private val activity: BlockContactActivity,
) : (User) -> Unit {
    override operator fun invoke(user: User) {
        // Open respective view
        if (user.isOa == true) {
            OfficialProfileActivity.Launcher.start(activity, user, AddType.USER_ID)
        } else {
            UserProfileActivity.Launcher.start(activity, user, false)
        }
    }
}
