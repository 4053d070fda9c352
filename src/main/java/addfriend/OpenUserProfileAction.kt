/*
 * Opens UserProfileActivity for the given user, passing false as the third argument; nothing else
 * in the activity changes.
 */
package addfriend

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.add.AddFriendActivity
import gochat.thai.app.presentation.profile.UserProfileActivity

internal class OpenUserProfileAction(private val activity: AddFriendActivity): (User) -> Unit{
    override fun invoke(friend: User) {
        UserProfileActivity.Navigator.start(activity, friend, false)
    }
}
