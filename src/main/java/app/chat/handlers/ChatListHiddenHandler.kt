/*
 * Shows a CACHED room list on the current tab and then re-enables scrolling; other statuses are
 * ignored.
 */
package app.chat.handlers

import gochat.thai.app.presentation.chat.ChatListFragment
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room
import app.callback.ChatType3

class ChatListHiddenHandler(private val fragment: ChatListFragment) :
    (Resource<List<Room>>) -> Unit {

    override fun invoke(p1: Resource<List<Room>>) {
        if (p1.status == Resource.ResourceStatus.CACHED) {
            with(fragment) {
                // Progress is hidden and loading finished before the data check, so a null list
                // still ends the loading state and enables scrolling.
                hideProgress()
                roomAdapter.finishLoading()
                p1.data?.run {
                    // The hidden tab passes the rooms as a first load, other tabs append them.
                    if (tab == ChatType3.HIDDEN) {
                        ChatListFragment.updateRoomList(fragment, this, isFirstLoad = true)
                    } else ChatListFragment.updateRoomList(fragment, this, shouldAppend = true)
                }
                viewModel.run { scrollEnabled = true }
            }
        }
    }
}
