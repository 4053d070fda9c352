/*
 * A click handler that hides the fragment's input with setInputVisibility(false) and ignores the
 * clicked view.
 */
package app.chatroom.actions

import android.view.View
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class SetInputVisibilityAction(private val fragment: ChatRoomFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.setInputVisibility(false)
    }
}
