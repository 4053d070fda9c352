/*
 * Appends each CACHED page of rooms to the fragment's list through updateRoomList with
 * shouldAppend; other statuses are ignored.
 */
package app.chat.handlers

import gochat.thai.app.presentation.chat.ChatListFragment
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room

class ChatListLoadHandler(private val fragment: ChatListFragment) :
    (Resource<List<Room>>) -> Unit {

    override fun invoke(p1: Resource<List<Room>>) {
        if (p1.status == Resource.ResourceStatus.CACHED) {
            with(fragment) {
                roomAdapter.finishLoading()
                // With null data only finishLoading runs, and the shown list stays as it was.
                p1.data?.run {
                    ChatListFragment.updateRoomList(fragment, this@run, shouldAppend = true)
                }
            }
        }
    }
}
