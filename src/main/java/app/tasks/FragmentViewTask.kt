package app.tasks

import android.view.View
import app.chatroom.actions.mediaPickerHolder
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

/**
 * Posted on a view of the chat room once the media picker is built (kind 1): the picker's largest
 * screen height (its max_media_picker_screen) is the view's laid-out height.
 */
class FragmentViewTask(
    private val fragment: ChatRoomFragment,
    private val kind: Int,
    private val view: View
) : Runnable {
    override fun run() {
        fragment.mediaPickerHolder?.maxSelection = view.height
    }
}
