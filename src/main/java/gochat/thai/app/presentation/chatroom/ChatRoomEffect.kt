/*
 * Marker type for one-off effects the chat room screen reacts to.
 */
package gochat.thai.app.presentation.chatroom

sealed interface ChatRoomEffect
