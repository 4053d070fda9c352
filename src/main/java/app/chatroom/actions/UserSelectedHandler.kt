/*
 * Suspending user selection handler that sends an OpenUserProfileAction for the chosen user to the
 * fragment.
 */
package app.chatroom.actions

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class UserSelectedHandler(private val chatRoomFragment: ChatRoomFragment) : suspend (User) -> Unit {
    override suspend fun invoke(user: User) {
        chatRoomFragment.sendAction(OpenUserProfileAction(user))
    }
}
