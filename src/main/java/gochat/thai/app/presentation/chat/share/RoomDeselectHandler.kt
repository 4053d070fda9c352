/*
 * Marks the Room carried by a Resource as not selected and posts it, with the position fixed at
 * construction, to roomDeselectedLiveData.
 */
package gochat.thai.app.presentation.chat.share

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat.share.ShareMessagesShareViewModel.RoomSelection
import app.network.interceptor.Resource

class RoomDeselectHandler(
    private val viewModel: ShareMessagesShareViewModel,
    private val position: Int
) : Function1<Any?, Unit> {

    /**
     * The argument must be a Resource or the cast throws; null data posts nothing.
     */
    override fun invoke(resource: Any?) {
        ((resource as Resource<*>).data as Room?)?.let { selectedRoom ->
            selectedRoom.isSelected = false
            viewModel.roomDeselectedLiveData.postValue(RoomSelection(selectedRoom, position))
        }
    }
}
