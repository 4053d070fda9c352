/*
 * Replaces the adapter's items in place with a CACHED room list, without going through
 * updateRoomList, and passes the same list to updateUserInRooms.
 */
package app.chat.handlers

import gochat.thai.app.presentation.chat.ChatListFragment
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room

class ChatListCachedListHandler(private val fragment: ChatListFragment) :
    (Resource<List<Room>>) -> Unit {

    override fun invoke(e: Resource<List<Room>>) {
        if (e.status == Resource.ResourceStatus.CACHED) {
            with(fragment) {
                roomAdapter.finishLoading()
                // Inside apply, this@run still names the room list, not the adapter; items is
                // cleared before addAll so no old room stays. A null list leaves the items
                // untouched after finishLoading.
                e.data?.run {
                    roomAdapter.apply {
                        items.clear()
                        items.addAll(this@run)
                        updateUserInRooms(this@run)
                    }

                }
            }
        }
    }
}
