/*
 * Opens a profile for a tapped hidden contact: the official profile screen when isOa is true, and
 * the normal user profile otherwise.
 */
package app.selrenix

import model.AddType
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chat.profile.oa.OfficialProfileActivity
import gochat.thai.app.presentation.profile.UserProfileActivity
import gochat.thai.app.presentation.settings.contact.hidden.SelreNixActivity

class UserClickAction(private val activity: SelreNixActivity) :
  (User) -> Unit {
  override fun invoke(user: User) {
    // A null isOa counts as false, so the normal profile opens.
    if (user.isOa == true) {
      OfficialProfileActivity.Launcher.start(activity, user, AddType.USER_ID)
    } else {
      UserProfileActivity.Launcher.start(activity, user, false)
    }
  }
}
