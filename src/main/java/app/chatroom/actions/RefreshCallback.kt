/*
 * Adapts a suspending Unit callback so that each call refreshes the fragment's data.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class RefreshCallback(private val fragment: ChatRoomFragment) : suspend (Unit) -> Unit {
    override suspend fun invoke(data: Unit) {
        fragment.refreshData()
    }
}
