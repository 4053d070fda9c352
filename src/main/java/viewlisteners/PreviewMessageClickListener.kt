package viewlisteners

import android.view.View
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

/**
 * The new-message preview bar over the input (kind 2: the ChatRoomFragment target): a tap brings
 * the list to its newest message and closes the preview.
 */
class PreviewMessageClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        val fragment = target as ChatRoomFragment
        fragment.scrollToLatestMessage()
        fragment.clearPreview()
    }
}
