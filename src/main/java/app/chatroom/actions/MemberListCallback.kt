/*
 * Receives a list of rooms and hands it to a PinMessageDialogHandler, which the fragment runs with
 * its activity.
 */
package app.chatroom.actions

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class MemberListCallback(private val fragment: ChatRoomFragment) : (List<Room>) -> Unit {
    override fun invoke(data: List<Room>) {
        fragment.withActivity(PinMessageDialogHandler(fragment, data))
    }
}
