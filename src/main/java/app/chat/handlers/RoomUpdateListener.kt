/*
 * Applies a single room change to the adapter's loaded list in place, then refreshes the list. The
 * update is dropped unless the fragment is attached and the adapter is loaded for the view model's
 * current chat type. Unknown rooms are inserted at their sorted position, known rooms are replaced
 * by a copy, and rooms that are removed, hidden, unhidden or no longer shown leave the list. A pin
 * change is reported through onRefreshPins instead of onUpdateChatSuccess, and an active search is
 * cleared with a full refresh.
 */
package app.chat.handlers

import io.reactivex.functions.Consumer

import app.callback.ChatType3
import app.callback.RoomShowTimeComparator
import model.RoomUpdateType
import app.callback.isValidIndex
import app.callback.provideGson
import com.google.gson.reflect.TypeToken
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat.ChatListFragment

class RoomUpdateListener(private val fragment: ChatListFragment) : Consumer<Any> {

    override fun accept(it: Any) {
        // The event must be a Pair whose first element is a Room and whose second is a nullable
        // RoomUpdateType.
        val (first, second) = it as Pair<Room, RoomUpdateType?>
        if (fragment.activity != null) with(fragment) {
            val y = viewModel.chatType
            val adapter = roomAdapter
            // Events arriving before the adapter is loaded, or while it shows a chat type other
            // than the view model's, are ignored entirely.
            if (adapter.isLoaded && adapter.pageChatType == y) {
                val rooms = adapter.rooms
                val room = rooms.firstOrNull { it.id == first.id }
                val exists = room != null
                val isOwnerDeleteGroup = second == RoomUpdateType.OWNER_DELETE_GROUP
                // Removal also covers isDeleteRoom on the incoming room, given the current copy,
                // which may be null.
                val isRemoved = second == RoomUpdateType.DELETE || second == RoomUpdateType.DECLINE ||
                    second == RoomUpdateType.LEAVE || isOwnerDeleteGroup || first.isDeleteRoom(room)
                val favoriteChanged = if (room != null) room.isFavorite != first.isFavorite else first.isFavorite ?: false
                val hiddenChanged = if (room != null) room.isHidden != first.isHidden else first.isHidden ?: false
                // For a room not yet in the list, pinChanged is just its isPin value, so a new
                // pinned room counts as a pin change; null counts as false.
                val pinChanged = if (room != null) room.isPin != first.isPin else first.isPin ?: false
                val muteChanged = if (room != null) room.isMute != first.isMute else first.isMute ?: false
                val showChanged = if (room != null) room.isShow != first.isShow else first.isShow ?: false
                val hidden = ChatType3.HIDDEN
                // movedToHidden needs isHidden exactly true on a non-hidden page, movedFromHidden
                // needs exactly false on the hidden page; a null isHidden triggers neither.
                val movedToHidden = y != hidden && first.isHidden == true
                val movedFromHidden = y == hidden && first.isHidden == false
                val notifyUpdate: Boolean
                // A pin change asks the listener to refresh pins and suppresses the
                // onUpdateChatSuccess call at the end.
                if (pinChanged) {
                    adapter.listener?.onRefreshPins()
                    notifyUpdate = false
                } else {
                    notifyUpdate = true
                }
                val changed: Boolean
                if (!exists) {
                    // A new room is only added when isShow is true, it is not being removed and it
                    // does not cross the hidden boundary; otherwise changed stays false, though an
                    // active search still triggers a refresh below.
                    if (isRemoved || movedFromHidden || movedToHidden || first.isShow != true) {
                        changed = false
                    } else {
                        val withNew = rooms.toMutableList()
                        withNew.add(first)
                        // The sorted copy contains the new room, so its index lies between 0 and
                        // rooms.size; for three rooms where RoomShowTimeComparator puts it second,
                        // index is 1.
                        val sorted = withNew.sortedWith(RoomShowTimeComparator<Room>()).toMutableList()
                        val existing = sorted.firstOrNull { it.id == first.id }
                        val index = if (existing != null) sorted.indexOf(existing) else sorted.size
                        // Below 100 rooms the room is always inserted and the empty view hidden.
                        if (rooms.size == 0 || rooms.size < 100) {
                            rooms.removeIf(RoomIdMatchPredicate(first))
                            rooms.add(index, first)
                            adapter.listener?.onHideEmptyView()
                        } else if (index < rooms.size) {
                            rooms.removeIf(RoomIdEqualsPredicate(first))
                            rooms.add(index, first)
                        }
                        changed = true
                    }
                } else {
                    val matching = ArrayList<Room>()
                    // Every entry with this id is collected, so each of them is overwritten below,
                    // not just the first.
                    for (item in rooms) {
                        if (item.id == first.id) {
                            matching.add(item)
                        }
                    }
                    for (item in matching) {
                        // indexOf finds the entry by equality, and isValidIndex guards the -1 case
                        // when it is not found.
                        val index = rooms.indexOf(item)
                        if (isValidIndex(index, rooms)) {
                            // deep copy through a Gson round trip
                            val gson = provideGson()
                            // Each slot gets its own Gson copy of first, so later edits to the
                            // event's Room object do not reach the adapter's list.
                            rooms[index] = gson.fromJson(gson.toJson(first), object : TypeToken<Room>() {}.type)
                        }
                    }
                    // Removal runs after the replacement, so a room leaving the page is dropped
                    // even though it was just updated; an emptied list notifies onChatsEmpty.
                    if (movedToHidden || movedFromHidden || first.isShow == false || isRemoved) {
                        rooms.removeIf { it.id == first.id }
                        if (rooms.size == 0) {
                            adapter.listener?.onChatsEmpty()
                        }
                    }
                    changed = true
                }
                // An active search is cleared and the whole list refreshed with refreshList(true),
                // even when changed is false; otherwise only a change triggers refreshList(false).
                if (adapter.searchQuery != null) {
                    adapter.listener?.onClearSearch()
                    adapter.searchQuery = null
                    adapter.finishLoading()
                    adapter.refreshList(true)
                } else if (changed) {
                    adapter.refreshList(false)
                }
                // Skipped after a pin change, where onRefreshPins was already called.
                if (notifyUpdate) {
                    adapter.listener?.onUpdateChatSuccess()
                }
            }
        }
    }
}
