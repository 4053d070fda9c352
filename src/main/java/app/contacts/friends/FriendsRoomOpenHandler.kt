/*
 * Handles a room resource. The fragment's progress is always hidden first. Status ordinals 0 and 1
 * open ChatRoomActivity when both an activity and a non-null Room are present, and ordinal 4 shows
 * the progress again. Any other status only leaves progress hidden.
 */
package app.contacts.friends

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.presentation.contacts.contacts_all.friends.FriendsFragment

/** Opens the chat room from a room result. */
class FriendsRoomOpenHandler(val fragment: FriendsFragment) : (Resource<*>) -> Unit {

    override fun invoke(it: Resource<*>) {
        fragment.apply {
            hideProgress()
            when (it.status.ordinal) {
                0, 1 -> {
                    activity?.let { act ->
                        (it.data as Room?)?.let { room ->
                            ChatRoomActivity.start(act, room)
                        }
                    }
                }

                4 -> showProgress()
                else -> {
                }
            }
        }
    }
}
