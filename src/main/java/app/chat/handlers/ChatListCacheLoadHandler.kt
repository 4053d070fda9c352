/*
 * Reacts to a pair of room-list results, and only once both are CACHED merges them into one list
 * that the fragment shows as a first load. The first result's rooms go ahead of the second's, and
 * afterwards the view model re-enables scrolling.
 */
package app.chat.handlers

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat.ChatListFragment
import app.network.interceptor.Resource

class ChatListCacheLoadHandler(private val fragment: ChatListFragment) :
    (Pair<Resource<List<Room>>, Resource<List<Room>>>) -> Unit {

    override fun invoke(e: Pair<Resource<List<Room>>, Resource<List<Room>>>) {
        // If either result is not yet CACHED, nothing runs, not even finishLoading, so the merge
        // waits for an emission where both have arrived.
        if (e.first.status == Resource.ResourceStatus.CACHED) {
            e.second.takeIf { it.status == Resource.ResourceStatus.CACHED }?.run {
                with(fragment) {
                    roomAdapter.finishLoading()
                    val unpinnedRooms = e.first.data
                    val pinnedRooms = e.second.data
                    // A null data list adds nothing; with 3 rooms in first and 2 in second the new
                    // list holds 5, the first's three at positions 0 to 2.
                    val roomList = ArrayList<Room>()
                    unpinnedRooms?.forEach {
                        roomList.add(it)
                    }
                    pinnedRooms?.forEach {
                        roomList.add(it)
                    }

                    ChatListFragment.updateRoomList(fragment, roomList, isFirstLoad = true)
                    viewModel.run { scrollEnabled = true }
                }
            }
        }

    }
}
