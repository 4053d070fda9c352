/*
 * On a true event, scrolls the room list of the tab last saved in preferences so the first room
 * with unread messages sits at the top, or to the top when none has any. The index is taken from
 * the adapter's pinned-first sorted rooms followed by its sortedUnpinned rooms, so that order has
 * to match the rows shown.
 */
package app.chat.handlers

import io.reactivex.functions.Consumer

import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.ChatType3
import app.callback.sortRoomsPinnedFirst
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat.ChatListFragment

class ChatListUnreadConsumer(private val fragment: ChatListFragment) : Consumer<Any> {

    override fun accept(it: Any) {
        // The event must be a Boolean; a false value builds the list but never scrolls.
        val b = it as Boolean
        if (fragment.activity != null) with(fragment) {
            // A missing preference falls back to index 0 for ChatType3.fromIndex.
            val f = preferences.getPreferences().getInt("key_last_teb_selected_chat", 0)
            val chatType =  ChatType3.fromIndex(f)
            val adapter = roomAdapter
            val list = ArrayList<Room>()
            list.addAll(adapter.rooms.sortRoomsPinnedFirst())
            list.addAll(adapter.sortedUnpinned())
            // An empty list counts as having no unread rooms; then indexOfFirst yields -1, which
            // is never used because the top scroll is chosen.
            val noUnread = list.isEmpty() || list.all { it.unreadCount == 0 }
            // With unread counts 0, 0, 3, 1 this gives index 2.
            val lastUnreadMessageIndex = list.indexOfFirst { it.unreadCount != 0 }
            // Only the fragment whose tab equals the stored tab scrolls; others receiving the same
            // event stay put.
            if (b && tab == chatType) {
                if (noUnread) {
                    binding?.listView?.scrollToPosition(0)
                } else {
                    binding?.listView?.let {
                        (it.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(lastUnreadMessageIndex, 0)
                    }
                }
            }
        }
    }

}
