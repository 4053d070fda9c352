package gochat.thai.app.presentation.chatroom

/**
 * Sealed, so `when` over states is exhaustive within this module.
 */
sealed interface ChatRoomState
