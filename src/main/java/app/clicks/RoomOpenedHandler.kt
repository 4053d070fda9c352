/*
 * Finishes the create-group screen with RESULT_OK once a room result arrives. It opens
 * ChatRoomActivity first only when the room is not null, so a null room just closes the screen.
 */
package app.clicks

import android.app.Activity
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.CreateGroupActivity

class RoomOpenedHandler(private val activity: CreateGroupActivity) : (Room?) -> Unit {

    override fun invoke(room: Room?) {
        activity.setResult(Activity.RESULT_OK)

        /** Open chat room */
        if (room != null) {
            ChatRoomActivity.start(activity, room)
        }
        activity.finish()
    }
}
