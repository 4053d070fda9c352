/*
 * Host callbacks onBlockHideKeyboard and onUserTouchView for chat room state changes.
 */
package gochat.thai.app.presentation.chatroom

interface ChatRoomStateListener {
    fun onBlockHideKeyboard()
    fun onUserTouchView()
}
