/*
 * Holds a note and a chat room fragment, then opens that note's detail screen in whichever
 * activity it is invoked with, for the room the fragment shows.
 */
package app.chatroom.actions

import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

/** Opens the note's detail screen for the room the fragment shows. */
class NoteDetailOpener(
    private val note: Note,
    private val fragment: ChatRoomFragment
) : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        // The room is read from the fragment's view model each time this runs, not when the opener
        // is built, so it is the room shown at that moment.
        NoteDetailActivity.start(activity, note, fragment.getChatViewModel().getRoomForDisplay())
    }
}
