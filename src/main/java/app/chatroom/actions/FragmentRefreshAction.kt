/*
 * No-argument function object that resets the chat fragment's media picker when invoked.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class FragmentRefreshAction(private val chatFragment: ChatRoomFragment) : Function0<Unit> {

    override operator fun invoke() {
        chatFragment.resetMediaPicker()
    }
}
