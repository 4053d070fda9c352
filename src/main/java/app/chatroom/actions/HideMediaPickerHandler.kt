/*
 * Index-taking callback that calls setMediaPickerVisible on the fragment and ignores the index.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class HideMediaPickerHandler(private val chatRoomFragment: ChatRoomFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        chatRoomFragment.setMediaPickerVisible()
    }
}
