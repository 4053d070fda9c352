/*
 * Maps a DataFriend from unblock results to its user, giving null for null input.
 */
package app.contact.remote

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.DataFriend

internal object UnBlockFriendToUser : (DataFriend?) -> User? {

    override fun invoke(input: DataFriend?): User? = input?.user
}
