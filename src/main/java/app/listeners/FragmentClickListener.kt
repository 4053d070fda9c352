package app.listeners

import android.view.View
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

/**
 * The selection bar's first button (kind 2): the selection mode ends, no message stays chosen and
 * the toolbar is the chat's again.
 */
class FragmentClickListener(private val kind: Int, private val fragment: ChatRoomFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.resetMessageSelection()
    }
}
