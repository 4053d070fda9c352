/*
 * When called with true, clears the reply layout's tag and builds relative layout params that
 * place a view above the pinned bar; false does nothing.
 */
package app.chatroom.actions

import android.view.ViewGroup
import android.widget.RelativeLayout
import app.databinding.ChatRoomBinding
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.customview.ReplyChatLayout

class ReplyLayoutAction (
    val layout: ReplyChatLayout,
    val fragment: ChatRoomFragment
): (Boolean) -> Unit {

    override fun invoke(isShown: Boolean) {
        if (isShown) {
            layout.tag = null
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // The fragment's binding must be a ChatRoomBinding, or the cast throws.
                addRule(RelativeLayout.ABOVE, (fragment.binding as ChatRoomBinding).lnPinned.id)
            }
        }
    }

}
