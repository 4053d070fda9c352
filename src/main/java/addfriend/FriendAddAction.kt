/*
 * Turns a user into an add request of its id and AddType.from(addedFrom); addResult then calls
 * acceptFriend with that id. A null id throws.
 */
package addfriend

import model.AddType
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.add.AddFriendActivity

internal class FriendAddAction(private val activity: AddFriendActivity) : (User) -> Unit {
    override fun invoke(friend: User) {
        val value = Pair(friend.id!!, AddType.from(friend.addedFrom))
        activity.viewModel.addRequest.value = value
    }
}
