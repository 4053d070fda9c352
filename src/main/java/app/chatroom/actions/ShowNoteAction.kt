package app.chatroom.actions

import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

/** Posts a [NoteDetailOpener] for the given [note] via the postAction dispatcher. */
class ShowNoteAction(
    private val fragment: ChatRoomFragment
) : (Note) -> Unit {
    override fun invoke(note: Note) {
        fragment.run {
            // The note screen is opened through postAction instead of directly inside this call.
            postAction(NoteDetailOpener(note, fragment))
        }
    }
}
