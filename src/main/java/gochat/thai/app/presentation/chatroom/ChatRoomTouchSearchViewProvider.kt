/*
 * Supplier that always returns the single OnTouchSearchView effect object.
 */
package gochat.thai.app.presentation.chatroom

val ChatRoomTouchSearchViewProvider: () -> ChatRoomEffects.OnTouchSearchView = { ChatRoomEffects.OnTouchSearchView }
