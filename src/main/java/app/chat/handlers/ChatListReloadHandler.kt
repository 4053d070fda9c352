/*
 * Replaces the shown list with a CACHED room list, passing forceExpire to updateRoomList, after
 * hiding progress and finishing loading; other statuses are ignored.
 */
package app.chat.handlers

import gochat.thai.app.presentation.chat.ChatListFragment
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room

class ChatListReloadHandler(private val fragment: ChatListFragment) :
    (Resource<List<Room>>) -> Unit {

    override fun invoke(p1: Resource<List<Room>>) {
        if (p1.status == Resource.ResourceStatus.CACHED) {
            with(fragment) {
                hideProgress()
                roomAdapter.finishLoading()
                // Null data still leaves progress hidden and loading finished.
                p1.data?.run {

                    ChatListFragment.updateRoomList(fragment, this@run, forceExpire = true)
                }
            }
        }
    }
}
