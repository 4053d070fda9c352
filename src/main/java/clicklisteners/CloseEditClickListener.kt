package clicklisteners

import android.view.View
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.chatroom.MentionViewCallback
import gochat.thai.app.presentation.chatroom.edtChat

/**
 * The close button of the mention list (kind 1: the ChatRoomFragment target): the list is hidden
 * as when the input bar hides it.
 */
class CloseEditClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        val fragment = target as ChatRoomFragment
        fragment.binding.edtChat.callbackUpdateViewMention?.invoke(false)
            ?: MentionViewCallback(fragment).invoke(false)
    }
}
