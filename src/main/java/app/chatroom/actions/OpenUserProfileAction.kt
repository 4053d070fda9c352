/*
 * Keeps a user and, when given an activity, starts UserProfileActivity for that user with the flag
 * set to false.
 */
package app.chatroom.actions

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.profile.UserProfileActivity

class OpenUserProfileAction(
    private val user: User
) : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        UserProfileActivity.start(activity, user, false)
    }
}
