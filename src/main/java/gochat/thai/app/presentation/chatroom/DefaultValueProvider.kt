/*
 * Supplies the go-to-home navigation effect each time it is called.
 */
package gochat.thai.app.presentation.chatroom

internal val DefaultValueProvider = { ChatRoomEffects.NavigationEffect.GoToHome }
