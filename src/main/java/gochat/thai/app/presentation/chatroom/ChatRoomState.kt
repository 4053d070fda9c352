package gochat.thai.app.presentation.chatroom

/**
 * Open, so state classes in other packages (app.chatroom.actions) can implement it.
 */
interface ChatRoomState
