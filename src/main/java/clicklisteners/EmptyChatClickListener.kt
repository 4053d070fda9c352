package clicklisteners

import app.ui.click.ChatClickListener

/**
 * The empty chat's tap: kind 1 of [ChatClickListener] (the ChatRoomFragment target), which hands
 * it to the fragment's handleClick.
 */
typealias EmptyChatClickListener = ChatClickListener
