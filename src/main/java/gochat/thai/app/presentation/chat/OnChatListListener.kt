/*
 * Callback contract through which a chat list asks its host to refresh, toggle empty states, clear
 * search, or page on from a room.
 */
package gochat.thai.app.presentation.chat

import gochat.thai.app.data.entity.realm.Room

interface OnChatListListener {
    fun onRefreshChats()
    fun onRefreshPins()
    fun onChatsEmpty()
    fun onUpdateChatSuccess()
    fun onHideEmptyView()
    fun onClearSearch()
    fun onLoadNextPage(room: Room)
}
