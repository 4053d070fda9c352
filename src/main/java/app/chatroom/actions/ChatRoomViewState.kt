/*
 * Immutable chat-room screen state whose four flags all default to false and whose search progress
 * lives in a nested search state object.
 */
package app.chatroom.actions

import app.chat.search.ChatSearchMessageState
import gochat.thai.app.presentation.chatroom.ChatRoomState

data class ChatRoomViewState(
    val isBottomSheetShowing: Boolean = false,
    val isMediaPickerShowing: Boolean = false,
    val isSearchTextMode: Boolean = false,
    val isShowPinMessage: Boolean = false,
    val searchState: ChatSearchMessageState = ChatSearchMessageState()
) : ChatRoomState
