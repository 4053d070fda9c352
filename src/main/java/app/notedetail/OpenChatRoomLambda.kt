/*
 * Room-selection callback that opens ChatRoomActivity for the chosen room, started from the note
 * activity with a true flag.
 */
package app.notedetail

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity
import gochat.thai.app.presentation.chatroom.ChatRoomActivity

class OpenChatRoomLambda(private val a: NoteDetailActivity) : Function1<Room, Unit> {
    override fun invoke(roomSelected: Room) {
        ChatRoomActivity.start(a, roomSelected, true)
    }
}
