/*
 * Immutable UI state for message search; the result list is a SnapshotStateList so Compose tracks
 * its changes, and copy() keeps the same list instance.
 */
package app.chat.search

import search.SearchDirection

import androidx.compose.runtime.snapshots.SnapshotStateList

data class ChatSearchMessageState(
    val searchText: String = "",
    val index: Int = 0,
    val count: Int = 0,
    val searchList: SnapshotStateList<ChatSearchItem> = SnapshotStateList(),
    val jumpToMsgId: String = "",
    val isLoadingNextPage: Boolean = false,
    val isLoadingJump: Boolean = false,
    val direction: SearchDirection = SearchDirection.UP,
    val showAs: ChatRoomKind = ChatRoomKind.NONE
)
