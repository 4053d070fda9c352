/*
 * Applies an updated Room to OfficialInfoFragment.
 */
package app.official.profile

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat.profile.oa.OfficialInfoFragment
import app.network.interceptor.Resource

class OfficialRoomUpdateHandler(private val fragment: OfficialInfoFragment) :
    (Resource<Room>) -> Unit {

    override fun invoke(it: Resource<Room>) {
        when (it.status) {
            Resource.ResourceStatus.SUCCESS,
            Resource.ResourceStatus.CACHED
            -> {
                // A null room or any non-success status is ignored. Storing the room first means
                // the later mute toggles read this room's isMute.
                it.data?.let { strangerRoom ->
                    fragment.viewModel.currentRoom = strangerRoom
                    // Both refresh calls run after currentRoom holds the new room.
                    fragment.bindProfile()
                    fragment.updateActionButtons()
                }
            }

            else -> {}
        }
    }
}
