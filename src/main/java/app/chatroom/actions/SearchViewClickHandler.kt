/*
 * On a click, posts a ScrollRunnable with argument 1 for the chat fragment onto the chat tool
 * layout's message queue.
 */
package app.chatroom.actions

import android.view.View
import app.signin.scroll.ScrollRunnable
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class SearchViewClickHandler(
    private val chatFragment: ChatRoomFragment
) : Function1<View, Unit> {

    override operator fun invoke(view: View) {
        chatFragment.binding.chatToolLayout.post(ScrollRunnable(1, chatFragment))
    }
}
