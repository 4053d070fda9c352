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
                hideProgress()
                roomAdapter.finishLoading()
                p1.data?.run {
                    // The hidden tab passes the rooms with isCache, other tabs with isLoadMore.
                    if (tab == ChatType3.HIDDEN) {
                        updateRoomList(this, isCache = true)
                    } else updateRoomList(this, isLoadMore = true)
                }
                // Scrolling is re-enabled even when the data is null.
                viewModel.run { scrollEnabled = true }
            }
        }
    }
}
