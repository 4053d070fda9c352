/*
 * Forwards a room check change to the view model by posting a RoomSelection of the room and the
 * fragment's type to either the selected or the deselected LiveData. postValue hands the value to
 * the main thread, and if several posts pile up before dispatch, only the latest is delivered.
 */
package app.chat.share

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat.share.ShareMessagesFragment
import gochat.thai.app.presentation.chat.share.ShareMessagesShareViewModel
import kotlin.jvm.internal.Lambda

class RoomSelectionHandler(private val fragment: ShareMessagesFragment) : Lambda<Unit>(2), Function2<Room, Boolean, Unit> {
    override fun invoke(room: Room, selected: Boolean) {
        val type = fragment.type
        fragment.apply {
            if (selected) {
                viewModel.roomSelectedLiveData.postValue(ShareMessagesShareViewModel.RoomSelection(room, type))
            } else {
                viewModel.roomDeselectedLiveData.postValue(ShareMessagesShareViewModel.RoomSelection(room, type))
            }
        }
    }
}
