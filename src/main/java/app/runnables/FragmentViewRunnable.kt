package app.runnables

import android.view.View
import app.chatroom.actions.mediaPickerHolder
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

/**
 * Posted on a view of the chat room once the media picker is built (kind 1): the picker's sheet
 * height is the view's laid-out height, which the picker opens with and falls back to.
 */
class FragmentViewRunnable(
    private val fragment: ChatRoomFragment,
    private val kind: Int,
    private val view: View
) : Runnable {
    override fun run() {
        fragment.mediaPickerHolder?.sheetState = view.height
    }
}
