/*
 * Handles the result of a room request from the official-account screen: on CACHED it dismisses
 * the home progress and opens the chat room carried in the data, and on LOADING it shows that
 * progress. Other statuses are ignored.
 */
package app.officialaccount.callbacks

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.presentation.contacts.contacts_all.official_account.OfficialAccountFragment
import gochat.thai.app.presentation.home.HomeActivity

class RoomStateHandler(val fragment: OfficialAccountFragment) :
    (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {

        when (resource.status) {
            Resource.ResourceStatus.CACHED -> {
                val activity = fragment.activity
                if (activity is HomeActivity)
                    activity.dismissProgress()
                // Opening the room needs an attached activity and non-null room data; otherwise
                // only the progress is dismissed.
                fragment.activity?.let { hostActivity ->
                    (resource.data as Room?)?.let { room ->
                        ChatRoomActivity.start(hostActivity, room, false)
                    }
                }
            }
            Resource.ResourceStatus.LOADING -> {
                val activity = fragment.activity
                if (activity is HomeActivity)
                    // Progress appears only when the host is a HomeActivity.
                    activity.showProgress()
            }
            else -> {}
        }
    }

}
