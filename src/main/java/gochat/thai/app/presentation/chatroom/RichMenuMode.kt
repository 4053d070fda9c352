package gochat.thai.app.presentation.chatroom

/**
 * The modes OfficialChatMenuLayout.setMenuMode takes: the menu opened over the input, or folded
 * down beside the keyboard.
 */
object RichMenuMode {
    const val EXPANDED = 2
    const val KEYBOARD = 3
}
