/*
 * Sealed marker type, so its implementations must be in this module and package.
 */
package gochat.thai.app.presentation.chatroom

sealed interface ChatRoomEvent
