/*
 * Opens the chat room screen for the given room from the note list fragment's activity, asking it
 * to refresh the page.
 */
package notelist

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment
import gochat.thai.app.presentation.chatroom.ChatRoomActivity

class RoomOpenCallback(private val fragment: NoteListFragment) :
    (Room) -> Unit {
    override fun invoke(room: Room) {
        ChatRoomActivity.open(
            fragment.requireActivity(),
            room = room,
            refreshPage = true
        )
    }
}
