/*
 * Supplies the back-press navigation effect each time it is called.
 */
package gochat.thai.app.presentation.chatroom

internal val ThirdDefaultValueProvider = { ChatRoomEffects.NavigationEffect.BackPress }
