/*
 * Ignores the rooms it receives and has the fragment run a PinLauncher with its activity.
 */
package app.chatroom.actions

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class PinLaunchCallback(private val fragment: ChatRoomFragment) : (List<Room>) -> Unit {
    override fun invoke(value: List<Room>) {
        fragment.withActivity(PinLauncher(fragment))
    }
}
