/*
 * Starts note creation for the given messages with the room's display data, then clears the
 * fragment's message selection. Because it is a function of an activity, it can run wherever a
 * BaseActivity is supplied.
 */
package app.chatroom.actions

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class CreateNoteAction(
    private val fragment: ChatRoomFragment,
    private val list: List<MessageContent>
) : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        CreateNoteActivity.startAddToNote(activity, list, fragment.viewModel.getRoomForDisplay())
        fragment.resetMessageSelection()
    }
}
