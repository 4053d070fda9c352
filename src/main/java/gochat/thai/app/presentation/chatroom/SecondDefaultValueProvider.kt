/*
 * Supplies the go-to-chat-list navigation effect each time it is called.
 */
package gochat.thai.app.presentation.chatroom

internal val SecondDefaultValueProvider = { ChatRoomEffects.NavigationEffect.GoToChatList }
